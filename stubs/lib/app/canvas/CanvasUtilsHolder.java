package app.canvas;

/** Stand-in: AndroidCanvas_android's EmptyCanvas (the framework canvas an AndroidCanvas holds before it is given one). */
final class CanvasUtilsHolder {
    private CanvasUtilsHolder() { }
    static final android.graphics.Canvas EMPTY = new android.graphics.Canvas();
}
