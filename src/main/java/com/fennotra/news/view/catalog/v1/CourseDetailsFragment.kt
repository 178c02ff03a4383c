/*
 * Shows the course that the activity-wide CatalogViewModel last opened: each Success sets the
 * header and a fresh UnitsAdapter, and an Error closes the screen. The adapter puts a header row
 * first and a unit row after it for each unit. A row's expansion and activating flags live on its
 * CurriculumUnitObject.Unit, not on the holder, so they outlast recycling. Both Start and Retake
 * go through start(), which decides from the unit's own flags whether to activate it again before
 * playing.
 */
package com.fennotra.news.view.catalog.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.databinding.CatalogCourseHeaderItemBinding
import com.fennotra.news.databinding.CatalogCourseLessonItemBinding
import com.fennotra.news.databinding.CatalogCourseUnitsAdapterItemBinding
import com.fennotra.news.databinding.CourseDetailsFragmentBinding
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.CurriculumId
import com.fennotra.news.view.base.VoxyFragment
import com.fennotra.news.view.units.ActivitySequenceActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.anko.longToast
import retrofit2.await
import timber.log.Timber

/**
 * A course opened to its units, each with my status (a unit of the catalog alone shows as a course of one unit).
 * Start makes a unit active, so that it joins my units, then plays its current lesson; Retake starts a completed
 * unit over, from its first lesson. A unit's lessons show under it on request.
 */
class CourseDetailsFragment : VoxyFragment(R.layout.course_details_fragment) {
    /**
     * Shared with the other catalog screens of the same activity, so this observes the course that
     * open() fills there.
     */
    private val viewModel: CatalogViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = CourseDetailsFragmentBinding.bind(view)
        binding.vBackButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.vUpButton.setOnClickListener {
            binding.vRecycler.scrollToPosition(0)
            binding.vAppBar.setExpanded(true)
        }
        // Loading changes nothing here; LiveData hands the latest result to a recreated view,
        // which rebuilds the adapter from it.
        viewModel.course.observe(viewLifecycleOwner) {
            if (it is VMResult.Success) {
                binding.curriculum = it.data.curriculum
                ImageInteractor.setImage(it.data.curriculum?.backgroundImage, binding.vBackground, centerCrop = true)
                binding.vRecycler.adapter = UnitsAdapter(it.data)
            }
            // Without a course there is nothing to show, so the screen closes.
            if (it is VMResult.Error) {
                requireContext().longToast(R.string.error_something_wrong)
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Holds any binding, since the header and the unit rows inflate different layouts.
     */
    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class UnitsAdapter(private val course: CatalogView.CurriculumView) : RecyclerView.Adapter<Holder>() {
        /**
         * One more than the units for the header at position 0, so an empty course still shows its
         * header.
         */
        override fun getItemCount() = course.units.size + 1

        /**
         * Type 0 is the header and 1 a unit; onCreateViewHolder inflates by the same numbers.
         */
        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(if (viewType == 0) CatalogCourseHeaderItemBinding.inflate(inflater, parent, false).apply { vHeader.setText(R.string.catalog_units) }
            else CatalogCourseUnitsAdapterItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The header's binding fails this cast, so only unit rows are bound here.
            val binding = holder.binding as? CatalogCourseUnitsAdapterItemBinding ?: return
            // Position 1 is the first unit, because position 0 is the header.
            val row = course.units[position - 1]
            binding.unit = row.unit
            binding.unitView = row
            // Applies the bound values now rather than at the next frame, before the lesson
            // container is changed below.
            binding.executePendingBindings()
            ImageInteractor.setImage(row.unit.image, binding.vImage, centerCrop = true)
            // Start and Retake run the same code; start() tells the cases apart by the unit's
            // active and complete flags, with course id 0 for a lone unit.
            binding.vStartButton.setOnClickListener { start(row, course.id) }
            binding.vRetakeButton.setOnClickListener { start(row, course.id) }
            binding.vLessonsButton.setOnClickListener { showLessons(binding, row, row.isExpanded.get() != true) }
            binding.vLessButton.setOnClickListener { showLessons(binding, row, false) }
            // Reapplies this row's saved state, because a recycled holder may still show another
            // unit's lessons.
            showLessons(binding, row, row.isExpanded.get() == true)
        }
    }

    /** Shows the unit's lessons (placeholders until they come) or hides them. */
    private fun showLessons(binding: CatalogCourseUnitsAdapterItemBinding, row: CurriculumUnitObject.Unit, show: Boolean) {
        // Stored on the row, so a later bind of this unit restores it.
        row.isExpanded.set(show)
        val list = binding.vLessonsContainer
        // Keeps the first two children and drops every lesson row appended after them by an
        // earlier expansion.
        list.removeViews(2, list.childCount - 2)
        listOf(binding.vBone1.root, binding.vBone2.root).forEach { it.setVisible(show) }
        // Tied to the view's lifecycle, so the request is cancelled when the view goes.
        if (show) viewLifecycleOwner.lifecycleScope.launch {
            val lessons = try {
                Interactors.client.getUnitResources(row.unit.id).results
            } catch (e: CancellationException) {
                // Cancellation is passed on, not toasted as an error.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                context?.longToast(R.string.error_something_wrong)
                return@launch
            }
            // While the request ran the holder may have been rebound to another unit or collapsed;
            // then the lessons are dropped rather than shown in the wrong row.
            if (binding.unit != row.unit || row.isExpanded.get() != true) return@launch
            listOf(binding.vBone1.root, binding.vBone2.root).forEach { it.setVisible(false) }
            lessons.forEachIndexed { i, lesson ->
                CatalogCourseLessonItemBinding.inflate(layoutInflater, list, true).apply {
                    // Lessons are numbered from 1 by list order.
                    vLessonNumber.text = getString(R.string.catalog_lesson_number, i + 1)
                    vLessonText.text = lesson.title
                }
            }
        }
    }

    /** Makes the unit active (a completed one starts over), unless it is already and not complete, then plays it. */
    private fun start(row: CurriculumUnitObject.Unit, courseId: Int) = viewLifecycleOwner.lifecycleScope.launch {
        // Set back to false after the request, on success and on a handled error alike.
        row.isActivating.set(true)
        try {
            val unit = row.unit
            // An active, incomplete unit only plays; an inactive one is activated first, and so is
            // a complete one, which starts it over.
            if (!unit.isActive || unit.isComplete) {
                // Course id 0 marks a unit opened alone from the catalog, activated with no
                // course.
                if (courseId == 0) Interactors.client.setActiveUnit(unit.id).await()
                else Interactors.client.setActiveUnit(unit.id, CurriculumId(courseId))
            }
            // Plays from the first progress entry; an empty list throws here and ends in the toast
            // below.
            startActivity(ActivitySequenceActivity.newInstance(requireContext(), Interactors.client.getUnitProgress(unit.id).results.first()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            context?.longToast(R.string.error_something_wrong)
        }
        row.isActivating.set(false)
    }
}
