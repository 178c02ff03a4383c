/*
 * Runs an audio-matching exercise: a story is shown in a WebView with the test strings wrapped in
 * hidden, numbered divs, and for each question up to five sound buttons play clips, one of which
 * matches the highlighted string. A fresh start goes onActivityCreated, createWebView, then
 * nextQuestion. nextQuestion calls highlightCurrentString, getDistractors, createMediaPlayers and
 * populateSoundButtons. A touch selects and plays a button, and Continue grades it through
 * markCorrect or markIncorrect, whose posted Runnables call nextQuestion again until every test
 * string has been asked. highlightCurrentString advances currentQuestion as soon as a question is
 * shown, so grading, timing and the JavaScript calls all use currentQuestion - 1 for the question
 * on screen.
 */
package com.fennotra.news.view.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.R
import com.fennotra.news.mixin.AudioPlayer
import com.fennotra.news.mixin.ToResearchAMFException
import com.fennotra.news.mixin.Vars
import com.fennotra.news.mixin.capitalize
import com.fennotra.news.mixin.colorFilter
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.json
import com.fennotra.news.mixin.postDelayed
import com.fennotra.news.model.DistractorItem
import com.fennotra.news.model.VoxyString
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Collections
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber

/**
 * Sound buttons use a touch listener rather than a click listener, so audio starts on finger-down;
 * onClick handles the Continue button.
 */
class AudioMatchFragment : VoxyActivityFragment(), View.OnClickListener, View.OnTouchListener {

    private lateinit var mWebView: WebView
    private lateinit var mSoundOne: ImageButton
    private lateinit var mSoundTwo: ImageButton
    private lateinit var mSoundThree: ImageButton
    private lateinit var mSoundFour: ImageButton
    private lateinit var mSoundFive: ImageButton
    private lateinit var mBtnContinue: Button
    private var distractors: List<DistractorItem>? = null
    /**
     * View id of the last touched sound button; 0 means none yet, and gradeAudio then finds no
     * button.
     */
    private var selectedId = 0
    /**
     * Main-thread handler that holds the delayed showCorrectWord, showReviewWord and showNext
     * callbacks between questions.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Gate for onTouch; touches are ignored until a question's buttons are ready.
     */
    private var shouldListen = false
    override var wordIds: ArrayList<String>? = ArrayList()

    /**
     * One player per distractor, keyed by the distractor text, which is also the tag on its sound
     * button.
     */
    private var mediaPlayers: HashMap<String, SimpleExoPlayer> = HashMap()

    companion object {

        // The resource id travels in the arguments bundle under "resId".
        fun newInstance(resId: String): AudioMatchFragment {
            val args = Bundle()
            val fragment = AudioMatchFragment()
            args.putString("resId", resId)
            fragment.arguments = args

            return fragment
        }
    }

    override val activityType: Vars.EActivityType
        get() = Vars.EActivityType.AUDIO_MATCH

    override fun getActivityDescription(context: Context): String {
        return context.getString(R.string.activity_audiomatch_description)
    }

    override fun getActivityView(inflater: LayoutInflater, container: ViewGroup?,
                                 savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.audio_match, container, false)
        mBtnContinue = view.findViewById(R.id.btn_continue)
        mBtnContinue.setOnClickListener(this)
        mBtnContinue.isEnabled = false
        mSoundOne = view.findViewById(R.id.ibtn_sound_one)
        mSoundOne.setOnTouchListener(this)
        mSoundTwo = view.findViewById(R.id.ibtn_sound_two)
        mSoundTwo.setOnTouchListener(this)
        mSoundThree = view.findViewById(R.id.ibtn_sound_three)
        mSoundThree.setOnTouchListener(this)
        mSoundFour = view.findViewById(R.id.ibtn_sound_four)
        mSoundFour.setOnTouchListener(this)
        mSoundFive = view.findViewById(R.id.ibtn_sound_five)
        mSoundFive.setOnTouchListener(this)
        mWebView = view.findViewById(R.id.webview)
        return view
    }

    /**
     * With saved state, the current question's distractors, button tags and selection are rebuilt
     * from the bundle instead of asking a new question.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            shouldListen = savedInstanceState.getBoolean("shouldListen")
            selectedId = savedInstanceState.getInt("selectedId")
            try {
                // With no saved selection selectedId is 0, findViewById returns null, and
                // requestFocus throws the NullPointerException caught below.
                requireView().findViewById<View>(selectedId).requestFocus()
            } catch (exception: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(ToResearchAMFException(exception))
            }
            // Each distractor was stored as JSON under its own text, and this list gives those
            // texts in their original order.
            val keys: List<String> =
                savedInstanceState.getStringArrayList("distractorKeys") as ArrayList<String>
            distractors = ArrayList()
            for (key in keys) {
                val distractorJson = savedInstanceState.getString(key) as String
                var di: DistractorItem = json.decodeFromString(distractorJson)
                (distractors as ArrayList<DistractorItem>).add(di)
            }
            createSoundButtonTags(savedInstanceState)
            // Waits 1000 ms so the story page has loaded before its JavaScript is called;
            // currentQuestion already points one past the shown question.
            postDelayed(1000) {
                mWebView
                    .loadUrl("javascript:highlightCurrent(\'" + (currentQuestion - 1) + "\')")
            }
            createMediaPlayers(distractors!!)
            shouldListen = true
        }
        // The WebView must be rebuilt on every creation, including after a restore.
        testStrings = getStrings(false)
        createWebView()
        // Only a fresh start asks the first question here; a restore keeps the saved one.
        if (distractors == null) {
            nextQuestion()
        }
    }

    /**
     * Saved only while a question is set up. Two distractors with the same text share one key, so
     * the later one overwrites the earlier.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (distractors != null) {
            val keys: MutableList<String?> = ArrayList()
            for (di in distractors!!) {
                var text: String = di.text!!
                outState.putString(text, json.encodeToString(di) )
                keys.add(di.text)
            }
            outState.putStringArrayList("distractorKeys", keys as ArrayList<String>?)
            outState.putString("soundTag1", mSoundOne.getTag().toString())
            outState.putString("soundTag2", mSoundTwo.getTag().toString())
            outState.putString("soundTag3", mSoundThree.getTag().toString())
            // Buttons four and five only carry tags when there are that many distractors; on
            // restore the missing keys read as null, so those buttons are hidden.
            if (distractors!!.size > 3) {
                outState.putString("soundTag4", mSoundFour.getTag().toString())
            }
            if (distractors!!.size > 4) {
                outState.putString("soundTag5", mSoundFive.getTag().toString())
            }
            outState.putInt("selectedId", selectedId)
            outState.putBoolean("shouldListen", shouldListen)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Wraps each test string's first match in the body in a div whose id is its position in the
     * sorted testStrings, which is the index highlightCurrent later uses.
     */
    private fun generateBody(body: String): String {
        val sb =
            StringBuilder(capitalize(body))
        // Sorts testStrings in place, so the question order follows this sort and stays tied to
        // the div ids.
        Collections.sort(testStrings, CustomComparator())
        var i = 0
        for (vs in testStrings) {
            val wordIndex: Int = VoxyActivityFragment.getIndexForKeyword(sb, vs.text!!)
            if (wordIndex > -1) {
                // The closing tag goes in first, after the match, so wordIndex still points at the
                // start. For example "cat" found at 2 in "a cat sat" gets "</div>" at 5, then the
                // opening div at 2.
                sb.insert(wordIndex + vs.text!!.length, "</div>")
                sb.insert(wordIndex, "<div class=\"activity_hidden\" id=\"" + i + "\">")
            }
            i++
        }
        sb.insert(0, "<div class=\"start\"></div>")
        // Turns CRLF line breaks into <br> and then blank lines into a double <br>.
        return sb.toString().replace("\r\n", "<br>").replace("\n\n", "<br><br>")
    }

    private fun createWebView() {
        mWebView.settings.javaScriptEnabled = true
        try {
            val stream: InputStream = (resources.assets.open("story-template.html"))
            val reader = BufferedReader(InputStreamReader(stream))
            val buf = StringBuffer()
            var line: String? = null
            // Reads the template line by line, adding back the newline that readLine strips.
            while (reader.readLine().also({ line = it }) != null) {
                buf.append(line).append("\n")
            }
            reader.close()
            // A color resource read as a string looks like "#FF1E88E5"; dropping the first three
            // characters and adding "#" gives "#1E88E5", a six-digit CSS color.
            val htmlData = buf.toString()
                .replace("[primaryColor]", "#" + getString(R.color.primary).substring(3))
                .replace(
                    "[colorContent]",
                    "#" + getString(R.color.font_content_color_dark).substring(3)
                )
                .replace(
                    "[colorCorrect]",
                    "#" + getString(R.color.btn_correct_default).substring(3)
                )
                .replace(
                    "[colorIncorrect]",
                    "#" + getString(R.color.btn_incorrect_default).substring(3)
                )
                .replace("[backgroundColor]", "#" + getString(R.color.background).substring(3))
                .replace("articlebody", generateBody(resourceHelper!!.body), false)
                .replace("articlesource", "thesource", false)
                .replace("articlecopyright", "", false)
                .replace("titletext", resourceHelper!!.title!!, false)
            // The asset base URL lets relative references in the template load from the app's
            // assets.
            mWebView.loadDataWithBaseURL(
                "file:///android_asset/",
                htmlData,
                "text/html",
                "utf-8",
                null
            )
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(ToResearchAMFException(e))
        }
    }

    private fun nextQuestion() {

        // nextQuestion also runs from delayed Runnables, which can fire after the fragment is
        // detached.
        if (isAdded == false) {
            Timber.e("nextQuestion skipped - not attached to Activity")
            return
        }
        // Once every test string has been asked, the results go to the hosting activity instead of
        // showing a new question.
        if (activityIsDone()) {
            val handler = activity as ActivityHandler?
            handler!!.finishCurrentActivity(correctKeys, incorrectKeys, activityType)
            return
        }
        resetSoundButtonsUI()
        strikes = 0
        currentStartTime = System.currentTimeMillis()
        // Computed before currentQuestion advances, so question 3 of 8 (currentQuestion 2) shows
        // 25 and the first question shows 0.
        setProgress((currentQuestion.toDouble() / testStrings.size * 100).toInt())

        mBtnContinue.isEnabled = false
        // Moving focus to the container takes it off the button chosen in the previous question.
        requireView().findViewById<View>(R.id.sound_btn_container).requestFocus()
        currentString =
            highlightCurrentString()
        this.distractors =
            getDistractors(currentString!!, testStrings)
        distractors?.let { createMediaPlayers(it) }
        if (distractors != null)
            populateSoundButtons(distractors!!)
        setEnabledSoundButtons(true)
        shouldListen = true
    }

    private fun activityIsDone(): Boolean {
        // True when currentQuestion has moved past the last index, which highlightCurrentString
        // does after the last question is shown.
        return currentQuestion == testStrings.size
    }

    public override fun getDistractors(
        string: VoxyString,
        testStrings: ArrayList<VoxyString>
    ): MutableList<DistractorItem> {
        // Every item, including the correct one added last, gets an audio URL; its place on screen
        // is shuffled later.
        val distractorItems = super.getDistractors(string, testStrings).toMutableList()
        for (distractorItem in distractorItems) {
            distractorItem.audioUrl = resourceHelper!!.getAudioUrlForString(distractorItem)
        }
        val correctDistractor =
            DistractorItem()
        correctDistractor.audioUrl = resourceHelper!!.getAudioUrlForString(string)
        correctDistractor.text = string.text
        distractorItems.add(correctDistractor)
        return distractorItems
    }

    private fun highlightCurrentString(): VoxyString? {
        // Read before currentQuestion advances, so the returned string is the one being
        // highlighted.
        val currentString: VoxyString? = testStrings.get(currentQuestion)
        // On the first question the highlight waits 1000 ms so the page can load; the index advances
        // at once, since the sound buttons answer at once.
        if (currentQuestion == 0) {
            val nextQuestionIndex = currentQuestion + 1
            postDelayed(1000) {
                mWebView.loadUrl("javascript:highlightCurrent(\'" + (nextQuestionIndex - 1) + "\')")
            }
            currentQuestion = nextQuestionIndex
        } else {
            // Both branches highlight the same index and leave currentQuestion one past it.
            mWebView.loadUrl("javascript:highlightCurrent(\'" + currentQuestion + "\')")
            currentQuestion++
        }
        return currentString
    }

    override fun onClick(v: View) {
        // Any view other than Continue is treated as a sound button.
        if (v.id == R.id.btn_continue) {
            onClickSubmitButton()
        } else {
            onClickSoundButton(v)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Acting on ACTION_DOWN alone plays each touch once. Returning false leaves the event to
        // the view's normal touch handling.
        if (shouldListen && event.actionMasked == MotionEvent.ACTION_DOWN) {
            mBtnContinue.isEnabled = true
            // Remembered for gradeAudio; focusing the view marks it as the selection.
            selectedId = v.id
            v.isFocusableInTouchMode = true
            v.requestFocus()
            playAudio(v.tag as String)
        }
        return false
    }

    private fun onClickSubmitButton() {
        // Both are disabled until the answer is graded, so one answer can't be submitted twice.
        mBtnContinue.isEnabled = false
        setEnabledSoundButtons(false)
        gradeAudio()
    }

    private fun onClickSoundButton(v: View) {
        mBtnContinue.isEnabled = true
        v.isFocusableInTouchMode = true
        v.requestFocus()
        v.setOnClickListener(this)
        playAudio(v.tag as String)
    }

    /**
     * Compares the chosen button's tag, which is a distractor text, with the current string's
     * text. With no button or tag nothing is graded.
     */
    private fun gradeAudio() {
        val selectedBtn: ImageButton? = requireView().findViewById<ImageButton>(selectedId)
        if (selectedBtn != null && selectedBtn.getTag() != null) {
            // Steps currentQuestion back so nextQuestion asks the same index again.
            if(currentString == null){
                currentQuestion-=1
                nextQuestion()
                return
            }
            if (selectedBtn.getTag() == currentString!!.text) {
                markCorrect(selectedBtn)
            } else {
                markIncorrect(selectedBtn)
            }
        }
    }

    private fun markIncorrect(selectedBtn: ImageButton) {
        // strikes counts wrong answers on this question and is reset by nextQuestion.
        strikes++
        var wrong = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_incorrect)!!
        wrong.colorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.alpha_50
            )
        )
        selectedBtn.setImageDrawable(wrong)
        selectedBtn.setBackgroundResource(R.drawable.btn_circle_incorrect)
        // At the strike limit the question is recorded as incorrect and the exercise moves on: 700
        // ms to showReviewWord, then 1000 ms more to the next question. Below the limit the
        // buttons come back for another try.
        if (strikes >= strikeCount) {
            mWebView.loadUrl("javascript:javascript:highlightIncorrect(\'" + (currentQuestion - 1) + "\')")
            testStrings.get(currentQuestion - 1)
                .setTiming(currentStartTime, System.currentTimeMillis())
            incorrectKeys.add(testStrings.get(currentQuestion - 1))
            mHandler.postDelayed(showReviewWord, 700)
        } else {
            shouldListen = true
            setEnabledSoundButtons(true)
        }
    }

    private fun markCorrect(selectedBtn: ImageButton) {
        var correct = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_correct)!!

        correct.colorFilter(ContextCompat.getColor(requireContext(), R.color.alpha_50))

        selectedBtn.setImageDrawable(correct)
        selectedBtn.setBackgroundResource(R.drawable.btn_circle_correct)
        // Records the question as correct; the next question follows after 1000 ms for
        // showCorrectWord plus 1000 ms for showNext.
        mWebView.loadUrl("javascript:highlightCorrect(\'" + (currentQuestion - 1) + "\')")
        testStrings.get(currentQuestion - 1)
            .setTiming(currentStartTime, System.currentTimeMillis())
        correctKeys.add(testStrings.get(currentQuestion - 1))
        mHandler.postDelayed(showCorrectWord, 1000)
    }

    private fun createSoundButtonTags(savedInstanceState: Bundle) {
        setSoundButtonTag(mSoundOne, savedInstanceState.getString("soundTag1"))
        setSoundButtonTag(mSoundTwo, savedInstanceState.getString("soundTag2"))
        setSoundButtonTag(mSoundThree, savedInstanceState.getString("soundTag3"))
        setSoundButtonTag(mSoundFour, savedInstanceState.getString("soundTag4"))
        setSoundButtonTag(mSoundFive, savedInstanceState.getString("soundTag5"))
    }

    /**
     * Shuffles the distractor texts onto the five buttons. With four distractors one null pads the
     * list and the fifth button is hidden. Only the first five tags are used.
     */
    private fun populateSoundButtons(distractors: List<DistractorItem>) {
        val tags: MutableList<String?> = ArrayList()
        for (di in distractors) {
            tags.add(di.text)
        }
        Collections.shuffle(tags)
        // Pad to five entries; buttons without a tag get hidden
        while (tags.size < 5) {
            tags.add(null)
        }
        setSoundButtonTag(mSoundOne, tags[0])
        setSoundButtonTag(mSoundTwo, tags[1])
        setSoundButtonTag(mSoundThree, tags[2])
        setSoundButtonTag(mSoundFour, tags[3])
        setSoundButtonTag(mSoundFive, tags[4])
    }

    /**
     * A null tag hides the button; any other tag makes it visible again after an earlier question
     * hid it.
     */
    private fun setSoundButtonTag(soundButton: ImageButton, tag: String?) {
        if (tag != null) {
            soundButton.tag = tag
            soundButton.visibility = View.VISIBLE
        } else {
            soundButton.gone()
        }
    }

    /**
     * Hidden buttons are toggled too, which is harmless since they can't be touched.
     */
    private fun setEnabledSoundButtons(enabled: Boolean) {
        mSoundOne.isEnabled = enabled
        mSoundTwo.isEnabled = enabled
        mSoundThree.isEnabled = enabled
        mSoundFour.isEnabled = enabled
        mSoundFive.isEnabled = enabled
    }

    /**
     * Clears the correct or incorrect icons and backgrounds left by the previous question and
     * drops focusability set by a touch.
     */
    private fun resetSoundButtonsUI() {
        mSoundOne.isFocusable = false
        mSoundOne.setImageDrawable(
            AppCompatResources.getDrawable(
                requireActivity(),
                R.drawable.ic_audio
            )
        )
        mSoundOne.setBackgroundResource(R.drawable.btn_audio)
        mSoundTwo.isFocusable = false
        mSoundTwo.setImageDrawable(
            AppCompatResources.getDrawable(
                requireActivity(),
                R.drawable.ic_audio
            )
        )
        mSoundTwo.setBackgroundResource(R.drawable.btn_audio)
        mSoundThree.isFocusable = false
        mSoundThree.setImageDrawable(
            AppCompatResources.getDrawable(
                requireActivity(),
                R.drawable.ic_audio
            )
        )
        mSoundThree.setBackgroundResource(R.drawable.btn_audio)
        mSoundFour.isFocusable = false
        mSoundFour.setImageDrawable(
            AppCompatResources.getDrawable(
                requireActivity(),
                R.drawable.ic_audio
            )
        )
        mSoundFour.setBackgroundResource(R.drawable.btn_audio)
        mSoundFive.isFocusable = false
        mSoundFive.setImageDrawable(
            AppCompatResources.getDrawable(
                requireActivity(),
                R.drawable.ic_audio
            )
        )
        mSoundFive.setBackgroundResource(R.drawable.btn_audio)
    }

    private fun createMediaPlayers(distractors: List<DistractorItem>) {
        // Players from the previous question are released before new ones are made.
        if (mediaPlayers.isNotEmpty()) clearMediaPlayers()
        for (d in distractors) {
            // An item without an audio URL gets no player: tapping it plays nothing.
            val url = resourceHelper!!.getAudioUrlForString(d) ?: continue
            // Keyed by text, so two items with the same text keep only the later player.
            mediaPlayers[d.text!!] = AudioPlayer.createGeneralPlayer(
                requireActivity(),
                url
            )!!
        }
    }

    private fun clearMediaPlayers() {
        for ((_, value) in mediaPlayers.entries) {
            value.release()
        }
        mediaPlayers.clear()
    }

    /**
     * Only one clip plays at a time: each playing player is paused and stepped back with
     * seekToPrevious before the chosen one starts. A tag with no player plays nothing.
     */
    private fun playAudio(tag: String) {
        for (p: SimpleExoPlayer in mediaPlayers.values.filter { it.isPlaying }) {
            p.pause()
            p.seekToPrevious()
        }
        mediaPlayers[tag]?.play()
    }

    /**
     * Players hold native resources, so they are released with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearMediaPlayers()
    }

    /**
     * A string that fewer of the other test strings contain sorts first, so a phrase sorts ahead of
     * the strings it contains. The sort is stable, so the others keep their order in the text.
     */
    inner class CustomComparator : Comparator<VoxyString> {
        /**
         * The texts are captured once, when the comparator is built from testStrings.
         */
        private val texts = testStrings.map { it.text!! }

        override fun compare(o1: VoxyString, o2: VoxyString): Int {
            // Equal texts compare as 0, so duplicates keep their order.
            return if (o1.text == o2.text) {
                0
            } else {
                containers(o1) - containers(o2)
            }
        }

        /**
         * Counts the other texts that contain this one. With "ice" and "ice cream", "ice" counts 1
         * and "ice cream" counts 0, so "ice cream" sorts first.
         */
        private fun containers(s: VoxyString) = texts.count { it != s.text && it.contains(s.text!!) }
    }

    private val showNext = Runnable { nextQuestion() }
    private val showCorrectWord = Runnable {

        // Removing a pending showNext first keeps two posts from asking two questions.
        mHandler.removeCallbacks(showNext)
        mHandler.postDelayed(showNext, 1000L)
    }
    private val showReviewWord = Runnable{
        mHandler.removeCallbacks(showNext)
        mHandler.postDelayed(showNext, 1000L)
    }
}
