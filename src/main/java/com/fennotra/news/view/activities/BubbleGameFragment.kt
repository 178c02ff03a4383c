/*
 * Runs the rounds of the bubble game over shared question state (testStrings, currentQuestion, the
 * correct and incorrect lists). onActivityCreated fills testStrings once and calls nextQuestion,
 * which sets progress, loads the word's audio and lays out one bubble per option. onClick scores
 * the tapped bubble and either waits for another try or records the word and calls nextQuestion
 * again. Once currentQuestion passes the last word, the host ActivityHandler gets both lists. Each
 * new word releases the previous player, so at most one is held.
 */
package com.fennotra.news.view.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.fennotra.news.R
import com.fennotra.news.databinding.BubbleGameBinding
import com.fennotra.news.mixin.Vars
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.mediaPlayer
import com.fennotra.news.view.custom.bubbles.BubbleView
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Bubble game: the word is heard (or, with definitions, its definition is read) and the learner pops the
 * bubble that holds it among bubbles holding its distractors.
 */
class BubbleGameFragment : VoxyActivityFragment(), View.OnClickListener, BubbleView.OnAnimationFinishedListener {
    private lateinit var binding: BubbleGameBinding
    private var player: SimpleExoPlayer? = null
    /**
     * Read from the arguments on every access; requireArguments throws unless the fragment was
     * made with arguments, as newInstance does.
     */
    private val definitions get() = requireArguments().getBoolean("definitions")

    /**
     * Definitions mode reports as BUBBLEGAMEDEF, so its results go under a separate activity type.
     */
    override val activityType get() = if (definitions) Vars.EActivityType.BUBBLEGAMEDEF else Vars.EActivityType.BUBBLEGAME

    override fun getActivityDescription(c: Context) =
        c.getString(if (definitions) R.string.activity_bubblegamedef_description else R.string.activity_bubblegame_description)

    override fun getActivityView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BubbleGameBinding.inflate(inflater, parent, false)
        // Starts the current word's player; does nothing when the word has no audio URL, since
        // player is then null.
        binding.audioButton.setOnClickListener { player?.play() }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.progressSpinner.gone()
        // Only the first creation picks the words and starts the game; when testStrings is already
        // filled, no question is built here.
        if (testStrings.isEmpty()) {
            testStrings = getStrings(definitions)
            nextQuestion()
        }
    }

    private fun nextQuestion() {
        // Past the last word, both result lists go to the host activity, which must implement
        // ActivityHandler or the cast throws.
        if (currentQuestion >= testStrings.size) {
            (activity as ActivityHandler).finishCurrentActivity(correctKeys, incorrectKeys, activityType)
            return
        }
        // Integer percent of words already done, e.g. with 3 of 8 done, 3 * 100 / 8 = 37.
        setProgress(currentQuestion * 100 / testStrings.size)
        // Each word starts with no wrong taps.
        strikes = 0
        val word = testStrings[currentQuestion].also { currentString = it }
        // In definitions mode the label shows the definition to match; otherwise a 1-based
        // counter, e.g. index 0 of 5 shows 1/5.
        binding.countingLabel.text = if (definitions) word.definition else "${currentQuestion + 1}/${testStrings.size}"
        player?.release()
        // resourceHelper must be set by now, or the !! throws.
        player = resourceHelper!!.getAudioUrlForString(word)?.let { requireContext().mediaPlayer(it) }
        clearBubbles()
        val container = binding.floatingContainer
        // The options are the distractors' texts plus the answer, shuffled; correctness is matched
        // by text, so any option equal to the answer's text counts as correct.
        val options = (getDistractors(word, testStrings).map { it.text } + word.text).shuffled()
        options.forEachIndexed { i, text ->
            val bubble = BubbleView(requireContext())
            bubble.text = text
            bubble.isCorrect = text == word.text
            bubble.mParentWidth = container.viewWidth
            bubble.mParentHeight = container.viewHeight
            (bubble.layoutParams as RelativeLayout.LayoutParams).apply {
                // Bubbles spread across the width by index and alternate between the top and half
                // the height; e.g. with 4 options, bubble 2 starts at half the width at the top,
                // and bubble 3 at three quarters, half-way down.
                leftMargin = container.viewWidth * i / options.size
                topMargin = container.viewHeight * (i % 2) / 2
            }
            // Dismiss callbacks let finished bubbles be removed from the container.
            bubble.onAnimationFinishedListener = this
            bubble.setOnClickListener(this)
            container.addView(bubble)
            bubble.presentView()
        }
        // Timing for this word starts once its bubbles are added; the deciding tap ends it.
        currentStartTime = System.currentTimeMillis()
    }

    override fun onClick(v: View) {
        val bubble = v as BubbleView
        // Taps on bubbles that cannot be dismissed yet are ignored.
        if (!bubble.isDismissable()) return
        if (bubble.mCurrentAnimationType == BubbleView.AnimationType.WANDER) bubble.stopWander() else bubble.dismiss()
        binding.bubbleToast.showBubbleToast(getString(if (bubble.isCorrect) R.string.bubble_correct else R.string.bubble_incorrect), bubble.isCorrect)
        // A wrong tap with strikes left only counts a strike; e.g. with strikeCount 3 the first
        // two misses return here and the third records the word as incorrect. A correct tap always
        // records it.
        if (!bubble.isCorrect && ++strikes < strikeCount) return
        // The word's time runs from the question's start to this deciding tap.
        currentString!!.setTiming(currentStartTime, System.currentTimeMillis())
        (if (bubble.isCorrect) correctKeys else incorrectKeys).add(currentString!!)
        currentQuestion++
        nextQuestion()
    }

    override fun onPresentAnimationFinished(v: BubbleView?) {}

    /**
     * Dismissed bubbles leave the container once their animation ends.
     */
    override fun onDismissAnimationFinished(v: BubbleView?) {
        binding.floatingContainer.removeView(v)
    }

    /** Removes the bubbles, ending their endless wandering first. */
    private fun clearBubbles() = with(binding.floatingContainer) {
        (0 until childCount).map { getChildAt(it) as BubbleView }.forEach { it.pauseAnimations() }
        removeAllViews()
    }

    override fun onDestroyView() {
        // The bubbles go with the view, while the player is kept until onDestroy.
        clearBubbles()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    companion object {
        /**
         * The only place the definitions flag is set.
         */
        fun newInstance(definitions: Boolean) = BubbleGameFragment().apply { arguments = bundleOf("definitions" to definitions) }
    }
}
