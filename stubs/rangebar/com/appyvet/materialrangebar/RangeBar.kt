// Stand-in for MaterialRangeBar's RangeBar: the library is not served; the app only holds it in bindings.
package com.appyvet.materialrangebar

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RangeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
