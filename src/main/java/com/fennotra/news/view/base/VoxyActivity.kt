/*
 * Base activity giving each screen a coroutine scope, a bus subscriber and a toolbar hookup.
 * Coroutines started on it run on Interactors.iCoroutine.IO under a SupervisorJob, so one failing
 * child does not cancel the others. Both the job and the bus subscriptions end in onDestroy. After
 * either overridden setContentView, an R.id.toolbar in the layout becomes the action bar.
 */
package com.fennotra.news.view.base

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fennotra.news.R
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.RxBusSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** Base of the app's screens: a background coroutine scope, bus subscriptions and the layout's toolbar as action bar. */
open class VoxyActivity : AppCompatActivity, CoroutineScope {

    constructor() : super()

    constructor(@LayoutRes layout: Int) : super(layout)

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Interactors.iCoroutine.IO + job

    /**
     * Subclasses subscribe through this; all its subscriptions are dropped in onDestroy.
     */
    protected var bus = RxBusSubscriber()

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        useToolbar()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        useToolbar()
    }

    private fun useToolbar() {
        // Layouts without R.id.toolbar leave the action bar unchanged.
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }

    /** Runs block when the screen was opened by a link. */
    fun processDeepLink(uri: Uri?, block: () -> Unit) {
        if (uri != null) block()
    }

    fun hideKeyboard() {
        // With no focused view, the decor view's window token is used, so the keyboard can still
        // be hidden.
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard() {
        // Without a focused view there is nothing to show the keyboard for.
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroy() {
        // Subscriptions and coroutines end before super.onDestroy, so none keep running for a
        // destroyed screen.
        bus.unsubscribe()
        job.cancel()
        super.onDestroy()
    }
}
