/*
 * Adds a shadow graphics-layer element to a layout, with either colour optionally reset to
 * unspecified by a mask bit. If the elevation is not positive, it returns the layout unchanged.
 */
package app.dashboard;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import app.canvas.Colors;
import app.shape.ShadowShape;
import ui.Layout;

public abstract class ShadowModifierUtils {
    // Bits 8 and 16 of defaultMask replace the matching colour with the unspecified one
    public static Layout shadow(Layout layout, float elevation, ShadowShape shape, long firstColor, long secondColor, int defaultMask) {
        boolean hasElevation;
        if ((defaultMask & 8) != 0) {
            firstColor = Colors.UNSPECIFIED;
        }
        long first = firstColor;
        if ((defaultMask & 16) != 0) {
            secondColor = Colors.UNSPECIFIED;
        }
        long second = secondColor;
        if (Float.compare(elevation, 0) > 0) {
            hasElevation = true;
        } else {
            hasElevation = false;
        }
        // Zero, negative and -0.0f elevations return here, because Float.compare ranks -0.0f below
        // 0. NaN compares above 0, so it counts as elevated.
        if (Float.compare(elevation, 0) <= 0 && !hasElevation) {
            return layout;
        }
        return layout.then(new ShadowGraphicsLayerElement(elevation, shape, hasElevation, first, second));
    }
}
