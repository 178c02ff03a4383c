/*
 * Shows a dialog whose title and message come from the arguments under KEY_TITLE and KEY_MESSAGE,
 * and it closes when its content is tapped.
 */
package com.fennotra.news.view.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fennotra.news.R
import com.fennotra.news.view.base.VoxyDialogFragment

class GenericTextDialogFragment : VoxyDialogFragment(), View.OnClickListener {
    init {
        // Keeps this same instance across configuration changes instead of recreating it.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.text_dialogue, container)
        val title = requireArguments().getString(KEY_TITLE)
        val message = requireArguments().getString(KEY_MESSAGE)
        val tv = view.findViewById<TextView>(R.id.message)
        tv.text = message
        view.setOnClickListener(this)
        // The fragment must be shown as a dialog, because when dialog is null the !! throws.
        dialog!!.setTitle(title)
        return view
    }

    override fun onClick(view: View) {
        dismiss()
    }

    companion object {

        var KEY_TITLE = "KEY_TITLE"
        var KEY_MESSAGE = "KEY_MESSAGE"
    }

}
