package app.canvas;

/** Compose Shape (e2.g_2) under the graphics-layer helpers' name. */
public interface ShapeSpec extends e2.g_2 { }
