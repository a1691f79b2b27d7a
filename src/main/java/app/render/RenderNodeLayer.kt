/*
 * Wraps a platform RenderNode as a drawing layer. Setters store each value in a field and push it
 * to the node, and getters read the fields back. u sets the bounds, and E records drawing into the
 * node by pointing the shared canvas holder and draw context at the node's canvas for the length
 * of the block. Clipping comes from two flags, requested clip and outline present, so at most one
 * of bounds or outline clipping is on. Sizes are longs holding width in the high 32 bits and
 * height in the low 32 bits.
 */
package app.render

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import app.canvas.CanvasUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Graphics layer that records into, and draws, a platform [RenderNode].
 */
class RenderNodeLayer(
    ownerView: x0.t_2,
    canvasHolder: e0.r_2,
    drawBlock: g0.b_2,
) : h0.d_2 {

    val canvasState: e0.r_2 = canvasHolder
    val drawScope: g0.b_2 = drawBlock

    val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    /**
     * When true, u recentres the pivot on every size change; F sets and clears it.
     */
    var pivotCentered = false
    /**
     * Created on first use by r and reused afterwards, so r does not allocate on each call.
     */
    var matrix: Matrix? = null

    /**
     * Last size given to u, in the packed width/height form; F and E unpack it.
     */
    var size: Long = 0L
    /**
     * Outline size in the same packing, so E can record a node large enough for an outline bigger
     * than the layer.
     */
    var outlineSize: Long = 0L

    /**
     * Set by J; updateClipping turns it into bounds or outline clipping, depending on outlineSet.
     */
    var clipRequested = false
    // always read by updateClipping
    var outlineSet = false
    /**
     * The values last sent to the node, so updateClipping calls the node only when a value
     * actually changes.
     */
    var clipToBoundsApplied = false
    var clipToOutlineApplied = false

    var scaleX = 1f
    var scaleY = 1f
    var alpha = 1f
    var translationY = 0f
    var elevation = 0f
    var cameraDistance = 8f

    var blendMode = 0

    /**
     * Fixed at 3; with it, o hands blendMode straight to applyLayerType, where 1 already selects
     * the hardware layer.
     */
    val compositingStrategy = 3

    // Shadow colors are only applied from API 28.
    var ambientShadowColor: Long = e0.t_2.b
    var spotShadowColor: Long = e0.t_2.b

    init {
        // getAndSet lets exactly one layer run this block per process, even when layers are
        // created on different threads.
        if (firstLayerInit.getAndSet(false)) {
            // On the first layer only, touch every property of the node once.
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            @Suppress("DEPRECATION")
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)

            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val shadowColors = h0.l_2.a
                shadowColors.c(renderNode, shadowColors.a(renderNode))
                shadowColors.d(renderNode, shadowColors.b(renderNode))
            }

            h0.k_2.a.a(renderNode)

            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every layer starts with bounds clipping off and no layer, which matches the false clip
        // flags and applyLayerType(0).
        @Suppress("DEPRECATION")
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    /** Updates the bounds and, if the pivot is centered, the pivot. */
    override fun u(x: Int, y: Int, size: Long) {
        // Example: size 0x0000012C000000C8 gives width 300 and height 200, so the bounds become
        // (x, y, x+300, y+200).
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        // The pivot is recentred and the stored size replaced only when R0.j_2.a returns false for
        // the old and new sizes.
        if (!R0.j_2.a(this.size, size)) {
            if (pivotCentered) {
                renderNode.setPivotX(width / 2f)
                renderNode.setPivotY(height / 2f)
            }
            this.size = size
        }
    }

    override fun k(): Boolean = renderNode.isValid

    override fun m() {
        h0.k_2.a.a(renderNode)
    }

    /**
     * The unwrapped canvas must be a DisplayListCanvas; any other canvas makes the cast throw.
     */
    override fun H(canvas: e0.q_2) {
        val androidCanvas = CanvasUtils.toAndroidCanvas(canvas)
        (androidCanvas as android.view.DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun J(enabled: Boolean) {
        clipRequested = enabled
        updateClipping()
    }

    /**
     * Example: a requested clip with an outline set gives toBounds false and toOutline true; a
     * later z with a null outline swaps them.
     */
    fun updateClipping() {
        val toBounds = clipRequested && !outlineSet
        val toOutline = clipRequested && outlineSet
        if (toBounds != clipToBoundsApplied) {
            clipToBoundsApplied = toBounds
            @Suppress("DEPRECATION")
            renderNode.setClipToBounds(toBounds)
        }
        if (toOutline != clipToOutlineApplied) {
            clipToOutlineApplied = toOutline
            renderNode.setClipToOutline(toOutline)
        }
    }

    /**
     * Storing the outline size here makes the next E record at least the outline's extent.
     */
    override fun z(outline: Outline?, packedSize: Long) {
        outlineSize = packedSize
        renderNode.setOutline(outline)
        outlineSet = outline != null
        updateClipping()
    }

    /**
     * When v2.f4.d holds for the offset, the pivot moves to the centre of the current size and
     * stays centred as u resizes. Otherwise the pivot takes the offset's two components and stays
     * fixed.
     */
    override fun F(packedOffset: Long) {
        if (v2.f4.d(packedOffset)) {
            pivotCentered = true
            renderNode.setPivotX((size shr 32).toInt() / 2f)
            renderNode.setPivotY((size and 0xffffffffL).toInt() / 2f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(d0.c_2.d(packedOffset))
            renderNode.setPivotY(d0.c_2.e(packedOffset))
        }
    }

    override fun a(): Float = alpha

    override fun q(): Float = scaleX

    override fun A(): Float = scaleY

    override fun t(): Float = translationY

    override fun y(): Float = elevation

    /**
     * These reset translation X and the rotations to zero on the node without keeping a field for
     * them.
     */
    override fun n() { renderNode.setTranslationX(0f) }
    override fun b() { renderNode.setRotationX(0f) }
    override fun h() { renderNode.setRotationY(0f) }
    override fun c() { renderNode.setRotation(0f) }

    override fun C(): Float = 0f
    override fun I(): Float = 0f
    override fun L(): Float = 0f
    override fun v(): Float = 0f
    /**
     * Each setter keeps the value in its field so the matching getter does not read the node.
     */
    override fun d(alpha: Float) { this.alpha = alpha; renderNode.setAlpha(alpha) }
    override fun l(scaleX: Float) { this.scaleX = scaleX; renderNode.setScaleX(scaleX) }
    override fun e(scaleY: Float) { this.scaleY = scaleY; renderNode.setScaleY(scaleY) }
    override fun i(translationY: Float) { this.translationY = translationY; renderNode.setTranslationY(translationY) }
    override fun s(elevation: Float) { this.elevation = elevation; renderNode.setElevation(elevation) }

    override fun D(): Int = compositingStrategy

    override fun B(): Float = cameraDistance

    // The node is given the camera distance negated.
    override fun j(cameraDistance: Float) {
        this.cameraDistance = cameraDistance
        renderNode.setCameraDistance(-cameraDistance)
    }

    override fun K(): Int = blendMode

    /**
     * Example: o(2) calls applyLayerType(2), which turns off overlapping rendering; o(1) selects
     * the hardware layer.
     */
    override fun o(blendMode: Int) {
        this.blendMode = blendMode
        if (blendMode == 1 || compositingStrategy != 3) {
            applyLayerType(1)
        } else {
            applyLayerType(blendMode)
        }
    }

    override fun G(): Long = ambientShadowColor

    /**
     * Below API 28 the call does nothing, so G keeps returning the previous color.
     */
    override fun x(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = color
            h0.l_2.a.c(renderNode, app.canvas.L_2.y(color))
        }
    }

    override fun w(): Long = spotShadowColor

    override fun p(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            spotShadowColor = color
            h0.l_2.a.d(renderNode, app.canvas.L_2.y(color))
        }
    }

    /**
     * Records drawing into the node. It saves the holder's canvas and the draw context's density,
     * direction, target, size and layer, then points them at this node and runs block. The inner
     * finally restores the context even if block throws, and the outer finally always ends the
     * recording.
     */
    override fun E(density: R0.b_2, layoutDirection: R0.k_2, layer: h0.b_2, block: B.c_2) {
        // Example: a size of 100x50 with an outlineSize of 120x40 records a 120x50 node.
        val canvas = renderNode.start(
            maxOf((size shr 32).toInt(), (outlineSize shr 32).toInt()),
            maxOf((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt()),
        )
        try {
            val androidCanvas = canvasState.a
            val previousCanvas = androidCanvas.a
            androidCanvas.a = canvas as Canvas
            val drawContext = drawScope.g
            val drawSize = v2.z3_2.b(size)
            val params = (drawContext.i_3 as g0.b_2).f
            val previousDensity = params.a
            val previousLayoutDirection = params.b
            val previousTarget = drawContext.l()
            val previousSize = drawContext.s()
            val previousLayer = drawContext.h as h0.b_2?
            drawContext.F(density)
            drawContext.G(layoutDirection)
            drawContext.E(androidCanvas)
            drawContext.H(drawSize)
            drawContext.h = layer
            // androidCanvas.g() is paired with androidCanvas.b() in the finally below, so the two
            // calls stay balanced when block throws.
            androidCanvas.g()
            try {
                block.f(drawScope)
            } finally {
                androidCanvas.b()
                drawContext.F(previousDensity)
                drawContext.G(previousLayoutDirection)
                drawContext.E(previousTarget)
                drawContext.H(previousSize)
                drawContext.h = previousLayer
            }
            androidCanvas.a = previousCanvas
        } finally {
            renderNode.end(canvas)
        }
    }

    // 1 uses a hardware layer; 2 turns off overlapping rendering.
    fun applyLayerType(blendMode: Int) {
        if (blendMode == 1) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(null)
            @Suppress("DEPRECATION")
            renderNode.setHasOverlappingRendering(true)
        } else if (blendMode == 2) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
        } else {
            // Any other value, including 0 and 3, uses no layer and keeps overlapping rendering
            // on.
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            @Suppress("DEPRECATION")
            renderNode.setHasOverlappingRendering(true)
        }
    }

    /**
     * Returns the same Matrix instance on every call, overwritten with the node's current matrix,
     * so callers that need to keep a value must copy it.
     */
    override fun r(): Matrix {
        val current = matrix ?: Matrix().also { matrix = it }
        renderNode.getMatrix(current)
        return current
    }

    companion object {
        /**
         * Shared by all instances and true only until the first layer's init reads it.
         */
        val firstLayerInit = AtomicBoolean(true)
    }
}
