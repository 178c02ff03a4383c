// Stand-in for Anko's commons/sdk27 helpers: the library is not served; only the members this app calls.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat

inline fun <reified T : View> View.find(id: Int): T = findViewById(id)

/**
 * Reading textColor gives currentTextColor here; Anko's textColor has no usable getter, and
 * reading it is a compile error.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

fun TextView.setTextColorResource(id: Int) = setTextColor(ContextCompat.getColor(context, id))

fun TextView.setTextResource(id: Int) = setText(id)

fun View.setBackgroundColorResource(id: Int) = setBackgroundColor(ContextCompat.getColor(context, id))

fun Context.longToast(message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }

fun Context.browse(url: String): Boolean = try {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    true
} catch (e: ActivityNotFoundException) {
    false
}

class AlertBuilder(context: Context, messageResource: Int) {
    private val builder = AlertDialog.Builder(context).setMessage(messageResource)

    /**
     * The getter returns the last id set here, while Anko's titleResource getter cannot be used.
     */
    var titleResource: Int = 0
        set(v) { field = v; builder.setTitle(v) }

    fun positiveButton(textResource: Int, onClicked: (DialogInterface) -> Unit) {
        builder.setPositiveButton(textResource) { d, _ -> onClicked(d) }
    }

    fun negativeButton(textResource: Int, onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(textResource) { d, _ -> onClicked(d) }
    }

    fun show(): DialogInterface = builder.show()
}

fun Context.alert(messageResource: Int, init: AlertBuilder.() -> Unit): AlertBuilder =
    AlertBuilder(this, messageResource).apply(init)
