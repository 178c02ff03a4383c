/*
 * Base dialog fragment that derives a default screen name from its class and logs each onStart
 * under the "navigation" tag.
 */
package com.fennotra.news.view.base

import androidx.fragment.app.DialogFragment

import timber.log.Timber

import kotlin.math.max

open class VoxyDialogFragment : DialogFragment() {
    open val fragmentName: String
        get() {
            val firstIndex = javaClass.name.lastIndexOf(".")
            val secondIndex = javaClass.name.lastIndexOf("$")
            val index = max(firstIndex, secondIndex)
            // For "a.b.Outer$WordFragment", the larger index is the one at '$', which gives
            // "WordFragment" and then "Word".
            return javaClass.name.substring(index + 1).replace("Fragment", "")
        }

    override fun onStart() {
        super.onStart()
        Timber.tag("navigation").d("${javaClass.simpleName} DialogFragment onStart")
    }
}
