/*
 * Runs a word-scramble exercise. For each test string it shows the sentence from the lesson body
 * that contains the keyword, with the keyword masked, plays the string's audio, and lays out one
 * blank slot per keyword character plus a shuffled set of letter buttons. Each tap is matched
 * against the slot at currentStringIndex: a right letter fills that slot and moves on, while
 * repeated wrong letters reveal it and mark the string incorrect. nextQuestion drives the flow and
 * needs the view to exist, because it rebuilds the context text, the blanks (addBlankView) and the
 * buttons (computeBuckets) in that order and then advances currentIndex. Once every string has
 * been shown, the collected correct and incorrect keys go to the hosting ActivityHandler.
 */
package com.fennotra.news.view.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.R
import com.fennotra.news.mixin.capitalize
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.mediaPlayer
import com.fennotra.news.mixin.visible
import com.fennotra.news.mixin.Vars
import java.util.Locale
import java.util.Random
import kotlin.math.min

class WordScrambleFragment : VoxyActivityFragment(), View.OnClickListener {

    /**
     * Letter buttons of the current question, in the order they were filled. The list is cleared
     * at the start of each new question and searched by disableCorrectButton.
     */
    private val buttons = ArrayList<Button>()
    /**
     * Posts on the main thread, so the delayed advance after a missed word touches views on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var rowWrapper: LinearLayout
    /**
     * Advances after the reveal delay. The isVisible check stops it from rebuilding views once the
     * fragment is no longer shown.
     */
    private val nextRunnable = Runnable {
        if (isVisible) {
            nextQuestion(true)
        }
    }

    companion object {
        /**
         * Packs the resource id into the arguments bundle under the key "resId", so the id
         * survives fragment recreation.
         */
        fun newInstance(resId: String): WordScrambleFragment {
            val args = Bundle()
            val fragment = WordScrambleFragment()
            args.putString("resId", resId)
            fragment.arguments = args
            return fragment
        }
    }

    override val activityType: Vars.EActivityType
        get() = Vars.EActivityType.WORDSCRAMBLE

    override fun getActivityView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.word_scramble, container, false)
        rowWrapper = rootView.findViewById(R.id.rowWrapper)
        // Only the audio button and the letter buttons created in nextQuestion register this
        // fragment as their listener, and onClick relies on that.
        rootView.findViewById<View>(R.id.audioButton).setOnClickListener(this)
        return rootView
    }

    override fun onClick(v: View) {
        if (v.id == R.id.audioButton) {
            mediaPlayer?.play()
        } else {
            // Any click other than audio is treated as a letter tap, and the first character of
            // the button text is the guess.
            handleScrambleClick(v as Button)
        }
    }

    /**
     * Maps each character position of the trimmed keyword, spaces included, to its slot TextView,
     * whose tag holds the expected character.
     */
    private var views: HashMap<Int, TextView>? = null

    private var mediaPlayer: SimpleExoPlayer? = null
    /**
     * Most letter buttons per row, as used by computeBuckets.
     */
    private var maxRowSize = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        testStrings = getStrings(false)
        val displayMetrics = requireContext().resources.displayMetrics
        // Screen width in dp divided by 75 dp per button. A 360 dp wide screen gives 4, and the
        // cap below keeps wide screens at 17.
        maxRowSize = (displayMetrics.widthPixels / displayMetrics.density / 75).toInt()
        if (maxRowSize > 17) {
            maxRowSize = 17
        }
        nextQuestion(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player of the last question. Earlier players are released in nextQuestion
        // before a new one is made.
        mediaPlayer?.release()
    }

    /**
     * Button and slot of the last wrong guess, kept so the next tap can undo the red text and the
     * strike mark.
     */
    private var strikeView: Button? = null
    private var currentTextView: TextView? = null
    private fun handleScrambleClick(v: Button) {
        // Any pending strike feedback is cleared first, whatever the new guess turns out to be.
        if (strikeView != null) {
            strikeView!!.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    android.R.color.white
                )
            )
            strikeView = null
            currentTextView!!.visible()
            (currentTextView!!.parent as LinearLayout).findViewById<View>(R.id.strikeImage).gone()
        }
        val pressedChar: Char = v.text[0]
        // The slot at currentStringIndex is the one being filled, and its tag is the expected
        // character.
        val currentSlot = views!![currentStringIndex]

        if (currentSlot!!.tag == pressedChar.toString()) {
            strikes = 0
            v.isEnabled = false
            currentSlot.text = pressedChar.toString()
            // nextStringIndex returns false after the last slot, meaning the word is complete. The
            // word counts as correct only if none of its slots was missed.
            if (!nextStringIndex()) {
                if (!incorrectKeys.contains(currentString)) {
                    correctKeys.add(currentString!!)
                }
                // For a string already in incorrectKeys, this call shows the revealed word and
                // schedules the next question instead of moving on at once.
                nextQuestion(false)
            }
        } else {
            // strikeCount is the allowed number of misses per slot. strikes resets on a right
            // letter or on reaching that limit.
            strikes++
            if (strikes >= strikeCount) {
                strikes = 0
                // Disables one button carrying the expected letter, so the remaining buttons still
                // match the remaining slots.
                disableCorrectButton(currentSlot.tag.toString())
                if (!incorrectKeys.contains(currentString)) incorrectKeys.add(currentString!!)
                // The advance happens before the slot is styled below. currentSlot still points at
                // the missed slot, and since the string was just added to incorrectKeys,
                // nextQuestion takes the reveal path and the styling still lands.
                if (!nextStringIndex()) {
                    nextQuestion(false)
                }

                currentSlot.text = currentSlot.tag.toString()
                currentSlot.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        android.R.color.white
                    )
                )
                (currentSlot.parent as LinearLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.btn_incorrect_default
                    )
                )
            } else {
                // Below the limit, the slot text is hidden and a strike image is shown in its
                // place. The pressed button turns red but stays enabled.
                currentSlot.gone()
                currentTextView = currentSlot
                (currentSlot.parent as LinearLayout).findViewById<View>(R.id.strikeImage).visible()
                v.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.btn_incorrect_default
                    )
                )
                strikeView = v
            }
        }
    }

    /**
     * Stops at the first enabled match, so with repeated letters only one copy is taken out.
     */
    private fun disableCorrectButton(c: String) {
        for (b in buttons) {
            if (b.isEnabled && b.text.toString() == c) {
                b.isEnabled = false
                break
            }
        }
    }

    private var currentStringIndex = 0
    /**
     * Moves focus to the next slot that is not a space and reports whether one remains. For
     * example, in "ice cream" after index 2 is filled, the index becomes 3, which is a space, so
     * focus jumps to 4.
     */
    private fun nextStringIndex(): Boolean {

        // The previous slot's container loses its focus background before the index moves.
        views!![currentStringIndex]!!.parent.let {
            val layout: LinearLayout = it as LinearLayout
            layout.setBackgroundResource(R.drawable.scramblekeyword_inactive)
        }
        currentStringIndex++
        if (currentStringIndex == currentString!!.text!!.length)
            return false
        // skip the slots that stand for spaces
        while (views!![currentStringIndex]?.tag.toString() == " ") {
            currentStringIndex++
        }
        views!![currentStringIndex]!!.parent.let {
            val layout: LinearLayout = it as LinearLayout
            layout.setBackgroundResource(R.drawable.hotspot_focused)
        }
        return true
    }

    override fun getActivityDescription(context: Context): String {
        return context.getString(R.string.activity_wordscramble_description)
    }

    private var currentIndex = 0
    private fun nextQuestion(autoNext: Boolean) {
        // Uses currentIndex before the increment at the end of this method, so the first question
        // reports 0% and the finishing call reports 100%.
        setProgress(((currentIndex.toDouble() / testStrings.size) * 100).toInt())
        // A missed word stays on screen for 1500 ms with the keyword revealed. Removing pending
        // callbacks first keeps only one advance scheduled.
        if (!autoNext && incorrectKeys.contains(currentString)) {
            highlightCurrentString(false)
            handler.removeCallbacks(nextRunnable)
            handler.postDelayed(
                nextRunnable, 1500
            )
            return
        }
        buttons.clear()
        strikeView = null
        // Reached once every string has been shown. The result goes to the host activity, which
        // must implement ActivityHandler.
        if (currentIndex == testStrings.size) {
            (activity as ActivityHandler).finishCurrentActivity(
                correctKeys,
                incorrectKeys,
                activityType
            )
            return
        }
        // Replay stays disabled until the new player reports STATE_READY in the listener below.
        requireView().findViewById<View>(R.id.audioButton).isEnabled = false
        currentStringIndex = 0
        currentString = testStrings[currentIndex]
        val questionStringWithoutKw =
            getContextForKeyword(currentString!!.text).capitalize()
        val ssb = SpannableStringBuilder(questionStringWithoutKw)
        // Releases the previous question's player before replacing it.
        mediaPlayer?.release()
        mediaPlayer =
            requireActivity().mediaPlayer(resourceHelper!!.getAudioUrlForString(currentString!!)!!)
        mediaPlayer?.playWhenReady = true
        mediaPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                if (playbackState == Player.STATE_ENDED) {
                    // When playback ends, it is rewound with seekToPrevious and paused, so a tap
                    // on the audio button can play the clip again.
                    mediaPlayer?.seekToPrevious()
                    mediaPlayer?.pause()
                }

                if (playbackState == Player.STATE_READY) {
                    requireView().findViewById<View>(R.id.audioButton).isEnabled = true
                }
            }
        })
        // The context text must be set before highlightCurrentString, which reads it back from the
        // TextView.
        requireView().findViewById<TextView>(R.id.context_tv).text = ssb
        highlightCurrentString(true)
        var currentText = currentString!!.text!!
        // Buttons leave out spaces, while addBlankView still makes slots for them, which
        // nextStringIndex skips.
        currentText = currentText.replace(" ", "")
        addBlankView()

        val buckets = computeBuckets(currentText)
        rowWrapper.removeAllViews()
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a parent attaches each row to rowWrapper, giving one child layout per
        // bucket. The loop below fills those layouts by position.
        buckets.forEach { _ -> inflater.inflate(R.layout.scramble_word, rowWrapper) }
        var parentIndex = 0
        for (chars in buckets) {
            var buttonIndex = 0
            for (c in chars) {
                val layout = rowWrapper.getChildAt(parentIndex) as LinearLayout
                // The i-th character of a bucket goes to the i-th button of its row layout.
                val button = layout.getChildAt(
                    buttonIndex
                ) as Button
                button.text = c.toString()
                button.visible()
                button.setOnClickListener(this)

                buttons.add(button)
                buttonIndex++
            }
            parentIndex++
        }
        currentIndex++
    }

    /**
     * Returns the first sentence of the lesson body that contains the keyword, lowercased, or an
     * empty string when the keyword is not found.
     */
    private fun getContextForKeyword(kw: String?): String {
        var kw = kw!!
        kw = kw.toLowerCase(Locale.getDefault())
        val text = resourceHelper!!.body
        val wholeTextLowerCase =
            text.toLowerCase(Locale.getDefault())

        val contextStringBuilder =
            StringBuilder(wholeTextLowerCase)
        // A first search over the whole body returns early when the keyword appears nowhere.
        val index: Int = getIndexForKeyword(contextStringBuilder, kw)
        if (index < 0)
            return ""
        val current =
            wholeTextLowerCase.split("(?<=[.!?])\\s+".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        for (s in current) {
            if (getIndexForKeyword(StringBuilder(s), kw) > -1) {
                return s
            }
        }
        return ""
    }

    /**
     * Styles the keyword in the context line: hideWord true masks it in gray, while false shows it
     * in white on the incorrect color.
     */
    private fun highlightCurrentString(hideWord: Boolean) {
        val currentMsg = requireView().findViewById<TextView>(R.id.context_tv).text.toString()
        // Built from plain text, so spans from an earlier call are dropped and only the new style
        // remains.
        val ssb = SpannableString(currentMsg)
        val idx: Int = getIndexForKeyword(StringBuilder(currentMsg), currentString!!.text!!)
        if (idx == -1) {
            // When the keyword cannot be found, the failure is recorded as a non-fatal report and
            // the text is set back without any style.
            FirebaseCrashlytics.getInstance().recordException(
                RuntimeException("No substring '" + currentString!!.text + "' in $currentMsg")
            )
        } else if (hideWord) {
            val hiddenBackgroundColor: Int =
                ContextCompat.getColor(requireActivity(), R.color.gray_dark)
            val hiddenBackgroundSpan = BackgroundColorSpan(hiddenBackgroundColor)
            // The span covers idx up to idx plus the keyword length. For example, idx 4 with
            // "cream" gives 4 to 9.
            ssb.setSpan(hiddenBackgroundSpan, idx, idx + currentString!!.text!!.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            val hiddenTextColor: Int = ContextCompat.getColor(requireActivity(), R.color.gray_medium)
            val hiddenTextSpan = ForegroundColorSpan(hiddenTextColor)
            ssb.setSpan(hiddenTextSpan, idx, idx + currentString!!.text!!.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            val highlightColor: Int = ContextCompat.getColor(
                requireActivity(),
                R.color.btn_incorrect_default
            )
            val backgroundSpan = BackgroundColorSpan(highlightColor)
            ssb.setSpan(backgroundSpan, idx, idx + currentString!!.text!!.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            val whiteText: Int = ContextCompat.getColor(requireActivity(), android.R.color.white)
            val whiteTextSpan = ForegroundColorSpan(whiteText)
            ssb.setSpan(
                whiteTextSpan,
                idx,
                idx + currentString!!.text!!.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        requireView().findViewById<TextView>(R.id.context_tv).text = ssb
    }

    /**
     * Rebuilds the blank slots for currentString. It first pre-inflates a grid of letter views in
     * blanksWrapper, then walks the trimmed keyword and fills the grid row by row, wrapping before
     * a word that would not fit.
     */
    private fun addBlankView() {
        currentStringIndex = 0
        if (views == null) {
            views = HashMap()
        } else {
            views!!.clear()
        }
        val blank = requireView().findViewById<LinearLayout>(R.id.blanksWrapper)
        blank.removeAllViews()

        val keyword = currentString!!.text!!
        val word = keyword.trim { it <= ' ' }
        val chars = word.toCharArray()
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var rowSize = 0
        // Both do-while loops run while the counter is at or below the bound, so 6 rows of 11
        // slots each are created.
        do {
            val row = inflater.inflate(R.layout.scramble_row, blank, false)
            val rowLayout = row as ViewGroup
            blank.addView(rowLayout)
            var blankSize = 0
            do {
                val v = inflater.inflate(R.layout.scramble_letter, rowLayout, false)
                rowLayout.addView(v)
                blankSize++
            } while (blankSize <= 10)

            rowSize++
        } while (rowSize <= 5)

        val displayMetrics = requireContext().resources.displayMetrics
        // Local width limit for blank rows, the width in dp divided by 45, which shadows the
        // button field. For example, 360 dp gives 8.
        var maxRowSize = (displayMetrics.widthPixels / displayMetrics.density / 45).toInt()
        // On "easy", a floor of 30% of the positions start with their character shown, so a length
        // of 10 gives 3. Other difficulties show none.
        val skipCount = if (difficulty == "easy") (word.length * 0.3).toInt() else -1

        val skipIndexes = ArrayList<Int>()
        val random = Random()
        // Draws random positions until skipCount distinct ones are collected, discarding
        // duplicates.
        while (skipCount > 0 && skipIndexes.size < skipCount) {
            val t: Int = random.nextInt(word.length)
            if (!skipIndexes.contains(t)) {
                skipIndexes.add(t)
            }
        }

        // Rebalances when the last row would be short. With a width of 8 and a length of 17, the
        // remainder is 1, below 8/4, so the width becomes 17 / 3 = 5. Since rows take up to
        // width+1 slots, the rows come out as 6, 6 and 5.
        if (word.length % maxRowSize < maxRowSize / 4 && word.length % maxRowSize != 0) {
            maxRowSize = word.length / (word.length / maxRowSize + 1)
        }
        var blankCount = 0
        var i = 0
        for ((index, c) in chars.withIndex()) {
            // A row takes slots 0 through maxRowSize. Past that, or when the inflated row has no
            // child at that position, placement moves to the next row.
            if (blankCount > maxRowSize) {
                i++
                blankCount = 0
            } else {
                val rowLayout = blank.getChildAt(i) as LinearLayout
                if (rowLayout.getChildAt(
                        blankCount
                    ) == null
                ) {
                    i++
                    blankCount = 0
                }
            }
            val wordLayout = blank.getChildAt(i)
            wordLayout.visible()
            val rowLayout = blank.getChildAt(
                i
            ) as LinearLayout
            val textView = rowLayout.getChildAt(
                blankCount
            ).findViewById<TextView>(R.id.letter)
            // The tag keeps the expected character for comparison with taps, while the text shows
            // it only for pre-revealed positions.
            textView.tag = c.toString()
            if (skipIndexes.contains(index)) {
                textView.text = c.toString()
            } else {
                textView.text = " "
            }
            views!![index] = textView
            // For a space slot, if the next word would push past maxRowSize+1 slots, blankCount is
            // set so the next character opens a new row. Otherwise the space's container is made
            // invisible and still takes room as a gap. For example, with a width of 5 and "ice
            // cream", the space at slot 3 plus 5 letters gives 8 > 6, so "cream" starts a new row.
            if (c == ' ') {
                // move to the next row if the following word would not fit
                if (blankCount + (word.indexOf(' ', index + 1)
                        .let { if (it == -1) word.length else it } - index - 1) > maxRowSize + 1
                ) {
                    blankCount = maxRowSize + 1
                } else {
                    (textView.parent as LinearLayout).visibility = View.INVISIBLE
                }
            } else {
                (textView.parent as LinearLayout).visible()
            }
            // The first slot starts focused, and nextStringIndex moves this background later.
            if (index == 0)
                (textView.parent as LinearLayout).setBackgroundResource(R.drawable.hotspot_focused)
            blankCount++
        }
    }

    /**
     * Shuffles all characters and cuts them into rows of at most maxRowSize, using the same
     * short-last-row rebalance as the blanks. For example, 18 letters with maxRowSize 17 leave a
     * remainder of 1, below 4, so rows of min(18 / 2, 17) = 9 give two rows of 9.
     */
    private fun computeBuckets(currentText: String): ArrayList<ArrayList<Char>> {
        val buckets = ArrayList<ArrayList<Char>>()
        var currentBucket = ArrayList<Char>()

        for (c in currentText.toCharArray()) {
            currentBucket.add(c)
        }
        currentBucket.shuffle()

        var maxRowSize = this.maxRowSize
        if (currentBucket.size % maxRowSize < maxRowSize / 4 && currentBucket.size % this.maxRowSize != 0) {
            maxRowSize = min(
                currentBucket.size / (currentBucket.size / this.maxRowSize + 1),
                this.maxRowSize
            )
        }

        for (c in currentBucket) {
            // Opens a new row when none exists yet or the last one is full.
            if (buckets.size == 0 || buckets[buckets.size - 1].size >= maxRowSize) {
                buckets.add(java.util.ArrayList())
            }
            buckets[buckets.size - 1].add(c)
        }
        return buckets
    }
}
