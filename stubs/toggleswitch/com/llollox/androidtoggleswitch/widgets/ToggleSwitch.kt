// Stand-in for androidtoggleswitch's ToggleSwitch: the library is not served; the app only holds it in a binding.
package com.llollox.androidtoggleswitch.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ToggleSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
