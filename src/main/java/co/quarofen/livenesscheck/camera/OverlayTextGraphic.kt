/*
 * Draws one line of white text, horizontally centred, with its baseline in a band derived afresh
 * from the canvas size on each draw.
 */
package co.quarofen.livenesscheck.camera

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * Graphic that draws a line of text, centred horizontally, in a frame above the
 * middle of the associated graphic overlay view.
 */
class OverlayTextGraphic(overlay: GraphicOverlay, var text: String) : GraphicOverlay.Graphic(overlay) {
    private val textPaint: Paint
    private val isCentered = true

    init {
        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.color = Color.WHITE
        val resources = context.resources
        // Multiplying by scaledDensity makes the 12 follow both screen density and the user's font
        // scale.
        textPaint.textSize = TEXT_SIZE * resources.displayMetrics.scaledDensity
    }


    override fun draw(canvas: Canvas) {
        val cameraViewWidth = canvas.width
        val cameraViewHeight = canvas.height

        var textFrameRoot = cameraViewHeight / 3f
        if (isCentered) textFrameRoot = cameraViewHeight / 2f
        val rectangleSize = cameraViewWidth / 2.5f

        // For a 1000x1500 canvas: root 750 and rectangleSize 400, so the band runs from y=175 to
        // y=350.
        val textFrameBottom = textFrameRoot - rectangleSize
        val textFrameTop = textFrameBottom / 2
        val textFrame = RectF(0f, textFrameTop, (canvas.width).toFloat(), textFrameBottom)
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)

        // Subtracting bounds.left cancels the glyphs' left bearing, so the drawn ink is centred.
        val x = (cameraViewWidth / 2f) - (bounds.width() / 2f) - bounds.left
        // The band's vertical midpoint, 262.5 in the example, becomes the text baseline.
        val y = (textFrame.bottom - textFrame.top) / 2 + textFrame.top

        canvas.drawText(text, x, y , textPaint)
    }

    companion object {

        private val TEXT_SIZE = 12f
    }
}
