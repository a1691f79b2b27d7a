/*
 * Draws no border, unlike Compose's element.
 */
package androidx.compose.foundation;

/** Stand-in: androidx.compose.foundation.BorderModifierNodeElement (no-op element). */
public class BorderModifierNodeElement implements X.o_2 {
    public BorderModifierNodeElement(float width, Object brush, Object shape) { }
}
