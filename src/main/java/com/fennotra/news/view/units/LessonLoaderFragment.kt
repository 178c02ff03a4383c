/*
 * Builds the lesson's start page from the lesson named by the argument and the host activity's
 * ResourceHelperRx. It lists every slug of the activity sequence as a numbered title and shows
 * which exercise comes next. Its start button calls onActivityLoadFinished on the parent fragment,
 * which must be a LessonLoadingFragment. The host activity must be an ActivityHandler whose
 * resourceHelper is already set.
 */
package com.fennotra.news.view.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fennotra.news.AppController
import com.fennotra.news.R
import com.fennotra.news.databinding.LessonloadingBinding
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.Vars.EActivityType
import com.fennotra.news.mixin.gone
import com.fennotra.news.view.activities.ActivityHandler
import com.fennotra.news.view.base.VoxyFragment

/** The lesson's start page: its title and picture, its exercises, and the button that starts the next one. */
class LessonLoaderFragment : VoxyFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val id = requireArguments().getString(LessonLoadingFragment.KEY_LESSON)!!
        val lesson = AppController.get().dataHelper.getLesson(id)!!
        val resource = (activity as ActivityHandler).resourceHelper!!
        val binding = LessonloadingBinding.inflate(inflater, container, false)
        // These views are nullable in the binding, present only in some layout variants, so each
        // is filled only when it exists.
        binding.txtLessonLoadingResourceTitle?.text = resource.title
        binding.imgLessonLoadingResourceImg?.let { resource.setPhotoUrl(it) }
        val titles = lesson.activitySequence.map { slug ->
            EActivityType.values().firstOrNull { it.slug == slug }?.let { getString(Utility.getTitleStringIdForActivityType(it)) } ?: slug
        }
        titles.forEachIndexed { i, title ->
            binding.lessonLoadingResourceContainer?.addView(TextView(context).apply { text = "${i + 1}. $title" })
        }
        // A complete lesson is shown as starting at its first exercise; otherwise the lesson's
        // progress index is used.
        val next = if (lesson.isComplete()) 0 else lesson.getProgress()
        with(binding.lessonLoadingOne) {
            // getOrNull leaves the title empty when the progress lies past the list.
            txtLessonLoadingActivityTypeTitle.text = titles.getOrNull(next)
            // Shows a one-based position: next 2 among five titles reads as 3 of 5.
            txtLessonLoadingActivityTypeInstructions.text = getString(R.string.lesson_exercise_of, next + 1, titles.size)
            gone(txtLessonLoadingActivityTypeScore, lessonLoadingActivityDescriptionContainer)
            btnLessonLoadingActivityStart.setOnClickListener { (parentFragment as LessonLoadingFragment).onActivityLoadFinished() }
        }
        gone(binding.lessonLoadingTwo.root, binding.lessonLoadingThree.root, binding.result, binding.nextLesson, binding.vHomeButton, binding.vLoading)
        return binding.root
    }
}
