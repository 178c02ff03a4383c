// Stand-in for androidtoggleswitch's MultipleToggleSwitch: the library is not served; each entry checked on its own.
package com.llollox.androidtoggleswitch.widgets

import android.content.Context
import android.util.AttributeSet

class MultipleToggleSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseToggleSwitch(context, attrs) {

    fun interface OnChangeListener {
        fun onMultipleToggleSwitchChanged(position: Int, checked: Boolean)
    }

    var onChangeListener: OnChangeListener? = null

    val checkedPositions = sortedSetOf<Int>()

    override fun onToggle(position: Int) {
        val checked = position !in checkedPositions
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        show(position, checked)
        onChangeListener?.onMultipleToggleSwitchChanged(position, checked)
    }
}
