// Stand-in for androidtoggleswitch's MultipleToggleSwitch: the library is not served; the app only holds it in a binding.
package com.llollox.androidtoggleswitch.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MultipleToggleSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
