// Stand-in for androidtoggleswitch's ToggleSwitch: the library is not served; one entry checked at a time.
package com.llollox.androidtoggleswitch.widgets

import android.content.Context
import android.util.AttributeSet

class ToggleSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseToggleSwitch(context, attrs) {

    fun interface OnChangeListener {
        fun onToggleSwitchChanged(position: Int)
    }

    var onChangeListener: OnChangeListener? = null

    var checkedPosition: Int? = null
        set(value) {
            field = value
            for (i in 0 until childCount) show(i, i == value)
        }

    override fun onToggle(position: Int) {
        if (position == checkedPosition) return
        checkedPosition = position
        onChangeListener?.onToggleSwitchChanged(position)
    }
}
