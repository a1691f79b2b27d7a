package androidx.compose.foundation.layout;

/** Stand-in: androidx.compose.foundation.layout.FillElement (fillMax*; keeps the chain it was made on). */
public class FillElement implements headless.Mod.Wrapped {
    private final Object inner;
    public FillElement(Object inner) { this.inner = inner; }
    @Override public Object inner() { return inner; }
}
