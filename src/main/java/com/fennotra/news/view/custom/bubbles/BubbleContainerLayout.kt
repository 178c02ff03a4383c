/*
 * Records the size the layout was last given in two public fields, so other code can read the
 * container's bounds without measuring again; both stay 0 until the first size change.
 */
package com.fennotra.news.view.custom.bubbles

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A Relative Layout that records its view bounds after size_changed
 */
class BubbleContainerLayout : RelativeLayout {
    var viewWidth = 0
    var viewHeight = 0

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(ctx: Context?) : super(ctx) {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }
}
