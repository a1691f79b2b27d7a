package android.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

/** Stand-in: the hidden framework android.view.RenderNode (API 23-28; absent from android-all 35), with the members the Compose layer calls; it keeps the properties it is given. */
public final class RenderNode {
    private float scaleX = 1f, scaleY = 1f, translationX, translationY, elevation, rotation, rotationX, rotationY, cameraDistance, pivotX, pivotY, alpha = 1f;
    private boolean clipToOutline, clipToBounds, overlapping = true, valid;
    private int left, top, right, bottom, layerType, ambientShadowColor = 0xFF000000, spotShadowColor = 0xFF000000;
    private Outline outline;
    private Paint layerPaint;

    private RenderNode() { }

    public static RenderNode create(String name, View owner) { return new RenderNode(); }

    public float getScaleX() { return scaleX; }
    /**
     * Every setter in this stub returns true, unlike the framework RenderNode, whose setters
     * return whether the value changed.
     */
    public boolean setScaleX(float v) { scaleX = v; return true; }
    public float getScaleY() { return scaleY; }
    public boolean setScaleY(float v) { scaleY = v; return true; }
    public float getTranslationX() { return translationX; }
    public boolean setTranslationX(float v) { translationX = v; return true; }
    public float getTranslationY() { return translationY; }
    public boolean setTranslationY(float v) { translationY = v; return true; }
    public float getElevation() { return elevation; }
    public boolean setElevation(float v) { elevation = v; return true; }
    public float getRotation() { return rotation; }
    public boolean setRotation(float v) { rotation = v; return true; }
    public float getRotationX() { return rotationX; }
    public boolean setRotationX(float v) { rotationX = v; return true; }
    public float getRotationY() { return rotationY; }
    public boolean setRotationY(float v) { rotationY = v; return true; }
    public float getCameraDistance() { return cameraDistance; }
    public boolean setCameraDistance(float v) { cameraDistance = v; return true; }
    public float getPivotX() { return pivotX; }
    public boolean setPivotX(float v) { pivotX = v; return true; }
    public float getPivotY() { return pivotY; }
    public boolean setPivotY(float v) { pivotY = v; return true; }
    public float getAlpha() { return alpha; }
    public boolean setAlpha(float v) { alpha = v; return true; }
    public boolean getClipToOutline() { return clipToOutline; }
    public boolean setClipToOutline(boolean v) { clipToOutline = v; return true; }
    public boolean setClipToBounds(boolean v) { clipToBounds = v; return true; }
    public boolean setOutline(Outline o) { outline = o; return true; }
    public boolean isValid() { return valid; }
    public boolean setLeftTopRightBottom(int l, int t, int r, int b) { left = l; top = t; right = r; bottom = b; return true; }
    public boolean offsetLeftAndRight(int dx) { left += dx; right += dx; return true; }
    public boolean offsetTopAndBottom(int dy) { top += dy; bottom += dy; return true; }
    public boolean setLayerType(int type) { layerType = type; return true; }
    public boolean setLayerPaint(Paint p) { layerPaint = p; return true; }
    public boolean hasOverlappingRendering() { return overlapping; }
    public boolean setHasOverlappingRendering(boolean v) { overlapping = v; return true; }
    public int getAmbientShadowColor() { return ambientShadowColor; }
    public boolean setAmbientShadowColor(int c) { ambientShadowColor = c; return true; }
    public int getSpotShadowColor() { return spotShadowColor; }
    public boolean setSpotShadowColor(int c) { spotShadowColor = c; return true; }
    public void discardDisplayList() { valid = false; }

    /**
     * Hands back a new canvas that records nothing onto this node, and end only marks the node
     * valid, whereas the framework keeps the recorded display list.
     */
    public DisplayListCanvas start(int width, int height) { return new DisplayListCanvas(width, height); }
    public void end(DisplayListCanvas canvas) { valid = true; }

    /**
     * Leaves out rotationX, rotationY and cameraDistance, and pivots at (0, 0) unless set, unlike
     * the framework, which includes 3-D rotation and pivots at the bounds' center by default.
     */
    public void getMatrix(Matrix out) {
        out.reset();
        out.setTranslate(translationX, translationY);
        out.preRotate(rotation, pivotX, pivotY);
        out.preScale(scaleX, scaleY, pivotX, pivotY);
    }
}
