/*
 * Runs a memory quiz in which up to six answer buttons show their words during a timed preview,
 * after which the words are blanked and the player must pick the button whose word matches each
 * shown definition. onActivityCreated prepares the strings and calls showRevealer, which labels
 * the buttons and starts a background thread that ticks updatePreview once a second through a
 * main-looper handler and then posts mRevealer. mRevealer blanks the buttons, starts the answer
 * clock and calls nextQuestion. Each scored click in onClick runs finishCurrent, which posts
 * handleNext after 1200 ms; handleNext calls nextQuestion again until every option has been asked
 * and the results go to the hosting ActivityHandler.
 */
package com.fennotra.news.view.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.R
import com.fennotra.news.mixin.ToResearchMGFException
import com.fennotra.news.mixin.colorFilter
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible
import com.fennotra.news.mixin.Vars
import com.fennotra.news.model.VoxyString

import java.util.ArrayList
import java.util.Collections

class MemoryGameFragment : VoxyActivityFragment(), View.OnClickListener {
    /**
     * Countdown label; it holds a plain number such as "5" before the first tick and ":NN" after
     * it, and updatePreview parses both forms.
     */
    private var previewTimer: TextView? = null

    /**
     * Each button's tag holds its answer text; the visible text is shown during the preview,
     * blanked by mRevealer and restored from the tag when clicked.
     */
    private var mBtnAnswer1: Button? = null
    private var mBtnAnswer2: Button? = null
    private var mBtnAnswer3: Button? = null
    private var mBtnAnswer4: Button? = null
    private var mBtnAnswer5: Button? = null
    private var mBtnAnswer6: Button? = null


    /**
     * The timer thread cannot touch views, so it posts updatePreview through this main-looper
     * handler.
     */
    private val mHandlerUpdatePreview = Handler(Looper.getMainLooper())

    /**
     * Wall-clock milliseconds at which mRevealer ended the preview; onClick passes it with the
     * click time to setTiming.
     */
    private var currentStart: Long = 0

    /**
     * Preview length in seconds, read from difficultyLevel in onActivityCreated.
     */
    private var previewDuration = 0

    /**
     * Read and written only on the main thread, by onClick and by handleNext, which runs on
     * mHandler.
     */
    private var handlingClick = false

    /**
     * Seconds left in the preview, counted down by the timer thread.
     */
    private var pTime: Int = 0
    private var previewTimerThread: Thread? = null

    /**
     * memoryStrikeCount is the number of wrong clicks allowed per question, copied from
     * strikeCount; memoryStrikes counts the current question's wrong clicks and nextQuestion
     * resets it to 0.
     */
    private var memoryStrikeCount = 0
    private var memoryStrikes = 0

    companion object {
        /**
         * The arguments bundle is empty; all settings come from the base fragment's state.
         */
        fun newInstance(): MemoryGameFragment {
            val bundle = Bundle()
            val fragment = MemoryGameFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getActivityView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.memory_game, container, false)

        previewTimer = view.findViewById(R.id.previewTimer)
        mBtnAnswer1 = view.findViewById(R.id.btn_answer_1)
        mBtnAnswer1!!.setOnClickListener(this)

        mBtnAnswer2 = view.findViewById(R.id.btn_answer_2)
        mBtnAnswer2!!.setOnClickListener(this)

        mBtnAnswer3 = view.findViewById(R.id.btn_answer_3)
        mBtnAnswer3!!.setOnClickListener(this)

        mBtnAnswer4 = view.findViewById(R.id.btn_answer_4)
        mBtnAnswer4!!.setOnClickListener(this)

        mBtnAnswer5 = view.findViewById(R.id.btn_answer_5)
        mBtnAnswer5!!.setOnClickListener(this)

        mBtnAnswer6 = view.findViewById(R.id.btn_answer_6)
        mBtnAnswer6!!.setOnClickListener(this)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // if no test strings were set, use the strings of the page
        if (testStrings.size == 0) {
            testStrings = getStrings(true)
        }
        // Shuffling here decides which strings showRevealer takes as options, since it slices from
        // the front of the list.
        Collections.shuffle(testStrings)

        // if we have more than four strings, display the extra buttons
        if (testStrings.size > 4) {
            // showRevealer hides these again when it picks four or fewer options, for example when
            // there are six strings.
            mBtnAnswer5!!.visible()
            mBtnAnswer6!!.visible()
        }

        previewDuration = getPreviewDuration()

        if (savedInstanceState != null) {
            pTime = savedInstanceState.getInt("pTime")
        }

        // Shows the full duration before the timer thread posts its first tick.
        previewTimer!!.text = previewDuration.toString()

        memoryStrikeCount = strikeCount

        // Must run last, because it reads testStrings and starts the timer that needs
        // previewDuration.
        showRevealer()
    }

    private fun getPreviewDuration(): Int {
        return difficultyLevel.previewDuration
    }

    private fun startPreviewTimer() {
        // With previewDuration 3 the loop posts three ticks, about one second apart, and posts
        // mRevealer about three seconds after starting; an interrupted sleep is recorded and the
        // loop goes on.
        previewTimerThread = Thread(Runnable {
            pTime = previewDuration
            while (pTime > 0) {
                mHandlerUpdatePreview.post(updatePreview)
                pTime -= 1
                try {
                    Thread.sleep(1000L)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ToResearchMGFException(e))
                }
            }

            // Posted only after the loop ends, so the reveal always follows the last tick.
            revealer.post(mRevealer)
        })
        previewTimerThread!!.start()
    }

    /**
     * Disables every button so nothing can be picked while the words are visible.
     */
    private fun showRevealer() {
        correctViews.clear()
        requireView().findViewById<View>(R.id.instructions).visible()
        requireView().findViewById<View>(R.id.definitionWrapper).gone()

        mBtnAnswer1!!.isEnabled = false
        mBtnAnswer2!!.isEnabled = false
        mBtnAnswer3!!.isEnabled = false
        mBtnAnswer4!!.isEnabled = false
        mBtnAnswer5!!.isEnabled = false
        mBtnAnswer6!!.isEnabled = false

        startPreviewTimer()

        // take the strings for the next options and shuffle them
        val nextOptions: List<VoxyString>
        // With 10 strings and currentQuestion 0 this takes items 0 to 5 as six options; with 6
        // strings it takes items 0 to 3; with 3 strings it takes all three.
        if (testStrings.size > 8) {
            nextOptions = testStrings.subList(
                currentQuestion + 0,
                currentQuestion + 6
            ).shuffled()
        } else if (testStrings.size > currentQuestion + 4) {
            nextOptions = testStrings.subList(currentQuestion + 0, currentQuestion + 4)
                .shuffled()
        } else {
            nextOptions = testStrings.shuffled()
        }
        // Only the words shown can be asked
        testStrings = ArrayList(nextOptions)

        // nextOptions needs at least three entries, because the first three buttons are always
        // labelled.
        mBtnAnswer1!!.tag = nextOptions[0].text
        mBtnAnswer2!!.tag = nextOptions[1].text
        mBtnAnswer3!!.tag = nextOptions[2].text

        // if there is a fourth option, show it
        if (nextOptions.size > 3) {
            mBtnAnswer4!!.tag = nextOptions[3].text
            mBtnAnswer4!!.visible()
        } else {
            mBtnAnswer4!!.gone()
        }
        // the extra buttons are only used with more than eight strings
        if (nextOptions.size > 4) {
            mBtnAnswer5!!.tag = nextOptions[4].text
            mBtnAnswer6!!.tag = nextOptions[5].text
        } else {
            mBtnAnswer5!!.gone()
            mBtnAnswer6!!.gone()
        }

        // Shows each word for the preview; mRevealer later blanks these texts but keeps the tags.
        mBtnAnswer1!!.text = mBtnAnswer1!!.tag.toString()
        mBtnAnswer2!!.text = mBtnAnswer2!!.tag.toString()
        mBtnAnswer3!!.text = mBtnAnswer3!!.tag.toString()
        mBtnAnswer3!!.tag = nextOptions[2].text
        if (nextOptions.size > 3) {
            mBtnAnswer4!!.text = mBtnAnswer4!!.tag.toString()
        }
        if (nextOptions.size > 4) {
            mBtnAnswer5!!.text = mBtnAnswer5!!.tag.toString()
            mBtnAnswer6!!.text = mBtnAnswer6!!.tag.toString()
        }
    }

    /**
     * Trace for a 5 second preview: "5" becomes ":04", then ":03", ":02", ":01" and ":00";
     * unparsable text counts as 0.
     */
    private val updatePreview = Runnable {
        // Counting the preview timer down by one

        val newTime = runCatching {
            previewTimer!!.text.toString().replace(":", "").toInt()
        }.getOrDefault(0) - 1

        // Updating the TextView
        val realText: String = if (newTime < 10) {
            ":0$newTime"
        } else {
            ":$newTime"
        }

        previewTimer!!.text = realText
    }

    /**
     * Progress is computed before the question is shown: with currentQuestion 2 and 6 strings, 2 /
     * 6 * 100 = 33.3, so the progress is 33.
     */
    private fun nextQuestion() {
        pTime = previewDuration
        val percent = currentQuestion.toDouble() / testStrings.size.toDouble() * 100
        setProgress(percent.toInt())

        memoryStrikes = 0
        // testStrings was cut down to the options in showRevealer, so the round ends after one
        // question per option.
        if (currentQuestion >= testStrings.size) {
            (activity as ActivityHandler?)!!.finishCurrentActivity(
                correctKeys,
                incorrectKeys,
                activityType
            )
        } else {
            resetUi()

            // these are used on click
            currentString = testStrings[currentQuestion]

            val definition = requireView().findViewById<TextView>(R.id.definition)
            definition.text = currentString!!.definition
        }
        // Runs in both branches, so the index also moves past the end once the round has finished.
        currentQuestion++
    }

    /**
     * Blanks and re-enables every button, then restores the ones answered correctly so they stay
     * revealed and unclickable.
     */
    private fun resetUi() {
        mBtnAnswer1?.text = ""
        mBtnAnswer1?.isEnabled = true
        mBtnAnswer1?.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer1?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        mBtnAnswer2?.text = ""
        mBtnAnswer2?.isEnabled = true
        mBtnAnswer2?.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer2?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        mBtnAnswer3?.text = ""
        mBtnAnswer3?.isEnabled = true
        mBtnAnswer3?.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer3?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        mBtnAnswer4?.text = ""
        mBtnAnswer4?.isEnabled = true
        mBtnAnswer4?.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer4?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        mBtnAnswer5?.text = ""
        mBtnAnswer5?.isEnabled = true
        mBtnAnswer5?.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer5?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        mBtnAnswer6?.text = ""
        mBtnAnswer6?.isEnabled = true
        mBtnAnswer6?.setBackgroundResource(R.drawable.btn_activity)
        mBtnAnswer6?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        // Wrongly clicked buttons were blanked and re-enabled above; only the entries in
        // correctViews get their word and icon back.
        for (v in correctViews) {
            val correctIcon = AppCompatResources.getDrawable(
                requireActivity(),
                R.drawable.ic_correct
            )!!
            correctIcon.colorFilter(ContextCompat.getColor(requireActivity(), R.color.alpha_50))

            val button = v as Button
            button.text = v.getTag().toString()
            button.setBackgroundResource(R.drawable.btn_correct)
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, correctIcon, null)
            button.isEnabled = false
        }
    }

    private val revealer = Handler(Looper.getMainLooper())
    /**
     * Runs on the main thread once the preview timer thread finishes.
     */
    private val mRevealer = Runnable {
        // if we are not on this screen don't run this
        if (!isVisible) {
            return@Runnable
        }
        previewTimer!!.text = previewDuration.toString()
        requireView().findViewById<View>(R.id.instructions)
            .gone()
        requireView().findViewById<View>(R.id.definitionWrapper).visible()

        // the preview is over, start timing the answer
        currentStart = System.currentTimeMillis()

        // Clearing the texts hides the words, so the player must recall where each word was.
        mBtnAnswer1?.isEnabled = true
        mBtnAnswer1?.text = ""

        mBtnAnswer2?.isEnabled = true
        mBtnAnswer2?.text = ""

        mBtnAnswer3?.isEnabled = true
        mBtnAnswer3?.text = ""

        mBtnAnswer4?.isEnabled = true
        mBtnAnswer4?.text = ""

        mBtnAnswer5?.isEnabled = true
        mBtnAnswer5?.text = ""

        mBtnAnswer6?.isEnabled = true
        mBtnAnswer6?.text = ""

        nextQuestion()
    }

    /**
     * Handles a pick: it reveals the button's word, scores it against currentString and either
     * ends the question or, with strikes left, lets the player try again.
     */
    override fun onClick(v: View) {
        val b = v as Button
        // Buttons whose tag was never set ignore clicks.
        if (b.getTag() != null) {
            // Blocks further clicks until handleNext clears the flag after an answer that ends the
            // question. After a wrong answer that leaves strikes the flag is cleared straight away.
            if (handlingClick) {
                return
            }
            handlingClick = true
            // Disables only the clicked button, so the same wrong button cannot count twice.
            v.setEnabled(false)


            b.text = b.getTag().toString()
            val buttonTag: String = b.getTag().toString()
            // A match is an exact comparison of the tag text with currentString.text.
            if (buttonTag == currentString!!.text) {
                val icon = AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.ic_correct
                )
                icon.colorFilter(ContextCompat.getColor(requireActivity(), R.color.alpha_50))

                b.setBackgroundResource(R.drawable.btn_correct)
                b.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

                // The timing span runs from currentStart to this click.
                currentString!!.setTiming(
                    currentStart,
                    System.currentTimeMillis()
                )
                correctKeys.add(currentString!!)

                // handleNext runs 1200 ms later, so adding the view below still happens before
                // resetUi reads correctViews.
                finishCurrent()

                // keep track of correct views in case we need to clear and come back
                correctViews.add(v)
            } else {
                val icon = AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.ic_incorrect
                )
                icon.colorFilter(ContextCompat.getColor(requireActivity(), R.color.alpha_50))

                b.setBackgroundResource(R.drawable.btn_incorrect)
                b.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)


                // With memoryStrikeCount 2, wrong click one only marks the button. The second records
                // the string as incorrect and moves on.
                if (++memoryStrikes >= memoryStrikeCount) {
                    currentString!!.setTiming(
                        currentStart,
                        System.currentTimeMillis()
                    )
                    incorrectKeys.add(currentString!!)
                    finishCurrent()
                } else handlingClick = false
            }
        }
    }

    /**
     * Main-looper handler that delays handleNext after an answer.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Plays a 700 ms alpha animation on every button's parent, while getAlphaValue disables the
     * parents of the correct and untagged buttons, then schedules the next question.
     */
    private fun finishCurrent() {
        val animation1 =
            ObjectAnimator.ofFloat(
                mBtnAnswer1!!.parent,
                "alpha",
                1f,
                getAlphaValue(mBtnAnswer1)
            )
        animation1.duration = 700
        val animation2 =
            ObjectAnimator.ofFloat(
                mBtnAnswer2!!.parent,
                "alpha",
                1f,
                getAlphaValue(mBtnAnswer2)
            )
        animation2.duration = 700
        val animation3 =
            ObjectAnimator.ofFloat(
                mBtnAnswer3!!.parent,
                "alpha",
                1f,
                getAlphaValue(mBtnAnswer3)
            )
        animation3.duration = 700
        val animation4 =
            ObjectAnimator.ofFloat(
                mBtnAnswer4!!.parent,
                "alpha",
                1f,
                getAlphaValue(mBtnAnswer4)
            )
        animation4.duration = 700
        val animation5 =
            ObjectAnimator.ofFloat(
                mBtnAnswer5!!.parent,
                "alpha",
                1f,
                getAlphaValue(mBtnAnswer5)
            )
        animation5.duration = 700
        val animation6 =
            ObjectAnimator.ofFloat(
                mBtnAnswer6!!.parent,
                "alpha",
                1f,
                getAlphaValue(mBtnAnswer6)
            )
        animation6.duration = 700

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            animation1,
            animation2,
            animation3,
            animation4,
            animation5,
            animation6
        )
        animatorSet.start()
        // The 1200 ms delay lets the 700 ms animations finish before the buttons are reset.
        mHandler.postDelayed(handleNext, 1200)
    }

    /**
     * Does nothing when the fragment is no longer visible, so no further question is shown then.
     */
    private val handleNext = Runnable {
        // if we are not on this screen don't run this
        if (!isVisible) {
            return@Runnable
        }
        val animation1 =
            ObjectAnimator.ofFloat(
                mBtnAnswer1!!.parent,
                "alpha",
                0f,
                1f
            )
        // A 1 ms duration sets each parent's alpha to fully opaque at once.
        animation1.duration = 1
        val animation2 =
            ObjectAnimator.ofFloat(
                mBtnAnswer2!!.parent,
                "alpha",
                0f,
                1f
            )
        animation2.duration = 1
        val animation3 =
            ObjectAnimator.ofFloat(
                mBtnAnswer3!!.parent,
                "alpha",
                0f,
                1f
            )
        animation3.duration = 1
        val animation4 =
            ObjectAnimator.ofFloat(
                mBtnAnswer4!!.parent,
                "alpha",
                0f,
                1f
            )
        animation4.duration = 1
        val animation5 =
            ObjectAnimator.ofFloat(
                mBtnAnswer5!!.parent,
                "alpha",
                0f,
                1f
            )
        animation5.duration = 1
        val animation6 =
            ObjectAnimator.ofFloat(
                mBtnAnswer6!!.parent,
                "alpha",
                0f,
                1f
            )
        animation6.duration = 1

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            animation1,
            animation2,
            animation3,
            animation4,
            animation5,
            animation6
        )
        animatorSet.start()
        nextQuestion()
        // The flag is cleared only after nextQuestion has reset the buttons and set the new
        // currentString.
        handlingClick = false
    }

    /**
     * Buttons answered correctly this round; showRevealer clears it and resetUi marks them again
     * after each question.
     */
    private val correctViews: ArrayList<View> = ArrayList()

    // disables the parent of the correct or untagged button; the alpha always stays opaque
    private fun getAlphaValue(v: View?): Float {
        // With currentString.text "cat", a button tagged "dog" returns 1 without touching its
        // parent, while a button tagged "cat", or one with no tag, disables its parent.
        if (v!!.getTag() != null) {
            val buttonText: String = v.getTag().toString()
            if (buttonText != currentString!!.text) {
                return 1f
            }
        }

        // Each button's parent must be a LinearLayout or this cast throws.
        val parent = v.getParent() as LinearLayout
        parent.setEnabled(false)

        return 1f
    }

    /**
     * Returns the description text for this activity from resources.
     */
    override fun getActivityDescription(context: Context): String {
        return context.getString(R.string.activity_memorygame_description)
    }

    /**
     * Passed to finishCurrentActivity along with the correct and incorrect keys.
     */
    override val activityType: Vars.EActivityType get() {
        return Vars.EActivityType.MEMORYGAME
    }
}
