/*
 * Contract for owning a fragment's view binding: initBinding stores it and returns the root view,
 * and requireBinding fetches it.
 */
package com.fennotra.news.view.base

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface ViewBindingHolder<T : ViewBinding> {
    val binding: T

    fun requireBinding(@Suppress("UNUSED_PARAMETER") block: ((T) -> Unit)? = null): T

    fun initBinding(binding: T, fragment: Fragment, onBound: ((T) -> Unit)?): View
}
