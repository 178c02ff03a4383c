/*
 * Shows a reading or listening comprehension lesson: an article rendered from an HTML asset
 * template in a WebView, an optional audio player, and a quiz of four shuffled answer buttons plus
 * a "don't know" button in vpa mode. onCreate reads the arguments and restored counts,
 * getActivityView and onViewCreated build and wire the views, and onActivityCreated then calls
 * setupUi and createWebView. Clicks go through onClick to gradeQuiz, or to gradeForVpa when vpa is
 * set. showNextQuestion advances currentQuestion and calls setupUi again, which calls endActivity
 * once the quiz list runs out. Per-question state such as strikes, incorrectIds and
 * currentStartTime is shared with the base class and reset in setupUi.
 */
package com.fennotra.news.view.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.R
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.ToResearchRFException
import com.fennotra.news.mixin.Vars.EActivityType
import com.fennotra.news.mixin.Vars.EResourceType
import com.fennotra.news.mixin.colorFilter
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.postDelayed
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.mixin.visible
import com.fennotra.news.view.units.vpa.VpaActivity

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Collections

import kotlinx.coroutines.launch

class ResourceFragment : VoxyActivityFragment(), View.OnClickListener {

    /**
     * True once the current question has been answered correctly; gradeQuiz then ignores further
     * clicks until setupUi resets it.
     */
    private var correct: Boolean = false
    private var vPlayer: PlayerControlView? = null
    private lateinit var webView: WebView
    /**
     * Saved in onSaveInstanceState, restored in onCreate, and reported through
     * finishCurrentActivity in endActivity.
     */
    private var correctCount = 0
    private var incorrectCount = 0
    /**
     * Read from the "listeningComp" argument; switches activityType, the description and the name,
     * hides the WebView, and keeps the answer buttons hidden until onStarted runs.
     */
    private var listening = false
    private var type : EResourceType = EResourceType.ARTICLE
    /**
     * Text of the current correct answer; it is compared against button labels, so grading and
     * highlighting work by text, not by button.
     */
    private var answer : String? = null
    private lateinit var mBtnAnswer1: Button
    private lateinit var mBtnAnswer2: Button
    private lateinit var mBtnAnswer3: Button
    private lateinit var mBtnAnswer4: Button
    private lateinit var vDontKnowButton: Button
    internal val time = 700L
    /**
     * The first access calls init with requireContext(), so it must happen while attached;
     * onCreate touches it first when it registers the start callback.
     */
    private val audioPlayer by lazy {
        Interactors.audioPlayer.also { it.init(requireContext()) }
    }

    // Set once the answer buttons have been revealed after audio playback starts
    private var hideInstructions = false

    override val activityType: EActivityType get() {
        return if(listening) {
            EActivityType.LISTENINGCOMP
        }
        else {
            EActivityType.READING_COMPREHENSION
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("correct", correctCount)
        outState.putInt("incorrect", incorrectCount)
        outState.putBoolean("listening", listening)
        outState.putString("type", type.toString())
        outState.putString("answer", answer)
        super.onSaveInstanceState(outState)
    }

    /**
     * listening and type always come from the arguments; only the counts and answer come from the
     * saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listening = requireArguments().getBoolean("listeningComp")
        // The newInstance overload without a resource type leaves this key absent, so the cast
        // yields null and the type falls back to ARTICLE.
        type = requireArguments().getSerializable("resourceType") as EResourceType? ?: EResourceType.ARTICLE
        if (savedInstanceState != null) {
            correctCount = savedInstanceState.getInt("correct")
            incorrectCount = savedInstanceState.getInt("incorrect")
            answer = savedInstanceState.getString("answer")
        }
        // Registered before getActivityView assigns the lateinit buttons, which is why onStarted
        // guards its body with try/catch.
        audioPlayer.setOnStartAudio {
            onStarted()
        }
    }

    /**
     * Picks the header by type: MUSIC uses music_header, POI has none, and every other type uses
     * news_header. The header is inserted as the second child of lessonContainer.
     */
    override fun getActivityView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.lesson, container, false)

        val header : View?
        if( type == EResourceType.MUSIC) {
            header = inflater.inflate(R.layout.music_header, container, false)
            if(listening) {
                v.findViewById<View>(R.id.instructions).visible()
            }
        }
        else if(type == EResourceType.POI) {
            header = null
            if(listening) {
                v.findViewById<View>(R.id.instructions).visible()
            }
        }
        else {
            header = inflater.inflate(R.layout.news_header, container, false)
        }

        if(header != null) {
            v.findViewById<LinearLayout>(R.id.lessonContainer).addView(header, 1)
        }

        mBtnAnswer1 = v.findViewById(R.id.btn_answer_1)
        mBtnAnswer1.setOnClickListener(this)
        mBtnAnswer2 = v.findViewById(R.id.btn_answer_2)
        mBtnAnswer2.setOnClickListener(this)
        mBtnAnswer3 = v.findViewById(R.id.btn_answer_3)
        mBtnAnswer3.setOnClickListener(this)
        mBtnAnswer4 = v.findViewById(R.id.btn_answer_4)
        mBtnAnswer4.setOnClickListener(this)
        vDontKnowButton = v.findViewById(R.id.vDontKnowButton)
        vDontKnowButton.setOnClickListener(this)
        // In a listening lesson outside vpa, the answers stay hidden until audio starts, and
        // onStarted reveals them.
        if (listening && !vpa) {
            mBtnAnswer1.gone()
            mBtnAnswer2.gone()
            mBtnAnswer3.gone()
            mBtnAnswer4.gone()
            vDontKnowButton.gone()
        } else {
            mBtnAnswer1.visible()
            mBtnAnswer2.visible()
            mBtnAnswer3.visible()
            mBtnAnswer4.visible()
            // The "don't know" button is shown only in vpa mode.
            vDontKnowButton.setVisible(vpa)
        }
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The start time is set only if it is still zero; setupUi then restarts it for each
        // question it shows.
        if(currentStartTime == 0L) {
            currentStartTime = System.currentTimeMillis()
        }

        // Shows the answer area and hides the start button, so the quiz is visible at once.
        requireView().findViewById<View>(R.id.answerWrapper).visible()
        requireView().findViewById<View>(R.id.startQuizButton).gone()
        setupUi()
        createWebView()
    }

    /**
     * Resets per-question state and fills the buttons from quizzes[currentQuestion], or ends the
     * activity when the list is null or the index is past the end.
     */
    private fun setupUi() {
        // reset the number of strikes for the next quiz
        strikes = 0
        correct = false
        incorrectIds = ArrayList()

        val quizList = quizzes
        if (quizList == null || currentQuestion >= quizList.size) {
            endActivity()
        } else {
            val quiz = quizList[currentQuestion]
            questionText = quiz.question
            requireView().findViewById<TextView>(R.id.compQuestion).text = questionText
            answer = quiz.correct
            // The list needs at least three incorrect answers so that indexes 0 to 3 exist. For
            // example, incorrect ["a","b","c"] plus correct "d" gives four entries in random
            // order. With fewer entries the indexing throws, which showNextQuestion catches.
            val list: MutableList<String> = quiz.incorrect.toMutableList()
            list.add(quiz.correct)
            Collections.shuffle(list)
            answerStrings!!.clear()
            answerStrings!!.addAll(list)
            mBtnAnswer1.text = list[0]
            // Each button gets its default background and icon back, undoing markIncorrect and
            // highlightCorrectAnswer from the previous question.
            mBtnAnswer1.setBackgroundResource(R.drawable.btn_activity)
            mBtnAnswer1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mBtnAnswer1.isEnabled = true
            mBtnAnswer2.text = list[1]
            mBtnAnswer2.setBackgroundResource(R.drawable.btn_activity)
            mBtnAnswer2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mBtnAnswer2.isEnabled = true
            mBtnAnswer3.text = list[2]
            mBtnAnswer3.setBackgroundResource(R.drawable.btn_activity)
            mBtnAnswer3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mBtnAnswer3.isEnabled = true
            mBtnAnswer4.text = list[3]
            mBtnAnswer4.setBackgroundResource(R.drawable.btn_activity)
            mBtnAnswer4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mBtnAnswer4.isEnabled = true
            vDontKnowButton.setBackgroundResource(R.drawable.btn_activity_dont_know)
            vDontKnowButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray)
            // Restarted per question; gradeForVpa passes it to answerQuestion as the start of the
            // answer time.
            currentStartTime = System.currentTimeMillis()
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        webView = v.findViewById(R.id.lessonWebview)
        webView.getSettings().setJavaScriptEnabled(true)
        if( listening)
            webView.gone()
        // Both shouldOverrideUrlLoading overloads return true, so the WebView never navigates.
        // Only "string:" links do anything: "string:cat" calls showWordList("cat"), since replace
        // strips the scheme.
        val o: WebViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView, url: String) {}
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.startsWith(URL_SCHEME)) {
                    val word = url.replace(URL_SCHEME, "")
                    (activity as ActivityHandler).showWordList(word)
                }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                if (url != null && url.startsWith(URL_SCHEME)) {
                    val word = url.replace(URL_SCHEME, "")
                    (activity as ActivityHandler).showWordList(word)
                }
                return true
            }
        }
        webView.setWebViewClient(o)
        v.findViewById<View>(R.id.startQuizButton).setOnClickListener(this)
        vPlayer = v.findViewById<PlayerControlView?>(R.id.vPlayer)
        // Without audio the player is hidden; otherwise the audio player is bound to this control
        // view.
        if(audio == null) {
            vPlayer?.gone()
        } else {
            audioPlayer.setPlayer(vPlayer!!, audio)
        }
    }

    override fun getActivityDescription(context: Context): String {
        return if(listening) {
            context.getString(R.string.activity_listeningcomp_description)
        }
        else {
            context.getString(R.string.activity_readingcomp_description)
        }
    }

    /**
     * The start button reveals the quiz through finishActivity; every other registered view is an
     * answer or "don't know" button and goes to grading.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.startQuizButton) {
            v.gone()
            finishActivity()
        }
        else {
            gradeQuiz(v)
        }
    }

    /**
     * strikes rises on every click before any check. With strikeCount 2, a first wrong answer
     * (strikes 1) is only marked; a second (strikes 2) counts one incorrect, reveals the answer
     * and advances after 2000 ms; a third click (strikes 3) returns early.
     */
    private fun gradeQuiz(v: View) {
        strikes += 1

        if(vpa) {
            gradeForVpa(v)
            return
        }

        if(!correct) {
            val btnPressed = v as Button
            // Disabling the pressed button stops the same wrong answer from being clicked again.
            btnPressed.isEnabled = false
            if(strikes > strikeCount) {
                // already incorrect, already marked that (to desired number of strikes)as incorrect.
                return
            }

            if ((btnPressed.text.toString()) == answer) {
                ++correctCount
                highlightCorrectAnswer()
                correct = true
                postDelayed(2000, showNextQuestion)
            } else {
                incorrectIds.add(v.getId())
                markIncorrect(btnPressed)
                if(strikes == strikeCount) {
                    incorrectCount += 1
                    highlightCorrectAnswer()
                    postDelayed(2000, showNextQuestion)
                }
            }
        }
    }

    /**
     * The vpa path takes one answer per question: it sends the answer to the VpaActivity and
     * advances at once, without a delay or any button marking.
     */
    private fun gradeForVpa(v: View) {

        if(strikes > strikeCount) {
            // already incorrect, already marked that (to desired number of strikes)as incorrect.
            return
        }

        val answer: String;
        if(v == vDontKnowButton) {
            // The "don't know" button is sent as the fixed answer "dont_know" instead of a label.
            answer = "dont_know"
        }
        else {
            val btnPressed = v as Button
            answer = btnPressed.text.toString()
        }

        lifecycleScope.launch(Interactors.iCoroutine.main) {
            var finished = true;
            val quizList = quizzes
            // A question counts as finished only when it is the last one. With three quizzes,
            // currentQuestion 2 sets finished, while 0 and 1 move on to the next question.
            if (quizList != null && currentQuestion < quizList.size - 1) {
                finished = false
            }
            (activity as VpaActivity).answerQuestion(answer, currentStartTime, System.currentTimeMillis(), finished)
            if(finished) {
                // we are done with this activity, don't call the delayed callback
                return@launch
            }
            showNextQuestion.run()
        }
    }

    /**
     * Runs either after a 2000 ms delay from gradeQuiz or directly from gradeForVpa. Any failure
     * while advancing, such as a quiz with too few answers, is recorded and ends the activity.
     */
    private val showNextQuestion = Runnable {
        try {
            ++currentQuestion;
            setupUi();
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ToResearchRFException(e))
            endActivity();
        }
    }

    /**
     * Gives the button the incorrect background and a half-transparent wrong icon on its right
     * side.
     */
    private fun markIncorrect(v: View) {
        val btnPressed = v as Button
        val wrong = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_incorrect)!!
        wrong.colorFilter(ContextCompat.getColor(requireActivity(), R.color.alpha_50))
        btnPressed.setBackgroundResource(R.drawable.btn_incorrect)
        btnPressed.setCompoundDrawablesWithIntrinsicBounds(null, null, wrong, null)
    }

    private fun endActivity()  {
        // showNextQuestion runs 2000 ms after grading, so the fragment may already be detached. The result is
        // then dropped.
        if(activity != null) {
            (activity as ActivityHandler).finishCurrentActivity(correctCount, incorrectCount, if(listening) EActivityType.LISTENINGCOMP else EActivityType.READING_COMPREHENSION)
        }
    }

    /**
     * Finds the button whose label equals answer. If several labels match, the first wins; if none
     * of the first three match, button 4 is used.
     */
    private fun highlightCorrectAnswer() {
        val correctBtn = when (answer) {
            mBtnAnswer1.text.toString() -> mBtnAnswer1
            mBtnAnswer2.text.toString() -> mBtnAnswer2
            mBtnAnswer3.text.toString() -> mBtnAnswer3
            else -> mBtnAnswer4
        }
        val correctIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_correct)!!
        correctIcon.colorFilter(ContextCompat.getColor(requireActivity(), R.color.alpha_50))
        correctBtn.setBackgroundResource(R.drawable.btn_correct)
        correctBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, correctIcon, null)
    }

    /**
     * Runs from the start button. The question text is shown only when difficulty is "hard".
     */
    private fun finishActivity() {
        requireView().findViewById<View>(R.id.playbtnwrapper).isEnabled = false
        if (difficulty == "hard") {
            val composition = requireView().findViewById<View>(R.id.compQuestion)
            composition.visible()
        }
        val answerWrapper = requireView().findViewById<View>(R.id.answerWrapper)
        answerWrapper.visible()
    }


    /**
     * In vpa mode the player is paused and released only when the VpaActivity reports
     * isLatestInSection; outside vpa it is always released.
     */
    override fun onDestroy() {
        if(!vpa || (requireActivity() as VpaActivity).isLatestInSection) {
            vPlayer?.player?.pause()
            audioPlayer.releasePlayer()
        }
        super.onDestroy()
    }

    override fun getFragmentName(): String {
        return if(listening) "Hear Me Out"
        else "Read Out"
    }

    /**
     * Called through the audio player's start callback. hideInstructions makes the reveal happen
     * once, and the catch records the failure when the lateinit buttons are not yet assigned.
     */
    fun onStarted() {
        try {
            if (listening && !hideInstructions) {
                mBtnAnswer1.visible()
                mBtnAnswer2.visible()
                mBtnAnswer3.visible()
                mBtnAnswer4.visible()
                vDontKnowButton.setVisible(vpa)
                hideInstructions = true
            }
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ToResearchRFException(e))
        }
    }

    /**
     * Hides the player when there is no audio, sets the image and title only for non-vpa lessons
     * that are not MUSIC or POI, then fills the HTML template and loads it.
     */
    private fun createWebView() {
        try {
            if(audio == null) {
                val it = requireView().findViewById<View>(R.id.vPlayer)
                it.gone()
            }
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ToResearchRFException(e))
        }
        if (listening) {
            webView.gone()
        }

        if(vpa) {
            requireView().findViewById<View>(R.id.articleImage).gone()
            requireView().findViewById<View>(R.id.title).gone()
        }
        else if(!(type == EResourceType.MUSIC || type == EResourceType.POI)) {
            resourceHelper?.setImgPreview(requireView().findViewById(R.id.articleImage))
            requireView().findViewById<TextView>(R.id.title).text = title
        }

        try {
            val input = resources.assets.open("story-template.html")
            val bufferedReader = BufferedReader(InputStreamReader(input))
            var data: String?
            val stringBuilder = StringBuilder()
            // Reads the template line by line and adds a newline after each line.
            while (bufferedReader.readLine().also { data = it } != null) {
                stringBuilder.append(data).append("\n")
            }
            bufferedReader.close()
            val content = stringBuilder.toString()

            // Replace colors
            val primaryColor = getString(R.color.primary).substring(3) //Remove the alpha pixels
            val fontContentColor = getString(R.color.font_content_color_dark).substring(3)
            val correctColor = getString(R.color.btn_correct_default).substring(3)
            val incorrectColor = getString(R.color.btn_incorrect_default).substring(3)
            val backgroundColor = getString(R.color.background).substring(3)

            // Each replace changes every occurrence. "titletext" is replaced after the body is
            // inserted, so the same text inside the body is replaced too.
            val info = content.replace("[primaryColor]", "#$primaryColor")
                .replace("[colorContent]", "#$fontContentColor")
                .replace("[colorCorrect]", "#$correctColor")
                .replace("[colorIncorrect]", "#$incorrectColor")
                .replace("[backgroundColor]", "#$backgroundColor")
                .replace("articlebody", highlightStrings(body).toString())
                .replace("articlesource", "thesource")
                .replace("articlecopyright", "")
                .replace("titletext", title)

            // The asset base URL lets relative references in the template resolve against the
            // app's assets.
            webView.loadDataWithBaseURL("file:///android_asset/", info, "text/html", "utf-8", null)
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ToResearchRFException(e))
        }
    }

    private fun highlightStrings(body: String): CharSequence {
        val test = StringBuilder(body)
        for (word in allStrings) {
            val index = getIndexForKeyword(test, word.text!!)
            if (index > -1) {
                test.insert(index + word.text!!.length, "</a>")
                test.insert(index, "<a href=\"" + URL_SCHEME + word.text + "\" class=\"word\">")
            }
        }
        // "\r\n" is replaced before "\n", so a Windows line break becomes one <br>, not two.
        return test.toString().replace("\r\n", "<br>").replace("\n", "<br>")
    }

    /**
     * Same as the release in onDestroy, but without the vpa condition.
     */
    fun stopPlaying() {
        vPlayer?.player?.pause()
        audioPlayer.releasePlayer()
    }


    companion object {
        private const val URL_SCHEME = "string:"
        /**
         * Stores the resource type and listening flag that onCreate reads back.
         */
        fun newInstance(resourceType: EResourceType, listeningComp: Boolean): ResourceFragment {
            val args = Bundle()
            args.putSerializable("resourceType", resourceType)
            args.putBoolean("listeningComp", listeningComp)
            val fragment = ResourceFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Omits the resource type, so onCreate falls back to ARTICLE.
         */
        fun newInstance(listeningComp: Boolean): ResourceFragment {
            val args = Bundle()
            args.putBoolean("listeningComp", listeningComp)
            val fragment = ResourceFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
