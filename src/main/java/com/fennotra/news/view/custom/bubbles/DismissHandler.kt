/*
 * Runs on the main thread and, on a DISMISS message, calls dismiss on its BubbleToast; the weak
 * reference lets the toast be collected even while a delayed message is pending.
 */
package com.fennotra.news.view.custom.bubbles

import android.os.Handler
import android.os.Looper
import android.os.Message

import java.lang.ref.WeakReference

class DismissHandler(v: BubbleToast) : Handler(Looper.getMainLooper()) {
    private val mService: WeakReference<BubbleToast>
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == BubbleToast.DISMISS) {
            val bubbleToast = mService.get()
            bubbleToast?.dismiss()
        }
    }

    init {
        mService = WeakReference(v)
    }
}
