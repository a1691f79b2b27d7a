package app.canvas;

/** Stand-in: androidx.compose.ui.graphics.Canvas under its minified name (e0.q_2 is the same type). */
public interface q_2 { }
