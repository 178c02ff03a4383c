/*
 * Shows the dynamic unit that openDynamicUnit in the shared CatalogViewModel loads: a Success
 * binds the unit, its lesson preview and the button, and an Error closes the screen. The button
 * calls play(), which activates the unit only if it has not started yet and then asks for its
 * progress to open the player. LessonsAdapter only lists each lesson's title, image and media type
 * icon.
 */
package com.fennotra.news.view.catalog.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.databinding.CatalogPersonalizedUnitAdapterItemBinding
import com.fennotra.news.databinding.DynamicUnitDetailsFragmentBinding
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.model.MediaResource
import com.fennotra.news.model.VoxyUnit
import com.fennotra.news.view.base.VoxyFragment
import com.fennotra.news.view.units.ActivitySequenceActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.anko.longToast
import retrofit2.await
import timber.log.Timber

/**
 * A dynamic unit opened to its own screen: its name, counts and description, a preview of its lessons, and a button
 * that generates the unit (makes it active, in no course) and plays its current lesson, or continues it. A completed
 * unit's button only says so.
 */
class DynamicUnitDetailsFragment : VoxyFragment(R.layout.dynamic_unit_details_fragment) {
    /**
     * Shared with the catalog screen that opened the unit.
     */
    private val viewModel: CatalogViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DynamicUnitDetailsFragmentBinding.bind(view)
        binding.vBackButton.setOnClickListener { parentFragmentManager.popBackStack() }
        viewModel.dynamicUnit.observe(viewLifecycleOwner) { result ->
            if (result is VMResult.Success) {
                // openDynamicUnit sets unit before it posts Success, so it is present here.
                val unit = result.data.unit!!
                binding.unit = unit
                ImageInteractor.setImage(unit.image, binding.vBackground, centerCrop = true)
                // A unit with no resources shows an empty preview.
                binding.vLessonPreviewList.adapter = LessonsAdapter(result.data.resources.orEmpty())
                // For a complete unit the click does nothing.
                binding.vButton.setOnClickListener { if (!unit.isComplete) play(unit) }
            }
            if (result is VMResult.Error) {
                requireContext().longToast(R.string.error_something_wrong)
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Runs in the view's lifecycle scope, so leaving the screen cancels it.
     */
    private fun play(unit: VoxyUnit) = viewLifecycleOwner.lifecycleScope.launch {
        try {
            // Activated with no course; a unit already started just continues.
            if (!unit.isStarted) Interactors.client.setActiveUnit(unit.id).await()
            // Plays from the first progress entry; an empty list throws and ends in the toast.
            startActivity(ActivitySequenceActivity.newInstance(requireContext(), Interactors.client.getUnitProgress(unit.id).results.first()))
        } catch (e: CancellationException) {
            // Cancellation is passed on, not reported as an error.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            // The context may be gone if the fragment has been detached by now.
            context?.longToast(R.string.error_something_wrong)
        }
    }

    private class Holder(val binding: CatalogPersonalizedUnitAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class LessonsAdapter(private val lessons: List<MediaResource>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = lessons.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CatalogPersonalizedUnitAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val lesson = lessons[position]
            vTitle.text = lesson.title
            ImageInteractor.setImage(lesson.image, vImage, centerCrop = true)
            // The icon comes from mediaTypeIcon for the lesson's media type.
            vType.setImageResource(mediaTypeIcon(lesson.mediaType))
        }
    }
}
