package co.quarofen.livenesscheck.camera

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * A [TextureView] that can be adjusted to a specified aspect ratio.
 */
class AutoFitTextureView(
    context: Context,
    attrs: AttributeSet?
) : TextureView(context, attrs, 0) {

    /**
     * Zero in either field means no ratio is set, and onMeasure then keeps the size it was given.
     */
    var ratioWidth = 0
    var ratioHeight = 0

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that
     * is, calling setAspectRatio(2, 3) and setAspectRatio(4, 6) make the same result.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero passes this check on purpose; it clears the ratio instead of dividing by it.
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // If ratio width and height are set, calculate height or width based on ratio
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else {
            // Fits the ratio inside the given box. With a 1080x1920 box and ratio 3:4, scaledWidth
            // is 1440, which is wider than 1080, so the height becomes 1080*4/3 = 1440 and the
            // result is 1080x1440.
            val scaledWidth = height * ratioWidth / ratioHeight
            if (width < scaledWidth) {
                val scaledHeight = width * ratioHeight / ratioWidth
                setMeasuredDimension(width, scaledHeight)
            } else {
                setMeasuredDimension(scaledWidth, height)
            }
        }
    }
}
