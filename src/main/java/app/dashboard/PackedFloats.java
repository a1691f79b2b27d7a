package app.dashboard;

public abstract class PackedFloats {
    public static final long pack(float first, float second) {
        // first fills the high 32 bits and second the low 32; the mask stops second's sign
        // extension from overwriting them. pack(1f, 2f) is 0x3F80000040000000.
        return (Float.floatToRawIntBits(second) & 4294967295L) | (((long) Float.floatToRawIntBits(first)) << 32);
    }

    // True when neither packed component has an all-ones exponent (infinite or NaN).
    public static final boolean isPackedNaN(long packed) {
        long mask = 0x7f8000007f800000L;
        // After the XOR a lane is zero only if its exponent was all ones; the next line sets a
        // lane's top bit only when that lane is zero.
        long exponents = (packed & mask) ^ mask;
        return (((exponents - 4294967297L) & (~exponents)) & 0x8000000080000000L) == 0;
    }

    public static final boolean isSpecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }
}
