/*
 * Runs a listen-and-spell quiz in which each phrase is shown with its letters turned into
 * underscores, its audio can be played, and typed letters fill the blanks in order. reset loads
 * the next phrase, builds the blank template and a new player. The TextWatcher sends each edit to
 * validateText, which rebuilds the text, colours filled letters, moves the shared position cursor
 * past non-letters and underlines the next blank. Once position reaches the end, gradeText
 * compares the text case-insensitively, files the phrase as correct or incorrect and calls reset
 * after a delay. When no phrases remain, reset hands both lists to the host activity.
 */
package com.fennotra.news.view.activities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.R
import com.fennotra.news.mixin.ToResearchSAFException
import com.fennotra.news.mixin.Vars
import com.fennotra.news.mixin.mediaPlayer
import com.fennotra.news.mixin.postDelayed
import com.fennotra.news.model.VoxyString

class SpellingActivityFragment : VoxyActivityFragment(), View.OnTouchListener {

    internal lateinit var textView: EditText
    /**
     * Index of the next character to fill; the validation helpers move it, and reaching
     * correctText's size triggers grading.
     */
    override var position: Int = 0
    private var correctView: TextView? = null
    private var mediaPlayer: SimpleExoPlayer? = null
    private var breaker: Boolean = false
    /**
     * The answer's characters, used for colouring, skipping non-letters and grading.
     */
    private var correctText: CharArray? = null
    private var audioPrepared: Boolean = false
    private var playAudio: Boolean = false
    /**
     * Copy of the answer in which reset turns every letter into '_'; deletions restore blanks from
     * it.
     */
    private lateinit var originalText: CharArray
    private var length: Int = 0
    override fun getFragmentName() =
        "Play it by Ear"
    /**
     * Text after the last handled edit; comparing its non-underscore count with the new text tells
     * deletions from insertions.
     */
    private var latestText = ""
    /**
     * Reentrancy guard: setText inside the watcher fires onTextChanged again, and this flag makes
     * those nested calls do nothing.
     */
    var editable = true

    override val activityType: Vars.EActivityType = Vars.EActivityType.MISSINGWORDS

    override fun getActivityDescription(context: Context): String = context.getString(R.string.activity_wordblanks_description)

    private fun reset() {
        // Once every phrase has been used, the collected correct and incorrect lists go to the
        // host activity.
        if (currentQuestion >= testStrings.size) {
            (activity as ActivityHandler).finishCurrentActivity(correctKeys, incorrectKeys, activityType)
            return
        }

        textView.isEnabled = true
        textView.requestFocus()

        currentStartTime = System.currentTimeMillis()
        audioPrepared = false
        playAudio = false
        position = 0

        currentString = testStrings[currentQuestion]
        correctText = currentString!!.text!!.toCharArray()
        originalText = correctText!!.clone()
        length = originalText.size

        val audioUrl = resourceHelper!!.getAudioUrlForString(currentString!!)

        currentQuestion++
        var finished = false
        latestText = ""

        // Replace every letter with a blank, leaving spaces and punctuation in place
        var i = 0
        // For "Hi yo" the template becomes "__ __"; the inner loop skips non-letters and ends both
        // loops when it runs off the end.
        while (i < correctText!!.size) {
            while (!Character.isLetter(originalText[i])) {
                i++
                if (i >= originalText.size) {
                    finished = true
                    break
                }
            }
            if (finished) {
                break
            }

            originalText[i] = '_'
            i++
        }

        // The previous phrase's player is released before one is built for the new audio.
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }

        mediaPlayer = requireActivity().mediaPlayer(audioUrl!!)
        // The watcher is detached so that loading the template is not handled as user input.
        textView.removeTextChangedListener(watcher)
        textView.setText(String(originalText), TextView.BufferType.SPANNABLE)
        textView.addTextChangedListener(watcher)
        textView.requestFocus()
        textView.setSelection(0)
        if (correctView != null) {
            correctView!!.visibility = View.INVISIBLE
            correctView!!.text = String(correctText!!)
        }

        // currentQuestion was already incremented, so the second of four phrases gives (2-1)/4*100
        // = 25.
        setProgress(((currentQuestion - 1).toDouble() / testStrings.size * 100.0).toInt())
    }

    override fun onStop() {
        super.onStop()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(textView.windowToken, 0)
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun getActivityView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragView = inflater.inflate(R.layout.lesson_phrasebook, container, false)
        val onClickListener: View.OnClickListener = View.OnClickListener {
            when(it.id) {
                R.id.playButton -> onPlayButtonClicked()
                else -> {
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Forces the keyboard open; if no letters are typed yet, the cursor goes back
                    // to the first blank.
                    imm.showSoftInput(textView, InputMethodManager.SHOW_FORCED)
                    if (textView.text.toString().replace("_","").isBlank()) {
                        textView.setSelection(0)
                    }
                }
            }
        }

        fragView.findViewById<EditText>(R.id.quizText).setOnTouchListener(this)
        fragView.findViewById<View>(R.id.playButton).setOnClickListener(onClickListener)
        fragView.findViewById<View>(R.id.showKeyboard).setOnClickListener(onClickListener)

        return fragView
    }

    private fun onPlayButtonClicked() {
        playAudio = true
        mediaPlayer!!.play()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Strings are loaded and the first phrase shown only while testStrings is empty.
        if (testStrings.size == 0) {
            testStrings = getStrings(false)
            reset()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textView = view.findViewById(R.id.quizText)
        textView.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        correctView = view.findViewById(R.id.debugText)
        correctView!!.visibility = View.INVISIBLE

        breaker = false

        view.findViewById<EditText>(R.id.quizText).requestFocus()

        view.findViewById<EditText>(R.id.quizText).addTextChangedListener(watcher)
    }

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }

        // A drop in non-underscore characters counts as a deletion; anything else is treated as an
        // insertion.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (editable) {
                editable = false
                var stringText = s.toString()

                if (latestText.replace("_", "").length > stringText.replace("_", "").length) {
                    validateText(stringText, true)
                } else {
                    stringText = addChar(s.toString(), start)
                }

                latestText = stringText
                editable = true
            }
        }

        private fun addChar(text: String, start: Int): String {
            var myText = text
            // An insertion makes the text one longer than the template; input with the cursor at
            // the very start is ignored.
            if (myText.length > length) {
                if (textView.selectionStart > 0) {
                    // A typed non-letter is removed again, so the text returns to its previous
                    // state with the cursor where it was.
                    if (!Character.isLetter(myText[start])) {
                        myText = myText.removeRange(start, start + 1)

                        textView.setText(SpannableStringBuilder(myText).colorizeText())
                        textView.setSelection(start)

                    } else if (start < myText.length) {
                        myText.replaceRange(start, start + 1, "")

                        validateText(myText, false)
                    }
                }
            }
            return myText
        }
    }

    /**
     * Rebuilds the text after one edit and moves position. Typing 'h' then 'i' into "__ __"
     * (answer "Hi yo") goes from "h__ __" to "h_ __" at position 1, then from "hi_ __" to "hi __",
     * where the space moves position to 3.
     */
    fun validateText(origText: String, deleting: Boolean) {
        if (correctText == null) {
            correctText = currentString!!.text!!.toCharArray()
        }


        val str: SpannableStringBuilder = if (position < correctText!!.size) {
            if (deleting) {
                // The deleted character is put back from the template, and the cursor steps back
                // one slot.
                SpannableStringBuilder(origText).apply {
                    editable = false

                    try {
                        this.insert(
                            position - 1,
                            originalText[position - 1].toString()
                        )

                        deleteSpaceOnDeletingChar(this)

                        position--
                    } catch (e: Exception) {
                        // On failure the exception is logged and the view is left as it is.
                        FirebaseCrashlytics.getInstance().recordException(ToResearchSAFException(e))
                        return
                    }
                }
            } else {
                position++
                SpannableStringBuilder(origText.replaceFirst("_", ""))
            }.also {
                it.colorizeText()
                addSpaceIfNeeded(deleting, it)
            }
        } else {
            // At or past the end, the text is shown unchanged.
            null
        } ?: SpannableStringBuilder(origText)

        adjustPosition(str, deleting)

        // The underline marks the next slot to fill.
        if (position in 0 until length) {
            str.setSpan(UnderlineSpan(), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.setText(str)
        if (position < textView.text.length && position >= 0) {
            textView.setSelection(position)
        }

        // Filling the last slot ends the phrase.
        if (position >= correctText!!.size) {
            gradeText(str)
        }
    }

    private fun addSpaceIfNeeded(deleting: Boolean, str: SpannableStringBuilder) {
        // After a typed letter, a space at the new position is stepped over.
        if (!deleting && position < correctText!!.size && str[position] == ' ') {
            position++
        }
    }

    private fun deleteSpaceOnDeletingChar(str: SpannableStringBuilder) {
        // Backspacing just after a space also clears the letter before it. At position 3 in "hi
        // __", position becomes 2, index 1 turns back to '_', and the caller then steps to 1,
        // giving "h_ __".
        if (position > 1 && str[position - 1] == ' ') {
            position--
            str.replace(position - 1, position, originalText[position-1].toString())
        }
    }

    private fun SpannableStringBuilder.colorizeText() = this.apply {
        (0 until position).forEach {
            if (this[it].toString().compareTo(correctText!![it].toString(), true) == 0) {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(),R.color.btn_correct_default)), it, it + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.btn_incorrect_default)), it, it + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun adjustPosition(str: Spannable, deleting: Boolean) {
        // Walks position over non-letters, marking each as correct, forward when typing and
        // backward when deleting; it stops at a letter or at either end.
        var k = position
        while (k in 1 until length) {
            if (Character.isLetter(correctText!![position])) {
                break
            }
            str.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.btn_correct_default))
                , k,
                k + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            position = if (deleting) position - 1 else position + 1
            if (deleting) {
                k--
            } else {
                k++
            }
        }
    }

    private fun gradeText(str: SpannableStringBuilder) {
        // The field is locked and detached from the watcher so no edits arrive during grading.
        textView.apply {
            isEnabled = false
            removeTextChangedListener(watcher)
            clearFocus()
        }

        val correct = String(correctText!!)
        val selected = str.toString()
        val isEqual = selected.equals(correct, true)
        val endTime = System.currentTimeMillis()
        currentString!!.setTiming(currentStartTime, endTime)

        // On a wrong answer the correct phrase fades into view below.
        if (!isEqual) {
            incorrectKeys.add(currentString!!)
            correctView!!.startAnimation(AnimationUtils.loadAnimation(
                correctView!!.context.applicationContext, R.anim.fadeinslow))
            correctView!!.visibility = View.VISIBLE

        } else {
            correctKeys.add(currentString!!)
        }

        // The next phrase is loaded after 800 ms; a failure there is logged rather than thrown.
        800L.postDelayed {
            try {
                reset()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ToResearchSAFException(e))
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning true consumes every touch, so taps never move the cursor inside the quiz
        // field.
        return true
    }

    companion object {
        /**
         * The resource id is stored in the fragment's arguments under "resId".
         */
        fun newInstance(resId: String): SpellingActivityFragment {
            val bundle = Bundle()
            val frag = SpellingActivityFragment()
            bundle.putString("resId", resId)
            frag.arguments = bundle
            return frag
        }
    }
}
