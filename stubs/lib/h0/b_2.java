package h0;

/** Stand-in: androidx.compose.ui.graphics.layer.GraphicsLayer (type only). */
public class b_2 { }
