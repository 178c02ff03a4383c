// Stand-in for DxLoadingButton's LoadingButton: the library is not served; only the members this app calls.
package com.dx.dxloadingbutton.lib

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** A button that shows "…" while loading, then a check mark on success or its own label again on failure. */
class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    private var label: CharSequence? = null
    private var endAction: (() -> Unit)? = null

    fun setAnimationEndAction(action: () -> Unit) {
        endAction = action
    }

    fun startLoading() {
        label = text
        isEnabled = false
        text = "…"
    }

    fun loadingSuccessful() {
        text = "✓"
        endAction?.invoke()
    }

    fun loadingFailed() {
        text = label
        isEnabled = true
    }
}
