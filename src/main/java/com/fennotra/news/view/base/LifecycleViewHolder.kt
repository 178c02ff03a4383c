package com.fennotra.news.view.base

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/** A row with a lifecycle of its own: started while attached to the window (LifecycleRecyclerAdapter moves it). */
abstract class LifecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = registry

    fun markAttach() {
        registry.currentState = Lifecycle.State.STARTED
    }

    fun markDetach() {
        registry.currentState = Lifecycle.State.CREATED
    }
}
