/*
 * Runs a fill-in quiz over an article body. Keywords are deduplicated, ordered by where they occur
 * in the body, and taken one at a time. For each keyword, nextQuestion shows the body up to the
 * keyword and puts the keyword and up to three distractors on four buttons, each followed by the
 * same continuation of the sentence. A tap goes through onClick to markCorrect or markIncorrect; a
 * right answer or a second wrong one calls finishCurrent, which starts a chain on the main-thread
 * handler: showCorrectAnswer or showIncorrectAnswer after 1 s, then next, then reset 2 s later,
 * which calls nextQuestion again. currentQuestion, strikes, ignoreClicks and currentCorrect are
 * the state this chain shares, and when every keyword is done the correct and incorrect keys go to
 * the hosting activity.
 */
package com.fennotra.news.view.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fennotra.news.R
import com.fennotra.news.mixin.Vars
import com.fennotra.news.mixin.colorFilter
import com.fennotra.news.mixin.gone
import com.fennotra.news.model.DistractorItem
import com.fennotra.news.model.VoxyString

import java.util.Collections
import java.util.TreeSet

/**
 * Implements View.OnClickListener itself, so all four answer buttons share onClick; strikes,
 * currentQuestion, testStrings, currentString and the key lists are declared outside this class
 * and used here as shared quiz state.
 */
class SentenceMixFragment : VoxyActivityFragment(), View.OnClickListener {

    private lateinit var mArticleText: TextView
    private lateinit var mBtnAnswer1: Button
    private lateinit var mBtnAnswer2: Button
    private lateinit var mBtnAnswer3: Button
    private lateinit var mBtnAnswer4: Button
    /**
     * Set true as soon as a tap is accepted, so further taps are dropped while the answer
     * animates; it is cleared again only after a first wrong answer or once nextQuestion has
     * filled the buttons.
     */
    private var ignoreClicks = false
    /**
     * Bound to the main looper so the delayed answer and reset Runnables run on the UI thread and
     * may touch views.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override val wordIds: ArrayList<String>?
        get() = null

    override val activityType: Vars.EActivityType
        get() = Vars.EActivityType.SENTENCE_MIX

    /**
     * Distractor types to request, one per wanted distractor; the entry "random" is handled
     * separately in getSentenceMixDistractors.
     */
    private val distractorDescription: ArrayList<String>?
        get() = difficultyLevel.distractorCriteria

    /**
     * Candidate keywords for the quiz, fetched with the level's stringsToShow count and
     * part-of-speech criteria; read only when testStrings is empty.
     */
    val stringsForPos: ArrayList<VoxyString>
        get() = getStrings(difficultyLevel.stringsToShow, false, difficultyLevel.stringPOSCriteria)

    /**
     * Number of spaces past the keyword that the answer segment reaches, so larger values give
     * longer options.
     */
    private val wordCount: Int
        get() = difficultyLevel.answerWordLength

    override fun getActivityDescription(context: Context): String {
        return context.getString(R.string.activity_sentencemix_description)
    }

    /**
     * Last step of the per-question chain, posted by next: it clears strikes, restores the buttons
     * and shows the next question. It is skipped when the fragment is not visible, which also ends
     * the chain.
     */
    var reset = Runnable {
        if (!isVisible) return@Runnable
        strikes = 0
        resetUi()
        nextQuestion()
    }

    /**
     * Posted by finishCurrent after a right answer. It appends the full correct segment, line
     * breaks kept, so the shown text keeps matching the body up to its length, which nextQuestion
     * relies on when extending it.
     */
    private val showCorrectAnswer = Runnable {
        if (!isVisible) return@Runnable
        val newPhrase = SpannableStringBuilder(mArticleText.text)
        newPhrase.append(currentCorrect)
        mArticleText.text = newPhrase
        val fadePhraseIn = ObjectAnimator.ofFloat(
            mArticleText,
            "alpha", 0f, 1f
        )
        fadePhraseIn.duration = 1000
        next()
    }

    /**
     * Correct keyword plus the shared remainder, line breaks kept, set by nextQuestion; it is
     * appended to the article after each question and compared against button text through
     * correctButtonText.
     */
    private var currentCorrect: String? = null
    /**
     * Matches a single carriage return or newline; used to strip them from button text.
     */
    private val lineBreaks = "(\\r|\\n)".toRegex()
    /** currentCorrect as its button shows it, without line breaks. */
    private val correctButtonText: String?
        get() = currentCorrect?.replace(lineBreaks, "")
    /**
     * Posted after a second wrong answer. It appends the correct segment like showCorrectAnswer,
     * but gives the appended part an incorrect-colour background and faded text, then marks the
     * right button.
     */
    private val showIncorrectAnswer = Runnable {
        if (!isVisible) return@Runnable
        val newPhrase = SpannableStringBuilder(mArticleText.text)
        newPhrase.append(currentCorrect)
        // highlight inserted portion from original article
        val incorrectColor = ContextCompat.getColor(
            requireActivity(),
            R.color.btn_incorrect_default
        )
        val bsStartIncorrectToEnd =
            BackgroundColorSpan(incorrectColor)
        // Both spans cover exactly the appended text: if the article held 40 chars and
        // currentCorrect is "cat sat", they run from 40 to 47.
        newPhrase.setSpan(
            bsStartIncorrectToEnd,
            newPhrase.length - currentCorrect!!.length,
            newPhrase.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val fadedTextColor = ContextCompat.getColor(
            requireActivity(),
            R.color.font_content_color_light
        )
        val fsStartIncorrectToEnd =
            ForegroundColorSpan(fadedTextColor)
        newPhrase.setSpan(
            fsStartIncorrectToEnd,
            newPhrase.length - currentCorrect!!.length,
            newPhrase.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mArticleText.text = newPhrase
        val fadePhraseIn = ObjectAnimator.ofFloat(
            mArticleText,
            "alpha", 0f, 1f
        )
        fadePhraseIn.duration = 1000
        // Marks the right button before next runs, so the answer stays visible while the text
        // fades back in.
        highlightCorrect()
        next()
    }

    /**
     * Gives the button whose text equals correctButtonText the correct background and tinted icon;
     * unlike markViewCorrectIncorrect, it leaves the button's enabled state and tag unchanged.
     */
    private fun highlightCorrect() {
        val answerButtons: MutableList<Button> = mutableListOf(
            mBtnAnswer1,
            mBtnAnswer2,
            mBtnAnswer3,
            mBtnAnswer4,
        )
        for (btn in answerButtons) {
            val text = btn.text.toString()
            if (text == correctButtonText) {
                // correct
                val imgCorrect =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_correct)
                val color = ContextCompat.getColor(requireActivity(), R.color.alpha_50)
                colorFilter(imgCorrect, color)
                btn.setBackgroundResource(R.drawable.btn_correct)
                btn.setCompoundDrawablesWithIntrinsicBounds(null, null, imgCorrect, null)
                // Stops at the first match, so if a distractor has the same text as the answer,
                // only the earliest such button is marked.
                break
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the sentence_mix layout and binds the article view and the four answer buttons, all
     * routed to this fragment's onClick.
     */
    override fun getActivityView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(
            R.layout.sentence_mix,
            container, false
        )
        mArticleText = view.findViewById<TextView>(R.id.questionContext)
        mBtnAnswer1 = view.findViewById<Button>(R.id.btn_answer_1)
        mBtnAnswer1.setOnClickListener(this)
        mBtnAnswer2 = view.findViewById<Button>(R.id.btn_answer_2)
        mBtnAnswer2.setOnClickListener(this)
        mBtnAnswer3 = view.findViewById<Button>(R.id.btn_answer_3)
        mBtnAnswer3.setOnClickListener(this)
        mBtnAnswer4 = view.findViewById<Button>(R.id.btn_answer_4)
        mBtnAnswer4.setOnClickListener(this)
        return view
    }

    override fun onClick(v: View) {
        // Taps are ignored while an answer is being processed or once two strikes are reached.
        if (ignoreClicks || strikes >= 2) {
            return
        }
        ignoreClicks = true
        val text: String = (v as Button).text.toString()
        // Buttons show option text plus the shared remainder, so the button whose whole text
        // equals the correct segment, line breaks removed, counts as correct.
        if (text == correctButtonText!!) {
            markCorrect(v)
        } else {
            markIncorrect(v)
        }
    }

    /**
     * Counts a strike and disables the tapped button. On the first strike, input is reopened for
     * another try; on the second, the question is lost.
     */
    private fun markIncorrect(v: Button) {
        strikes++
        markViewCorrectIncorrect(v, false)
        if (strikes > 1) {
            // set the correct string's timing
            struckOut()
        } else {
            ignoreClicks = false
        }
    }

    /**
     * Records how long the keyword took, from the currentStartTime set in nextQuestion to now,
     * files it as incorrect and starts the wrong-answer animation chain.
     */
    private fun struckOut() {
        currentString!!.setTiming(
            currentStartTime,
            System.currentTimeMillis()
        )
        incorrectKeys!!.add(currentString!!)
        finishCurrent(false)
    }

    /**
     * Disables the button so it cannot be tapped again and stores "correct" or "incorrect" in its
     * tag; resetUi later sets the tag back to "unset".
     */
    private fun markViewCorrectIncorrect(v: Button, correct: Boolean) {
        v.isEnabled = false
        if (correct) {
            v.tag = "correct"
            val imgCorrect =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_correct)
            val color = ContextCompat.getColor(requireActivity(), R.color.alpha_50)
            colorFilter(imgCorrect, color)
            v.setCompoundDrawablesWithIntrinsicBounds(null, null, imgCorrect, null)
            v.setBackgroundResource(R.drawable.btn_correct)
        } else {
            v.tag = "incorrect"
            val imgIncorrect =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_incorrect)
            val color = ContextCompat.getColor(requireActivity(), R.color.alpha_50)
            colorFilter(imgIncorrect, color)
            v.setCompoundDrawablesWithIntrinsicBounds(null, null, imgIncorrect, null)
            v.setBackgroundResource(R.drawable.btn_incorrect)
        }
    }

    /**
     * A right answer on either try is timed and filed as correct, even after one strike.
     */
    private fun markCorrect(v: Button) {
        markViewCorrectIncorrect(v, true)
        currentString!!.setTiming(currentStartTime, System.currentTimeMillis())
        correctKeys!!.add(currentString!!)
        finishCurrent(true)
    }

    /**
     * Builds the question list only when testStrings is empty, so a list that already holds
     * strings is kept as is.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (testStrings.size == 0) {
            testStrings = stringsForPos
            // The TreeSet drops strings that compare equal under VoxyString's natural ordering.
            // The list is then re-sorted by body position with CustomComparator, because questions
            // must follow reading order for nextQuestion's append logic.
            val tTestStrings = TreeSet<VoxyString>()
            for (i in testStrings) {
                tTestStrings.add(i)
            }
            testStrings.clear()
            testStrings.addAll(tTestStrings)
            Collections.sort(testStrings, CustomComparator())
            nextQuestion()
        }
    }

    /**
     * Returns distractors for one keyword, aiming for one per entry in types. A named type takes
     * the first item of that type from the keyword's own distractors not already chosen. "random"
     * takes a level string that is not in allFilteredStrings (the quiz keywords), is not the
     * keyword and whose text was not already chosen. Two fallback passes follow, each adding at
     * most one item, so the result can stay shorter than types or exceed three entries, which
     * nextQuestion trims.
     */
    private fun getSentenceMixDistractors(
        types: ArrayList<String>?, string: VoxyString,
        allFilteredStrings: ArrayList<VoxyString>
    ): MutableList<DistractorItem> {
        val distractorList =
            ArrayList<DistractorItem>()

        if (types != null) {
            for (type in types) {
                if (type != "random") {
                    val activityItemDistractors =
                        string.distractors
                    val items: List<DistractorItem> =
                        activityItemDistractors.getByType(type)

                    if (items.isNotEmpty()) {
                        for (j in items.indices) {
                            // Skips items already in the list, so two types that share an item
                            // don't yield a duplicate; only one item is taken per type.
                            if (!distractorList.contains(items[j])) {
                                distractorList.add(items[j])
                                break
                            }
                        }
                    }
                } else {
                    // get random from level
                    VoxyString.shuffle(
                        allStrings
                    )
                    for (option in allStrings) {
                        // ensure the option is not someting that will be shown.
                        // ensure that the option is not a duplicate.
                        val existing =
                            distractorList.firstOrNull { it.text == option.text }
                        if (!allFilteredStrings.contains(option)
                            && existing == null
                            && string != option
                        ) {
                            val di =
                                DistractorItem()
                            di.audioUrl =
                                resourceHelper!!.getAudioUrlForString(
                                    option
                                )
                            di.text = option.text
                            distractorList.add(di)
                            break
                        }
                    }
                }
            }
        }

        // if there are still not enough items, grab one matching the level's part-of-speech criteria
        if (distractorList.size < types!!.size) {
            val posStrings =
                difficultyLevel.stringPOSCriteria!!
                    .toMutableList()
            // shuffle the global set of strings
            VoxyString.shuffle(
                allStrings
            )
            for (option in allStrings) {
                val existing =
                    distractorList.firstOrNull { it.text == option.text }
                if (!allFilteredStrings.contains(option)
                    && existing == null
                    && string != option
                    && posStrings.contains(option.pos)
                ) {
                    val di = DistractorItem()
                    di.audioUrl =
                        resourceHelper!!.getAudioUrlForString(option)
                    di.text = option.text
                    distractorList.add(di)
                    break
                }
            }
        }

        // if there's still not enough after this, just get any word that is not shown
        if (distractorList.size < types.size) {
            VoxyString.shuffle(
                allStrings
            )
            for (option in allStrings) {
                val existing =
                    distractorList.firstOrNull { it.text == option.text }
                if (!allFilteredStrings.contains(option)
                    && existing == null
                    && string != option
                ) {
                    val di = DistractorItem()
                    di.audioUrl =
                        resourceHelper!!.getAudioUrlForString(option)
                    di.text = option.text
                    distractorList.add(di)
                    break
                }
            }
        }
        return distractorList
    }

    /**
     * Sets up the question at currentQuestion, or hands the results to the host activity once all
     * are done. The article grows only by appending body text, so the shown length must equal the
     * body offset where the last segment ended.
     */
    private fun nextQuestion() {
        // Start of the answer timer read by markCorrect and struckOut.
        currentStartTime = System.currentTimeMillis()
        if (currentQuestion < testStrings.size) {
            // Progress is the share of questions already done: with 10 strings, the third question
            // (index 2) shows 20%.
            val p = currentQuestion.toDouble() / testStrings.size.toDouble()
            setProgress((p * 100).toInt())
            val originalPhrase = resourceHelper!!
                .body
            currentString = testStrings[currentQuestion]

            // show the article text up to the current keyword
            val startIndex = getIndexForKeyword(StringBuilder(originalPhrase), currentString!!.text!!)
            // Later questions append only the body between the end of the shown text and the new
            // keyword, using the shown length as the start offset.
            if (currentQuestion > 0) {
                val newPhrase = SpannableStringBuilder(mArticleText.text)
                val seg = originalPhrase!!.substring(
                    newPhrase.length, startIndex
                )
                newPhrase.append(seg)
                mArticleText.text = newPhrase
            } else if (startIndex > -1) {
                val seg = originalPhrase!!.substring(0, startIndex)
                mArticleText.text =
                    SpannableStringBuilder(seg)
            }
            val endIndex = getIndexForKeyword(StringBuilder(originalPhrase), currentString!!.text!!)

            // determine the end of the bubble
            var breakIndex = endIndex
            // Moves breakIndex forward one space per word. In "The cat sat on mat." with "cat" at
            // 4 and wordCount 2, the spaces at 7 and then 11 give breakIndex 11. When no further
            // space exists, it falls back to the next period at or after breakIndex and stops.
            for (i in 0 until wordCount) {
                val index = originalPhrase.indexOf(" ", breakIndex + 1)
                if (index > 0) {
                    breakIndex = index
                } else {
                    val breakAtPoint = originalPhrase.indexOf(".", breakIndex)
                    if (breakAtPoint > 0) {
                        breakIndex = breakAtPoint
                    }
                    break
                }
            }

            // stop before the next keyword if it comes first
            if (currentQuestion < testStrings.size - 1) {
                val nextIndex = getIndexForKeyword(
                    StringBuilder(originalPhrase),
                    testStrings[currentQuestion + 1].text!!
                )
                if (nextIndex < breakIndex) {
                    breakIndex = nextIndex
                }
            }
            // Clamps the end so the substring stays inside the body.
            if (breakIndex >= originalPhrase.length) {
                breakIndex = originalPhrase.length - 1
            }
            // A missing keyword (-1) starts the segment at 0.
            var distractorStartIndex = endIndex
            if (distractorStartIndex < 0) {
                distractorStartIndex = 0
            }
            var distractorEndIndex = breakIndex
            var newSeg = ""
            // The segment stays empty when the bounds are out of order, for example when the next
            // keyword sits at or before this one.
            if (distractorStartIndex < originalPhrase.length && distractorStartIndex < distractorEndIndex) {
                newSeg = originalPhrase.substring(distractorStartIndex, distractorEndIndex)
            }

            // the rest of the segment after the current string is appended to every option
            var correctStringRemainder = ""
            // In the example, newSeg "cat sat" minus the 3 chars of "cat" leaves " sat", which
            // every button gets, so only the leading word differs between options.
            val correctStringLen = currentString!!.text!!.length
            if (correctStringLen < newSeg.length) {
                correctStringRemainder = newSeg.substring(correctStringLen)
            }

            // get distractors
            val distractors = getSentenceMixDistractors(
                distractorDescription, currentString!!, testStrings
            )
            // Keeps at most three distractors, dropping from the front, so the options never
            // exceed the four buttons.
            while (distractors.size > 3) {
                distractors.removeAt(0)
            }
            val options = ArrayList<DistractorItem>()
            val correct = DistractorItem()
            correct.text = currentString!!.text
            options.add(correct)
            // currentCorrect keeps line breaks for the article, while the button text has them
            // stripped below; correctButtonText bridges the two for comparison.
            currentCorrect = currentString!!.text + correctStringRemainder

            options.addAll(distractors)
            Collections.shuffle(options)


            correctStringRemainder = correctStringRemainder.replace(lineBreaks, "")
            // Buttons 1 and 2 are always filled, so at least one distractor is needed; buttons 3
            // and 4 are hidden when fewer options exist.
            mBtnAnswer1.text = options[0].text + correctStringRemainder
            mBtnAnswer2.text = options[1].text + correctStringRemainder
            if (options.size < 3) {
                gone(mBtnAnswer3)
            } else {
                mBtnAnswer3.visibility = View.VISIBLE
                mBtnAnswer3.text = options[2].text + correctStringRemainder
            }
            if (options.size < 4) {
                gone(mBtnAnswer4)
            } else {
                mBtnAnswer4.visibility = View.VISIBLE
                mBtnAnswer4.text = options[3].text + correctStringRemainder
            }
            // Advanced only after the buttons are filled, so the next call and its progress value
            // read the following string.
            currentQuestion++
            ignoreClicks = false
        } else {
            (activity as ActivityHandler?)!!.finishCurrentActivity(
                correctKeys!!, incorrectKeys!!, Vars.EActivityType.SENTENCE_MIX
            )
        }
        mArticleText.requestFocus()
    }

    /**
     * Returns all four buttons to their untouched state (enabled, "unset" tag, default background
     * and text colour, no icon) while fading them in over 500 ms. Visibility is left to
     * nextQuestion.
     */
    private fun resetUi() {
        val fadeInBtn1 =
            ObjectAnimator.ofFloat(mBtnAnswer1, "alpha", 0f, 1f)
        fadeInBtn1.duration = 500
        val fadeInBtn2 =
            ObjectAnimator.ofFloat(mBtnAnswer2, "alpha", 0f, 1f)
        fadeInBtn2.duration = 500
        val fadeInBtn3 =
            ObjectAnimator.ofFloat(mBtnAnswer3, "alpha", 0f, 1f)
        fadeInBtn3.duration = 500
        val fadeInBtn4 =
            ObjectAnimator.ofFloat(mBtnAnswer4, "alpha", 0f, 1f)
        fadeInBtn4.duration = 500
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(fadeInBtn1, fadeInBtn2, fadeInBtn3, fadeInBtn4)
        animatorSet.start()
        mBtnAnswer1.tag = "unset"
        mBtnAnswer1.isEnabled = true
        mBtnAnswer1.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer1.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.font_content_color_light
            )
        )
        mBtnAnswer1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mBtnAnswer2.tag = "unset"
        mBtnAnswer2.isEnabled = true
        mBtnAnswer2.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer2.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.font_content_color_light
            )
        )
        mBtnAnswer2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mBtnAnswer3.tag = "unset"
        mBtnAnswer3.isEnabled = true
        mBtnAnswer3.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer3.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.font_content_color_light
            )
        )
        mBtnAnswer3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mBtnAnswer4.tag = "unset"
        mBtnAnswer4.isEnabled = true
        mBtnAnswer4.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer4.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.font_content_color_light
            )
        )
        mBtnAnswer4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Target alpha for the end-of-question fade: the button whose text matches the answer stays at
     * 1, and the others drop to 0.3.
     */
    private fun getAlphaValue(v: View): Float {
        val text: String = (v as Button).text.toString()
        return if (text == correctButtonText!!) 1f else 0.3f
    }

    /**
     * Fades the article out and dims the wrong buttons over 1 s, then posts the matching answer
     * Runnable with the same 1 s delay, so it runs as the fade ends.
     */
    private fun finishCurrent(correct: Boolean) {
        val fadePhraseOut =
            ObjectAnimator.ofFloat(mArticleText, "alpha", 1f, 0f)
        fadePhraseOut.duration = 1000

        val fadeInBtn1 =
            ObjectAnimator.ofFloat(mBtnAnswer1, "alpha", 1f, getAlphaValue(mBtnAnswer1))
        fadeInBtn1.duration = 1000
        val fadeInBtn2 =
            ObjectAnimator.ofFloat(mBtnAnswer2, "alpha", 1f, getAlphaValue(mBtnAnswer2))
        fadeInBtn2.duration = 1000
        val fadeInBtn3 =
            ObjectAnimator.ofFloat(mBtnAnswer3, "alpha", 1f, getAlphaValue(mBtnAnswer3))
        fadeInBtn3.duration = 1000
        val fadeInBtn4 =
            ObjectAnimator.ofFloat(mBtnAnswer4, "alpha", 1f, getAlphaValue(mBtnAnswer4))
        fadeInBtn4.duration = 1000
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            fadePhraseOut, fadeInBtn1, fadeInBtn2, fadeInBtn3, fadeInBtn4
        )
        animatorSet.start()
        if (correct) mHandler.postDelayed(showCorrectAnswer, 1000) else mHandler.postDelayed(
            showIncorrectAnswer,
            1000
        )
    }

    /**
     * Fades the extended article back in over 1 s and schedules reset 2 s later, leaving the
     * revealed answer on screen for a second after the fade.
     */
    private fun next() {
        val fadePhraseIn =
            ObjectAnimator.ofFloat(mArticleText, "alpha", 0f, 1f)
        fadePhraseIn.duration = 1000
        val animatorSet = AnimatorSet()
        animatorSet.play(fadePhraseIn)
        animatorSet.start()
        mHandler.postDelayed(reset  , 2000)
    }

    /**
     * Orders keywords by where getIndexForKeyword finds them in the body, computing each index
     * once and storing it on the VoxyString, where -1 means not yet computed. Strings at the same
     * index compare equal.
     */
    inner class CustomComparator : Comparator<VoxyString> {
        var bodyBuilder: StringBuilder

        /**
         * Builds the StringBuilder from the body once, so every comparison searches the same
         * buffer.
         */
        constructor() {
            val body = resourceHelper!!.body
            bodyBuilder = StringBuilder(body)
        }

        override fun compare(arg0: VoxyString, arg1: VoxyString): Int {
            if (arg0.index == -1) {
                arg0.index = getIndexForKeyword(
                    bodyBuilder,
                    arg0.text!!
                )
            }
            if (arg1.index == -1) {
                arg1.index = getIndexForKeyword(
                    bodyBuilder,
                    arg1.text!!
                )
            }
            return if (arg0.index == arg1.index) {
                0
            } else return if (arg0.index > arg1.index) 1 else -1
        }
    }

    companion object {

        /**
         * Creates the fragment with the resource id stored under "resId" in its arguments.
         */
        fun newInstance(resId: String): SentenceMixFragment {
            val args = Bundle()
            val fragment = SentenceMixFragment()
            args.putString("resId", resId)
            fragment.arguments = args
            return fragment
        }
    }
}
