package com.fennotra.news.view.base

import androidx.recyclerview.widget.RecyclerView

/** An adapter whose rows' lifecycles follow their attachment to the window. */
abstract class LifecycleRecyclerAdapter<VH : LifecycleViewHolder> : RecyclerView.Adapter<VH>() {
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.markAttach()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.markDetach()
    }
}
