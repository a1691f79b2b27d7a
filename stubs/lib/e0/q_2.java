package e0;

/** Stand-in: androidx.compose.ui.graphics.Canvas (the same type as app.canvas.q_2). */
public interface q_2 extends app.canvas.q_2 { }
