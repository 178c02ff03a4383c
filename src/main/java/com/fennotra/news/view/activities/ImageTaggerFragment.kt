/*
 * Runs the image tagger as a chain of child question fragments over shared question state.
 * onActivityCreated picks the words once and calls nextQuestion, which shows one
 * ImageTaggerQuestionFragment for the current word. endWord records a word's timing and result and
 * moves to the next. After the last word, the host ActivityHandler gets the correct and incorrect
 * lists.
 */
package com.fennotra.news.view.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fennotra.news.R
import com.fennotra.news.mixin.Vars
import com.fennotra.news.model.VoxyString

/** Image tagger: for each word that marks a region of the resource's picture, an ImageTaggerQuestionFragment. */
class ImageTaggerFragment : VoxyActivityFragment() {

    override val activityType get() = Vars.EActivityType.IMAGETAGGER

    override fun getActivityDescription(c: Context) = c.getString(R.string.activity_imagetagger_description)

    override fun getActivityView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.image_tagger, parent, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (testStrings.isEmpty()) {
            // Only words with a region can be answered
            val keys = resourceHelper!!.hotspots.orEmpty().map { it.key }
            // Words keep their getStrings order; any word whose key is not a hotspot key is
            // dropped, and if none remain the next call finishes at once with empty lists.
            testStrings = ArrayList(getStrings(false).filter { it.key in keys })
            nextQuestion()
        }
    }

    private fun nextQuestion() {
        if (currentQuestion >= testStrings.size) {
            (activity as ActivityHandler).finishCurrentActivity(correctKeys, incorrectKeys, activityType)
            return
        }
        // Percent done, e.g. 2 of 5 words gives 40.
        setProgress(currentQuestion * 100 / testStrings.size)
        // Each question gets the word, the allowed strikes and the resource id passed to
        // newInstance.
        val question = ImageTaggerQuestionFragment.newInstance(testStrings[currentQuestion], strikeCount, requireArguments().getString("resId"))
        // replace drops the previous question, so only one question is shown at a time.
        childFragmentManager.beginTransaction().replace(R.id.imagetaggerFragmentContainer, question).commit()
    }

    /**
     * Records the finished word's timing and result, then advances and shows the next question or
     * finishes.
     */
    fun endWord(string: VoxyString, correct: Boolean, start: Long, end: Long) {
        string.setTiming(start, end)
        (if (correct) correctKeys else incorrectKeys).add(string)
        currentQuestion++
        nextQuestion()
    }

    companion object {
        fun newInstance(resId: String) = ImageTaggerFragment().apply { arguments = bundleOf("resId" to resId) }
    }
}
