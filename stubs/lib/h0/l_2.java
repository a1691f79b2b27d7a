/*
 * Forwards shadow-colour reads and writes straight to RenderNode.
 */
package h0;

/** Stand-in: RenderNodeVerificationHelper28 (a/b = ambient/spot shadow colour, c/d = set them). */
public final class l_2 {
    public static final l_2 a = new l_2();
    public int a(android.view.RenderNode node) { return node.getAmbientShadowColor(); }
    public int b(android.view.RenderNode node) { return node.getSpotShadowColor(); }
    public void c(android.view.RenderNode node, int color) { node.setAmbientShadowColor(color); }
    public void d(android.view.RenderNode node, int color) { node.setSpotShadowColor(color); }
}
