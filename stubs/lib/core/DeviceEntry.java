package core;

/** Stand-in: readable name of kotlin.Pair used for scan results; the same run-time class family as x3.g_2 (name = f, value = g). */
public final class DeviceEntry extends x3.g_2 {
    public final Object name;
    public final Object value;

    public DeviceEntry(Object name, Object value) { super(name, value); this.name = name; this.value = value; }
}
