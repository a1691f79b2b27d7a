/*
 * Discards a RenderNode's display list.
 */
package h0;

/** Stand-in: RenderNodeVerificationHelper23 (a.a = discardDisplayList). */
public final class k_2 {
    public static final k_2 a = new k_2();
    public void a(android.view.RenderNode node) { node.discardDisplayList(); }
}
