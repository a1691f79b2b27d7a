/*
 * Each modifier here comes back merely wrapped and sets no size, unlike Compose.
 */
package androidx.compose.foundation.layout;

/** Stand-in: androidx.compose.foundation.layout.SizeKt: no-ops. */
public final class SizeKt {
    /**
     * These two fill elements are identical here, not full width versus full size.
     */
    public static final FillElement FillWholeMaxSize = new FillElement(null);
    public static final FillElement FillWholeMaxWidth = new FillElement(null);
    private SizeKt() { }
    public static headless.Mod size(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod width(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod height(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod fillMaxWidth(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod fillMaxSize(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod fillMaxHeight(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod widthIn(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod heightIn(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod sizeIn(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod requiredSize(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod defaultMinSize(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod wrapContentSize(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod wrapContentWidth(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod wrapContentHeight(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod fillMaxWidth$default(Object m, float f, int mask, Object o) { return headless.Mod.wrap(m); }
    public static headless.Mod fillMaxSize$default(Object m, float f, int mask, Object o) { return headless.Mod.wrap(m); }
}
