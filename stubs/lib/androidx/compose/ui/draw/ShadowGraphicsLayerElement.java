/*
 * Draws no shadow and clips nothing.
 */
package androidx.compose.ui.draw;

/** Stand-in: androidx.compose.ui.draw.ShadowGraphicsLayerElement (no-op element). */
public class ShadowGraphicsLayerElement implements X.o_2 {
    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambient, long spot) { }
}
