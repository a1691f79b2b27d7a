package D0;

/** Stand-in: androidx.compose.ui.semantics.SemanticsProperties (A = a Boolean key). */
public final class o_2 {
    public static final Key A = new Key("selected");
    public static final Key contentDescription = new Key("contentDescription");
    private o_2() { }

    /** SemanticsPropertyKey: a(receiver, value) = setValue. */
    public static final class Key {
        /**
         * No merge policy is kept, unlike the library's keys.
         */
        public final String name;
        public Key(String name) { this.name = name; }
        public void a(h_2 receiver, Object value) { receiver.set(name, value); }
    }
}
