// Stand-in for androidtoggleswitch's BaseToggleSwitch: the library is not served; a row of tappable entries.
package com.llollox.androidtoggleswitch.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Entries are plain TextViews with one fixed checked color, unlike the library's attribute-styled
 * buttons.
 */
abstract class BaseToggleSwitch(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setEntries(entries: List<String>) {
        removeAllViews()
        entries.forEachIndexed { i, entry ->
            addView(TextView(context).apply {
                text = entry
                setPadding(24, 12, 24, 12)
                setOnClickListener { onToggle(i) }
            })
        }
    }

    protected fun show(position: Int, checked: Boolean) = getChildAt(position).setBackgroundColor(if (checked) 0xFF90CAF9.toInt() else 0)

    protected abstract fun onToggle(position: Int)
}
