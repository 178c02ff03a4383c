// Stand-in for MaterialRangeBar's RangeBar: the library is not served. A bar of ticks from tickStart to tickEnd with two
// pins, dragged to the nearest tick or set by index; the listener hears each change of the pins.
package com.appyvet.materialrangebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

class RangeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnRangeBarChangeListener {
        fun onRangeChangeListener(rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int, leftPinValue: String, rightPinValue: String)
    }

    // A new scale puts the pins at its ends
    var tickStart = 0f
        set(value) {
            field = value
            resetPins()
        }
    var tickEnd = 5f
        set(value) {
            field = value
            resetPins()
        }
    var leftIndex = 0
        private set
    var rightIndex = 5
        private set
    private var listener: OnRangeBarChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 8f }
    private val radius get() = height / 4f
    private val ticks get() = (tickEnd - tickStart).roundToInt()

    fun setOnRangeBarChangeListener(listener: OnRangeBarChangeListener) {
        this.listener = listener
    }

    fun setRangePinsByIndices(left: Int, right: Int) {
        require(left in 0..right && right <= ticks) { "Pin index out of range" }
        if (left == leftIndex && right == rightIndex) return
        leftIndex = left
        rightIndex = right
        invalidate()
        listener?.onRangeChangeListener(this, left, right, value(left), value(right))
    }

    private fun resetPins() {
        leftIndex = 0
        rightIndex = ticks
        invalidate()
    }

    private fun value(index: Int) = (tickStart + index).roundToInt().toString()

    private fun x(index: Int) = radius + index * (width - 2 * radius) / ticks

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (48 * resources.displayMetrics.density).toInt())

    /**
     * Draws only the grey bar, the blue span and two plain pins. MaterialRangeBar also draws tick
     * marks and value labels on its pins.
     */
    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        paint.color = Color.LTGRAY
        canvas.drawLine(x(0), y, x(ticks), y, paint)
        paint.color = Color.rgb(0x1E, 0x88, 0xE5)
        canvas.drawLine(x(leftIndex), y, x(rightIndex), y, paint)
        canvas.drawCircle(x(leftIndex), y, radius, paint)
        canvas.drawCircle(x(rightIndex), y, radius, paint)
    }

    // The pin nearer the touch follows it to the nearest tick
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val index = ((event.x - radius) / (width - 2 * radius) * ticks).roundToInt().coerceIn(0, ticks)
        if (abs(index - leftIndex) <= abs(index - rightIndex) && index <= rightIndex) setRangePinsByIndices(index, rightIndex)
        else setRangePinsByIndices(leftIndex, maxOf(index, leftIndex))
        return true
    }
}
