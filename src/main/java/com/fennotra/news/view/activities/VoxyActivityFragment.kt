/*
 * Base fragment for every exercise screen. It wraps the subclass's view in a shared layout that
 * holds a progress bar and, in test mode, a timer. It reads configuration, resource text and
 * vocabulary from the hosting activity, picks the keywords to test and the wrong-answer
 * distractors, and saves and restores quiz state through the instance bundle. Most getters cast
 * the host to ActivityHandler, so they depend on that host and, for the non-null casts, on being
 * attached. onCreate restores state, including mTest, before onCreateView decides whether to add
 * the timer. The timer counts on a background thread that stops when continueThread is cleared or
 * timerThread no longer points to it.
 */
package com.fennotra.news.view.activities

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.fennotra.news.R
import com.fennotra.news.datalayer.ResourceHelperRx
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.ToResearchVAFException
import com.fennotra.news.mixin.Vars.EActivityType
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.ActivityConfig
import com.fennotra.news.model.DifficultyLevel
import com.fennotra.news.model.DistractorItem
import com.fennotra.news.model.Quiz
import com.fennotra.news.model.VoxyString
import com.fennotra.news.view.base.VoxyFragment
import com.fennotra.news.view.units.ActivitySequenceActivity
import com.fennotra.news.view.units.vpa.VpaActivity
import java.util.Date

/**
 * Fundamental activity fragment that each activity type should inherit from
 */
abstract class VoxyActivityFragment : VoxyFragment() {

    /**
     * Saved to and restored from the bundle as one JSON string per entry, like incorrectKeys
     * below.
     */
    var correctKeys = ArrayList<VoxyString>()

    var incorrectKeys = ArrayList<VoxyString>()

    /**
     * Returns the ActivityConfig object for this fragment.
     * @return ActivityConfig
     */
    fun getActivityConfig(): ActivityConfig? {
        // When vpa is set, the host must be a VpaActivity, or the cast throws. Otherwise the
        // cached config is used, and each section falls back to the default config; the `!!`
        // throws when both are null.
        return if(vpa){
            (activity as VpaActivity).activityConfig
        } else {
            val mainConfig = Interactors.cacheManager.activityConfig
            val defaultConfig = Interactors.cacheManager.activityConfigDefault
            // VOCABQUIZ reads the flashcard section, READING_COMPREHENSION reads quiz and
            // SENTENCE_MIX reads sentencejumble. BUBBLEGAME and BUBBLEGAMEDEF share bubblegame,
            // and any type not listed gets imagetagger.
            val config = when (activityType) {
                EActivityType.WORDMATCH -> mainConfig.wordmatch ?: defaultConfig.wordmatch!!
                EActivityType.VOCABQUIZ -> mainConfig.flashcard ?: defaultConfig.flashcard!!
                EActivityType.MISSINGWORDS -> mainConfig.missingwords ?: defaultConfig.missingwords!!
                EActivityType.READING_COMPREHENSION -> mainConfig.quiz ?: defaultConfig.quiz!!
                EActivityType.MEMORYGAME -> mainConfig.memorygame ?: defaultConfig.memorygame!!
                EActivityType.SENTENCE_MIX -> mainConfig.sentencejumble
                    ?: defaultConfig.sentencejumble!!
                EActivityType.WORDSCRAMBLE -> mainConfig.wordscramble
                    ?: defaultConfig.wordscramble!!
                EActivityType.AUDIO_MATCH -> mainConfig.audiowordmatch
                    ?: defaultConfig.audiowordmatch!!
                EActivityType.LISTENINGCOMP -> mainConfig.listeningcomprehension
                    ?: defaultConfig.listeningcomprehension!!
                EActivityType.BUBBLEGAME -> mainConfig.bubblegame ?: defaultConfig.bubblegame!!
                EActivityType.BUBBLEGAMEDEF -> mainConfig.bubblegame
                    ?: defaultConfig.bubblegame!!
                EActivityType.TIMESTAMPQUIZ_ADVANCED -> mainConfig.timestampquizAdvanced
                    ?: defaultConfig.timestampquizAdvanced!!
                else -> mainConfig.imagetagger ?: defaultConfig.imagetagger!!
            }
            config
        }
    }

    val difficulty: String get(){
        // A detached fragment gives an empty difficulty. A host that is not an ActivityHandler
        // makes the cast throw rather than return null.
        return (activity as ActivityHandler?)?.difficulty ?: ""
    }

    /**
     * Fetches the DifficultyLevel object for this fragment, merged for the current difficulty.
     * @return DifficultyLevel
     */
    val difficultyLevel: DifficultyLevel get() {
        val config = getActivityConfig()

        // Throws when no config is found. Before attachment, difficulty is the empty string passed
        // to getMerged.
        return config!!.difficultyLevels.getMerged(difficulty)
    }

    /**
     * Get the body of the current resource.
     * @return String
     */
    val body: String get(){
        return (activity as ActivityHandler?)?.body ?: ""
    }

    /**
     * Get the title of the current resource.
     * @return String
     */
    val title: String get(){
        return (activity as ActivityHandler?)?.resourceTitle ?: ""
    }

    val audio: String? get(){
        return (activity as ActivityHandler?)?.audio
    }


    val resourceHelper: ResourceHelperRx? get(){
        return (activity as ActivityHandler?)?.resourceHelper
    }

    /**
     * Get the list of correct strings for this activity.
     * @return ArrayList<String>
     */
    private fun getCorrectStrings(): ArrayList<String>{
        // Unlike the nullable casts above, this cast throws when the fragment is detached.
        val activity = activity as ActivityHandler
        return activity.correctStrings
    }

    /**
     * Get a full list of all the VoxyStrings that are considered for use by this activity.
     * @return List<VoxyString>
     */
    val allStrings: MutableList<VoxyString> get(){
        val activity = activity as ActivityHandler
        return activity.allStrings
    }

    /**
     * Get the quizzes of this activity.
     * @return List<Quiz>
     */
    val quizzes: List<Quiz> get(){
        val activity = activity as ActivityHandler
        return activity.quizzes
    }

    /**
     * Get all the VoxyStrings that may be used as distractors.
     * @return List<VoxyString>
     */
    private fun getAllPossibleDistractors(): MutableList<VoxyString>{
        // Same source as allStrings. The random and fallback distractor phases shuffle this list
        // with VoxyString.shuffle before picking.
        val activity = activity as ActivityHandler
        return activity.allStrings
    }

    /**
     * Get the distractor criteria for this difficulty setting
     *  @return ArrayList<String>
     */
    private fun getDistractorTypes(): ArrayList<String>? {
        return difficultyLevel.distractorCriteria
    }

    /**
     * Get the number of distractors needed for this difficulty setting
     *  @return int
     */
    fun getDistractorCount(): Int{
        // One distractor is wanted per criterion entry, so a level with two entries asks for two
        // distractors. Throws when the level has no criteria list.
        return getDistractorTypes()!!.size
    }

    /**
     * Get the number of wrong answers to allow for a strike under this difficulty setting
     *  @return int
     */
    val strikeCount: Int get(){

        var activity = requireActivity()

        // Outside an ActivitySequenceActivity host, one wrong answer is enough for a strike. Only
        // sequence hosts use the level's strike setting.
        return if(activity !is ActivitySequenceActivity){
            1
        } else {
           difficultyLevel.strikes
        }

    }

    /**
     * A value of 0 means the timer has never started. startActivityTimer keeps the first start
     * time on later restarts, and the timer thread writes the two counters below.
     */
    var currentStartTime:Long = 0
    var secondCounter: Int = 0
    var minuteCounter: Int = 0

    protected open var currentString: VoxyString? = null

    protected var testStrings = ArrayList<VoxyString>()
    /**
     * onCreateView adds the timer only when this is true. restoreState runs in onCreate and sets
     * it before that.
     */
    var mTest = false
    private var progress = 0
    protected var progressBar : ProgressBar? = null
    /**
     * Used as the progress bar's starting value before the stored progress is animated in.
     */
    protected open var position = 0
    protected var strikes = 0
    var currentQuestion = 0
    protected var incorrectIds = ArrayList<Int>()
    /**
     * The running timer loop compares itself to this field, so overwriting or nulling it ends that
     * loop.
     */
    private var timerThread:Thread? = null
    private var timerWrapper : View? = null
    open val wordIds: ArrayList<String>? = null
    var vpa = false
    protected var questionText: String? = ""
    protected var answerStrings: ArrayList<String>? = ArrayList()

    var letChildrenControl = true //Setting this false prevents screens from trying to change their own progress, they will wait for someone above to tell them their progress

    abstract val activityType : EActivityType

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Shows the resource title, which is empty when no ActivityHandler host is present.
        requireActivity().title = title
    }

    fun setActivityPosition(activityIndex: Int) {
        position = activityIndex
    }

    private fun addProgressBar(v: View){
        // The shared layout must contain activity_progress, or the `!!` calls throw.
        progressBar = v.findViewById(R.id.activity_progress)
        progressBar!!.setProgress(position)
        progressBar!!.visible()

        // Animates from position to the stored progress through the parent path, so
        // letChildrenControl cannot block this first update.
        setProgressFromParent(progress)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The timer is set up before the progress bar. The subclass view goes in at index 0, so
        // other children of the RelativeLayout container draw on top of it.
        val v = inflater.inflate(R.layout.activity_layout, parent, false)

        if (mTest) {
            addTimer(v)
        }

        addProgressBar(v)


        val activityV = getActivityView(inflater, parent, savedInstanceState)
        val container = v.findViewById<RelativeLayout>(R.id.activityLayoutContainer)
        container.addView(activityV, 0)

        return v
    }

    /**
     * Create and display this fragment's main activity view
     */
    abstract fun getActivityView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) : View?

    /**
     * @return a description of how this activity type works
     */
    abstract fun getActivityDescription(c: Context) : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes. restoreState runs only when a saved
        // bundle is supplied.
        retainInstance = true

        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    private var continueThread = false
    private fun addTimer(v: View) {
        // The layout is chosen by mTest.
        val timerLayout = if (mTest) com.fennotra.news.R.layout.activity_timer_test else com.fennotra.news.R.layout.activity_timer

        val inflater = v.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val timerView = inflater.inflate(timerLayout, null, false)
        // Converts 48dp to pixels for a fixed timer height; for example, a density of 2.0 gives 96
        // px.
        val timerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics)
        timerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, timerHeight.toInt())
        // One listener serves both buttons. The start button hides itself, shows the wrapper and
        // starts counting, while the play/pause button flips continueThread: false lets the
        // running loop exit at its next check, and true starts a fresh thread.
        val l = View.OnClickListener { view ->
            if (view.id == R.id.timerButton) {
                view.gone()
                timerWrapper!!.visible()
                startActivityTimer()
            } else {
                continueThread = !continueThread
                if (!continueThread) {
                    // In test mode the icon stays unchanged on pause.
                    if (!mTest) {
                        (view as ImageButton).setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.timer_play_state))
                    }
                } else {
                    startActivityTimer()
                    (view as ImageButton).setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.timer_pause_state))
                }
            }
        }
        timerView.findViewById<View>(R.id.timerButton).setOnClickListener(l)
        timerView.findViewById<View>(R.id.timerPlayPauseButton).setOnClickListener(l)
        // Found in the shared layout v, not in timerView.
        timerWrapper = v.findViewById(R.id.timerWrapper)
        // Passes through the letChildrenControl gate. While progressBar is still null, only the
        // stored value is rewritten.
        this.setProgress(this.progress)
    }

    fun resumeFromParent(){
        // Turning the flag on starts a new thread. Turning it off lets the current loop exit after
        // its sleep.
        continueThread = !continueThread
        if (continueThread) {
            startActivityTimer()
        }
    }


    /**
     * Child-driven update; it is ignored while letChildrenControl is false.
     */
    fun setProgress(_progress: Int) {
        if(letChildrenControl) {
            setProgress(_progress, true)
        }
    }

    /**
     * Parent-driven update, applied whatever letChildrenControl holds.
     */
    fun setProgressFromParent(_progress: Int) {
        setProgress(_progress, true)
    }

    private fun setProgress(_progress: Int, animate: Boolean) {
        // Stored even with no bar, so addProgressBar and onSaveInstanceState can use it later.
        progress = _progress
        if (progressBar != null) {
            if (animate) {
                // Animates the bar's "progress" property from its current value to the target.
                ObjectAnimator.ofInt(progressBar!!, "progress", _progress).start();
            } else {
                progressBar!!.setProgress(_progress);
            }

        }
    }

    private fun startActivityTimer() {
        continueThread = true
        if (currentStartTime == 0L) {
            currentStartTime = System.currentTimeMillis()
        }
        // Each start makes a new thread and replaces timerThread, so any older loop sees it is no
        // longer current and exits.
        timerThread = Thread(Runnable {
            while (continueThread && timerThread === Thread.currentThread()) {
                val timeDiff = Date().time - currentStartTime
                // Adds one second per loop pass once more than 1000 ms have passed since the
                // start. After sixty ticks the seconds wrap to 0 and the minutes go up by one; a
                // wrap at minute 59 stops the loop instead.
                if (timeDiff > 1000) {
                    secondCounter++
                    if (secondCounter > 59) {
                        secondCounter = 0
                        if (minuteCounter < 59) {
                            minuteCounter++
                        } else {
                            continueThread = false
                        }
                    }
                }
                try {
                    Thread.sleep(1000)
                } catch (e: Exception) {
                    // An interrupt or other failure during the sleep is reported, wrapped, and the
                    // loop continues.
                    FirebaseCrashlytics.getInstance().recordException(ToResearchVAFException(e))
                }
            }
        })
        timerThread!!.start()
    }

    override fun onDestroy() {
        // Both assignments end the timer loop at its next check, at most one sleep later.
        continueThread = false
        timerThread = null
        super.onDestroy()
    }

    /**
     * Method to get the keywords to test, as many as the difficulty level shows.
     * @param requireDefinitions If true, only return words that have a non-empty definition.
     * @return
     */
    fun getStrings(requireDefinitions: Boolean): ArrayList<VoxyString>{
        // The count comes from the level's stringsToShow, with no part-of-speech filter.
        return getStrings(difficultyLevel.stringsToShow, requireDefinitions, null)
    }

    /**
     * Method to get up to toRetrieve keywords, ordered by their appearance in the body.
     *
     * @return
     */
    fun getStrings(toRetrieve: Int, requireDefinitions: Boolean, pos: Array<String>?): ArrayList<VoxyString> {
        var pos = pos
        if (pos != null) {
            // Works on a copy of the caller's array.
            pos = pos.toList().toTypedArray()
        }


        val ret = ArrayList<VoxyString>()

        //run through the words that aren't correct strings.

        val allStrings = this.allStrings;
        // First pass: skip strings whose key is among the host's correct strings. Keep those that
        // match pos, are not already taken and pass the definition check, stopping at toRetrieve.
        run loop@{
            allStrings.forEachIndexed { _, string ->
                if (ret.size < toRetrieve) {
                    val isDistractorCorrectString = getCorrectStrings().contains(string.key)
                    val matchesPOS = pos == null || pos.contains(string.pos)
                    val containsInReturn = ret.contains(string)
                    if (!isDistractorCorrectString && matchesPOS && !containsInReturn && requireDefHelper(requireDefinitions, string)) {
                        ret.add(string)
                    }
                } else {
                    return@loop
                }
            }
        }

        //If got enough.. stop here.. otherwise take from all the words

        if (ret.size < toRetrieve) {

            // Second pass: correct strings may now be used to fill the gap. For example, with
            // toRetrieve 5 and only 3 strings from the first pass, 2 more come from the remaining
            // qualifying strings.
            run loop@{
                allStrings.forEachIndexed { _, string ->
                    if (ret.size < toRetrieve) {
                        val matchesPOS = pos == null || pos.contains(string.pos)
                        val containsInReturn = ret.contains(string)
                        if (matchesPOS && !containsInReturn && requireDefHelper(requireDefinitions, string)) {
                            ret.add(string)
                        }
                    } else {
                        return@loop
                    }
                }
            }

        }
        //Sort by order of appearance in the resource
        val lowerBody = body.toLowerCase()
        // Orders by the first case-insensitive position of each text in the body. Texts missing
        // from the body get -1 and sort first, and a null text throws.
        ret.sortWith ( Comparator<VoxyString> { a, b -> (lowerBody.indexOf(a.text!!.toLowerCase()) - lowerBody.indexOf(b.text!!.toLowerCase())) })
        return ret
    }


    /**
     * With definitions required, a null or empty definition rejects the string; otherwise every
     * string passes.
     */
    private fun requireDefHelper(requireDefinitions: Boolean, string: VoxyString): Boolean {
        if (requireDefinitions) {
            if (string.definition == null) {
                return false
            }
            if (string.definition!!.length <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * Method to select the distractors to go with a given vocab word. It first takes one distractor
     * per distractor type of the difficulty level, then fills up with the word's own distractors
     * and finally with distractors of the other words.
     */
    open fun getDistractors(key: VoxyString, excludeStrings: ArrayList<VoxyString>): List<DistractorItem> {

        // Three phases: one distractor per criterion, then the key's own distractors, then one
        // each from other strings. The result never exceeds requiredCount but can fall short when
        // the sources run out.
        var distractorTypes = getDistractorTypes() // Types of wrong answer distractors
        var requiredCount = getDistractorCount()
        var ret = ArrayList<DistractorItem>()

        if (distractorTypes != null) {

            distractorTypes.forEach { type ->
                //If this spec isn't random, go through the distractors assigned to this word and find one that's good enough to use.
                if (type != "random") {

                    //Take the first distractor of this type for the given key that isn't already added.
                    val distractorsOfType = key.distractors.getByType(type)

                    // Takes the first distractor of this type that is not already chosen, and adds
                    // nothing once requiredCount is reached.
                    run loop@{
                        distractorsOfType.forEachIndexed { index, distractorItem ->
                            if (ret.size < requiredCount) {
                                if (!ret.contains(distractorItem)) {
                                    ret.add(distractorItem)
                                    return@loop
                                }
                            } else {
                                return@loop
                            }
                        }
                    }


                    //Otherwise it's a random distractor
                } else {
                    // A random criterion picks the first shuffled string that is not excluded, not
                    // the key itself and whose text is not already chosen. It is turned into a new
                    // DistractorItem carrying the text and audio.
                    val possibleDistractors = getAllPossibleDistractors() //List<VoxyString>
                    VoxyString.shuffle(possibleDistractors)

                    run loop@{
                        possibleDistractors.forEachIndexed { index, distractor ->
                            if (!excludeStrings.contains(distractor)) {
                                // Compares texts, so a random pick cannot repeat the text of a
                                // distractor already chosen.
                                val chosenOnes = ArrayList<String?>(ret.size).apply { ret.forEach { add(it.text) } }
                                if (!chosenOnes.contains(distractor.text)) {
                                    if (key != distractor) {
                                        if (ret.size < requiredCount) {
                                            val item = DistractorItem()
                                            item.text = distractor.text
                                            item.audioUrl = distractor.audioUrl
                                            ret.add(item)
                                            return@loop
                                        } else {
                                            return@loop
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If we still have not matched enough, run through the distractors of the key itself and pick some.
        if (ret.size < requiredCount) {
            run loop@{
                // Adds the key's own distractors in their stored order until the count is met.
                val keyDistractors = key.distractors.all
                keyDistractors.forEach { distractor ->
                    if (!ret.contains(distractor)) {
                        ret.add(distractor)
                        if (ret.size >= requiredCount) {
                            return@loop
                        }
                    }
                }
            }
        }

        // If there are still not enough, take one new distractor from each of the other strings.
        if (ret.size < requiredCount) {

            // Last resort: go through the other strings in shuffled order and take at most one new
            // distractor from each.
            val possibleDistractors = getAllPossibleDistractors() //List<VoxyString>
            VoxyString.shuffle(possibleDistractors)

            run loop@{ possibleDistractors.forEach { otherString ->
                if (key != otherString) {
                    run otherDistractors@ { otherString.distractors.all.forEach {
                            if (!ret.contains(it)) {
                                ret.add(it)
                                // Leaves only the inner loop, moving on to the next string.
                                return@otherDistractors
                            }
                        }
                    }
                }
                if (ret.size >= requiredCount) {
                    return@loop
                }
            }
            }

        }

       return ret
    }

    /**
     * Keys must match those read in restoreState. VoxyString values go in as Gson JSON strings.
     */
    override fun onSaveInstanceState(save: Bundle) {
        save.putInt("position", position)
        save.putInt("currentQuestion", currentQuestion)
        save.putInt("progress", progress)
        save.putInt("strikes", strikes)

        val gson = Gson()

        save.putBoolean("test", mTest)
        save.putBoolean("letChildrenControl", letChildrenControl)
        save.putString("currentString", gson.toJson(currentString, VoxyString::class.java))
        save.putLong("currentStartTime", currentStartTime)
        save.putIntegerArrayList("incorrectIds", incorrectIds)
        save.putString("questionText", questionText)
        save.putStringArrayList("answerStrings", answerStrings)
        save.putInt("minuteCounter", minuteCounter)
        save.putInt("secondCounter", secondCounter)

        // Each list entry is stored as its own JSON string in a string array.
        save.putStringArray("testStrings", Array(testStrings.count()){ gson.toJson(testStrings[it], VoxyString::class.java)})
        save.putStringArray("correctKeys", Array(correctKeys.count()){ gson.toJson(correctKeys[it], VoxyString::class.java)})
        save.putStringArray("incorrectKeys", Array(incorrectKeys.count()){ gson.toJson(incorrectKeys[it], VoxyString::class.java)})

        super.onSaveInstanceState(save)
    }

    private fun restoreState(save: Bundle?) {
        if (save == null) {
            return
        }
        minuteCounter = save.getInt("minuteCounter")
        secondCounter = save.getInt("secondCounter")
        mTest = save.getBoolean("test")
        letChildrenControl = save.getBoolean("letChildrenControl")
        position = save.getInt("position")
        currentQuestion = save.getInt("currentQuestion")
        progress = save.getInt("progress")
        strikes = save.getInt("strikes")

        val gson = Gson()

        // Rebuilds currentString from its saved JSON; a saved null comes back as null.
        currentString = gson.fromJson(save.getString("currentString"), VoxyString::class.java)
        currentStartTime = save.getLong("currentStartTime")
        questionText = save.getString("questionText")
        answerStrings = save.getStringArrayList("answerStrings")

        // Restored entries are appended to the current lists, and a missing array leaves its list
        // as it is.
        save.getStringArray("testStrings")?.forEach {
            val vs = gson.fromJson(it, VoxyString::class.java)
            testStrings.add(vs)
        }

         save.getStringArray("correctKeys")?.forEach {
            val vs = gson.fromJson(it, VoxyString::class.java)
             correctKeys.add(vs)
        }

        save.getStringArray("incorrectKeys")?.forEach {
            val vs = gson.fromJson(it, VoxyString::class.java)
            incorrectKeys.add(vs)
        }


    }

    companion object {
        fun getIndexForKeyword(oldBody: StringBuilder, oldKeyword: String): Int {
            val body = StringBuilder(oldBody.toString().toLowerCase())
            val keyword = oldKeyword.toLowerCase()
            var position = body.indexOf(" $keyword ") + 1
            if (position < 1) {
                position = body.indexOf(" $keyword,") + 1
            }
            if (position < 1) {
                position = body.indexOf(" $keyword.") + 1
            }
            if (position < 1) {
                position = body.indexOf(" $keyword!") + 1
            }
            if (position < 1) {
                position = body.indexOf(" $keyword?") + 1
            }
            // Are they referenced in quotes?
            if (position < 1) {
                position = body.indexOf(" $keyword\"") + 1
            }
            if (position < 1) {
                // An opening quote before the keyword: adding 1 skips the quote.
                position = body.indexOf("\"$keyword") + 1
            }
            // Also runs when the earlier result is 1. A match after a CRLF adds 2 to skip the line
            // break, and a failed search gives 1, which the next check turns into -1.
            if (position < 2) {
                position = body.indexOf("\r\n$keyword") + 2
            }

            if (position < 2) {
                position = -1
            }
            if (position < 1) {
                position = -1
            }
            // We could end on neither of these cases, so verify the keyword is actually present
            if (position == -1) {
                if (body.indexOf(keyword) == 0) {
                    position = 0
                } else {
                    position = body.indexOf(keyword)
                }
            }
            return position

        }
    }
}
