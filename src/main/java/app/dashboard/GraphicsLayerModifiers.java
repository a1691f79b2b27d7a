package app.dashboard;

import app.canvas.ShapeSpec;
import ui.Layout;

public abstract class GraphicsLayerModifiers {
    // The last argument is the defaults mask of the graphics layer call
    public static final Layout shadowWithColor(Layout layout, e2.g_2 shapeSpec) {
        return androidx.compose.ui.graphics.a_2.b(layout, 0.0f, 0.0f, shapeSpec, true, 124927);
    }

    public static final Layout shadowDefault(Layout layout) {
        return androidx.compose.ui.graphics.a_2.b(layout, 0.0f, 0.0f, null, true, 126975);
    }
}
