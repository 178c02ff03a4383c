/*
 * A text view that works as a checkable chip. A click toggles it. Each real change repaints its
 * rounded, outlined background, refreshes the drawable state and passes the new value to
 * onCheckedChange.
 */
package com.fennotra.news.view.wordbank

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView

/** A filter chip: a tap checks or unchecks it, and a checked chip is filled. */
class FilterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), Checkable {

    private var checked = false
    var onCheckedChange: ((Boolean) -> Unit)? = null
    private val chip = GradientDrawable().apply {
        cornerRadius = 48f
        setStroke(2, Color.GRAY)
    }

    init {
        background = chip
        setOnClickListener { toggle() }
    }

    override fun isChecked() = checked

    override fun setChecked(value: Boolean) {
        // Setting the value it already has returns early, so the listener fires only on an actual
        // change.
        if (checked == value) return
        checked = value
        chip.setColor(if (value) Color.LTGRAY else Color.TRANSPARENT)
        refreshDrawableState()
        onCheckedChange?.invoke(value)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is asked for so that mergeDrawableStates has room to append
        // state_checked.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
