/*
 * Holds one shared platform Canvas. It gets the platform Canvas from a q_2 by casting it to d_2
 * and reading its a field; any other q_2 makes the cast throw.
 */
package app.canvas

import android.graphics.Canvas
import app.canvas.d_2
import app.canvas.q_2

abstract class CanvasUtils {
    companion object {
        val sharedCanvas = Canvas()

        fun toAndroidCanvas(canvas: q_2): Canvas =
            (canvas as d_2).a
    }
}
