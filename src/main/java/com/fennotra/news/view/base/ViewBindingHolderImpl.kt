/*
 * Holds a fragment's view binding only while that fragment's view lifecycle is alive. initBinding
 * stores the binding and registers this object as an observer of fragment.viewLifecycleOwner's
 * lifecycle. When that lifecycle reaches ON_DESTROY, onDestroyView unregisters the observer and
 * drops the binding. After that, requireBinding throws an IllegalStateException that names the
 * fragment.
 */
package com.fennotra.news.view.base

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

class ViewBindingHolderImpl<T : ViewBinding> : ViewBindingHolder<T>, LifecycleObserver {

    private var _binding: T? = null
    override var binding: T
        get() {
            // Only valid between onCreateView and onDestroyView
            return _binding!!
        }
        set(value) {
            _binding = value
        }

    /**
     * Used only in requireBinding's error message, and stays "N/A" until initBinding runs.
     */
    private var fragmentName: String = "N/A"
    var lifecycle: Lifecycle? = null

    @Suppress("unused") // Called from the onDestroyView on the host Fragment
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        lifecycle?.removeObserver(this)
        lifecycle = null
        _binding = null
    }

    override fun requireBinding(block: ((T) -> Unit)?): T {
        val binding = _binding
        // The block runs only when a binding exists, so an unbound call still throws below without
        // ever invoking it.
        binding?.let { block?.invoke(binding) }
        return checkNotNull(binding) { "Accessing binding outside of Fragment lifecycle: $fragmentName" }
    }

    override fun initBinding(binding: T, fragment: Fragment, onBound: ((T) -> Unit)?): View {
        this.binding = binding

        lifecycle = fragment.viewLifecycleOwner.lifecycle.apply {
            addObserver(this@ViewBindingHolderImpl)
        }
        // simpleName is null for anonymous classes, which then fall back to "N/A".
        fragmentName = fragment::class.simpleName ?: "N/A"

        onBound?.invoke(binding)

        return binding.root
    }
}
