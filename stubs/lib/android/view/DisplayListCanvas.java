package android.view;

/** Stand-in: the hidden framework android.view.DisplayListCanvas (API 23-28; absent from android-all 35): the recording canvas of a RenderNode. */
public class DisplayListCanvas extends android.graphics.Canvas {
    public final java.util.List<RenderNode> drawn = new java.util.ArrayList<>();
    public DisplayListCanvas(int width, int height) { }
    public void drawRenderNode(RenderNode node) { drawn.add(node); }
}
