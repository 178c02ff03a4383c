/*
 * A ViewPager whose swipe handling is gated by a private flag; while the flag is false, both touch
 * handlers return false, so swipes neither change pages nor get intercepted.
 */
package com.fennotra.news.view.needsAnalysis

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    private var isPagingEnabled = false
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Short-circuit evaluation means super never sees the event while the flag is false.
        return isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }


}
