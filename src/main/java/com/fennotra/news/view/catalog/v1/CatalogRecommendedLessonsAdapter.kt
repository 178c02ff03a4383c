/*
 * Shows recommended catalog lessons in a RecyclerView, with five skeleton rows while loading and
 * real items once updateData supplies them. Tapping a row sends a rating of 1 for that
 * recommendation and opens the lesson in ActivitySequenceActivity. Tapping its close button sends
 * a rating of 0 and removes the row locally. Feedback is sent in the view model's coroutine scope,
 * and each send ends by asking the view model to reload recommendations, success or not. The Rx
 * lookups that open a lesson are held in one CompositeDisposable, which is cleared when the
 * adapter leaves its RecyclerView.
 */
package com.fennotra.news.view.catalog.v1

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope

import com.fennotra.news.AppController
import com.fennotra.news.R
import com.fennotra.news.databinding.CatalogRecommendedLessonsItemBinding
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.disableSkeleton
import com.fennotra.news.mixin.enableSkeleton
import com.fennotra.news.model.CatalogRecommendationFeedback
import com.fennotra.news.model.CatalogResource
import com.fennotra.news.model.MediaType
import com.fennotra.news.view.base.LifecycleRecyclerAdapter
import com.fennotra.news.view.base.LifecycleViewHolder
import com.fennotra.news.view.units.ActivitySequenceActivity

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.sdk27.coroutines.onClick

import timber.log.Timber

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The icon of a lesson's media type. Unknown types get a transparent drawable so a reused row does not keep the
 * previous icon.
 */
internal fun mediaTypeIcon(type: MediaType?) = when (type) {
    MediaType.READ -> R.drawable.ic_media_article
    MediaType.VIDEOS -> R.drawable.ic_media_video
    MediaType.IMAGES -> R.drawable.ic_media_image
    MediaType.CONVERSE -> R.drawable.ic_media_conversation
    else -> R.drawable.transparent
}

class CatalogRecommendedLessonsAdapter(private val catalogViewModel: CatalogViewModel) :   LifecycleRecyclerAdapter<CatalogRecommendedLessonsAdapter.Holder>() {
    private val items: MutableList<CatalogResource> = mutableListOf()
    private val disposables = CompositeDisposable()
    /**
     * While true, items is ignored for display: getItemCount reports placeholders and every bound
     * row gets a skeleton.
     */
    private var loading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            CatalogRecommendedLessonsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (loading) {
            holder.binding.vCard.enableSkeleton()
        } else {
            holder.binding.vCard.disableSkeleton()
            items.getOrNull(position)?.let {
                holder.bind(it)
            }
        }
    }

    /**
     * A fixed count of 5 during loading means five skeleton cards appear even with 0 or 20 stored
     * items.
     */
    override fun getItemCount(): Int = if (loading) 5 else items.size

    /**
     * Leaves items as they are, so switching back to false shows the last stored list again.
     */
    fun updateLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    /**
     * Also clears loading, so a single full refresh swaps the skeletons for the new list.
     */
    fun updateData(data: List<CatalogResource>) {
        items.clear()
        items.addAll(data)
        loading = false
        notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear disposes pending lesson lookups, so a tap whose lookup has not finished opens
        // nothing after detach.
        disposables.clear()
    }

    inner class Holder(val binding: CatalogRecommendedLessonsItemBinding) : LifecycleViewHolder(binding.root) {
        private val context: Context = binding.root.context

        fun bind(item: CatalogResource) {
            // Listeners are set again on every bind because holders are reused; each listener
            // captures the item bound at that moment.
            binding.root.onClick { onItemClicked(item) }
            binding.vCloseButton.onClick { onCloseClicked(item) }
            binding.vTitle.text = item.title
            binding.vType.setImageResource(mediaTypeIcon(item.resourceType))
            binding.vType.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary)))
            ImageInteractor.setImage(item.backgroundImage, binding.vImage, true)
        }

        internal fun onItemClicked(item: CatalogResource) {
            recommendationFeedback(item, 1)
            openCatalogResource(item)
        }

        internal fun onCloseClicked(item: CatalogResource) {
            recommendationFeedback(item, 0)
            // The item is taken out of the list before the removal is reported, so the adapter's
            // count already matches the shorter list.
            items.remove(item)
            notifyItemRemoved(bindingAdapterPosition)
        }

        /**
         * Rating 1 marks an opened recommendation and 0 a dismissed one; callers ignore the
         * returned Job.
         */
        private fun recommendationFeedback(item: CatalogResource, rating: Int): Job {
            val feedback = CatalogRecommendationFeedback(item.objectId, catalogViewModel.recommendationStreamId, rating)
            return catalogViewModel.viewModelScope.launch {
                try {
                    Interactors.client.catalogRecommendationsFeedback(feedback)
                } catch (e: Exception) {
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                } finally {
                    // Runs in finally, so recommendations reload even when sending feedback fails,
                    // and that reload can replace the locally shortened list.
                    catalogViewModel.getRecommendedLessons(false)
                }
            }
        }

        private fun openCatalogResource(item: CatalogResource) {
            // objectId must be non-null here; otherwise the !! throws before any subscription is
            // made.
            disposables.add(
                AppController.get().getDataHelper().getPracticeResourceRx(item.objectId!!)
                    .subscribe({ it ->
                        val intent = Intent(context, ActivitySequenceActivity::class.java)
                        // The activity gets the fixed goal "Explore", the id from the fetched
                        // practice resource and the explore flag.
                        intent.putExtra("goal", "Explore")
                        intent.putExtra("lesson", it!!.id)
                        intent.putExtra("explore", true)
                        context.startActivity(intent)
                    }, { e ->
                        Timber.e(e)
                        // Failures are logged and reported to Crashlytics without telling the
                        // user, and no activity is started.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    })
            )
        }
    }
}
