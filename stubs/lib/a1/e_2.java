package a1;

/** Stand-in: androidx.compose.ui.res.PainterResources_androidKt (b = painterResource(id, changed, composer)) merged with d = checkElementIndex. */
public final class e_2 {
    private e_2() { }
    public static j0.Painter b(int resId, int changed, Object composer) { return new j0.Painter(resId); }
    public static void d(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }
}
