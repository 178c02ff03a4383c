/*
 * Scales the series to the view: X spreads linearly from the first point to the last across the
 * width, less 8 px of padding on each side. Y runs from 0 at the bottom to 100 at the top.
 */
package com.fennotra.news.view.performance

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.fennotra.news.R
import org.achartengine.model.XYSeries

/** A line chart of a series of scores (0 to 100): a dot per point, joined in order. */
@SuppressLint("ViewConstructor")
class ScoreChartView(context: Context, val series: XYSeries) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary)
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        val n = series.itemCount
        if (n == 0) return
        val pad = 8f
        val minX = series.getX(0)
        // The first X is taken as the minimum and the last as the maximum. A zero span becomes 1
        // so the division below never divides by zero.
        val spanX = (series.getX(n - 1) - minX).takeIf { it > 0 } ?: 1.0
        // A single point is centred horizontally.
        fun x(i: Int) = if (n == 1) width / 2f else pad + ((series.getX(i) - minX) / spanX).toFloat() * (width - 2 * pad)
        // With a height of 96 px, a score of 50 lands at 96 − 8 − 0.5 × 80 = 48, the middle of the
        // view.
        fun y(i: Int) = height - pad - (series.getY(i) / 100).toFloat() * (height - 2 * pad)
        for (i in 0 until n) {
            canvas.drawCircle(x(i), y(i), 6f, paint)
            if (i > 0) canvas.drawLine(x(i - 1), y(i - 1), x(i), y(i), paint)
        }
    }
}
