/*
 * Draws stepCount dots evenly across the width; setting either property redraws the view.
 */
package com.fennotra.news.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fennotra.news.R

/** The needs-analysis steps: a dot per step, those done filled, the current one outlined in colour. */
class StepperIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var stepCount = 0
        set(value) { field = value; invalidate() }

    var currentStep = 0
        set(value) { field = value; invalidate() }

    /**
     * 8 dp in pixels.
     */
    private val radius = 8 * resources.displayMetrics.density
    /**
     * A third of the radius, the ring width of outlined dots.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = radius / 3 }

    /**
     * Takes the width the parent offers and, unless constrained, a height of four radii.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((4 * radius).toInt(), heightMeasureSpec))

    override fun onDraw(canvas: Canvas) {
        // With width 500 and 4 steps, gap is 100 and dots centre at 100, 200, 300 and 400; with 0
        // steps nothing is drawn.
        val gap = width / (stepCount + 1f)
        for (step in 0 until stepCount) {
            // The current step gets the primary colour like the done steps but is stroked, not
            // filled.
            paint.color = ContextCompat.getColor(context, if (step <= currentStep) R.color.primary else R.color.gray)
            paint.style = if (step < currentStep) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(gap * (step + 1), height / 2f, radius, paint)
        }
    }
}
