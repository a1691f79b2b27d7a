package coroutinesupport;

/** Stand-in: kotlinx.coroutines.internal systemProp / checkParallelism under readable names. */
public final class SystemProps {
    private SystemProps() {}

    /** systemProp$default(name, defaultValue, min 1, max Int.MAX_VALUE), written (defaultValue, mask, name). */
    public static int readInt(int defaultValue, int mask, String name) {
        // Unlike the real systemProp, a SecurityException here propagates instead of falling back
        // to the default.
        String value = System.getProperty(name);
        if (value == null) return defaultValue;
        int v;
        try { v = Integer.parseInt(value); } catch (NumberFormatException e) { throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + '\''); }
        if (v < 1) throw new IllegalStateException("System property '" + name + "' should be in range 1..2147483647, but is '" + v + '\'');
        return v;
    }

    /** checkParallelism */
    public static void check(int parallelism) { if (parallelism < 1) throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism); }
}
