/*
 * Runs the level test in one activity by swapping content views. onCreate shows the start screen
 * behind a get-ready dialog. Putting the test off dismisses it on the server, refreshes the user
 * and goes home. Testing asks for the learner's estimate when there are no scores yet, and
 * otherwise loads the test. Starting a section plays its resources one at a time in
 * ResourceFragment, and answerQuestion sends each answer and moves on after the last one. A
 * finished section is marked done and the start screen returns until every section type is done;
 * then the summary is fetched. Failures in requests log, toast and finish.
 */
package com.fennotra.news.view.units.vpa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.fennotra.news.R
import com.fennotra.news.databinding.VpaGetReadyDialogBinding
import com.fennotra.news.databinding.VpaPreAssessmentActivityBinding
import com.fennotra.news.databinding.VpaStartActivityBinding
import com.fennotra.news.databinding.VpaSummaryFragmentBinding
import com.fennotra.news.datalayer.ResourceHelperRx
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.Vars.EActivityType
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.ActivityConfig
import com.fennotra.news.model.Lesson
import com.fennotra.news.model.ListeningResource
import com.fennotra.news.model.ReadingResource
import com.fennotra.news.model.VoxyString
import com.fennotra.news.model.VpaAnswer
import com.fennotra.news.model.VpaLesson
import com.fennotra.news.model.VpaQuizResource
import com.fennotra.news.view.activities.ActivityHandler
import com.fennotra.news.view.activities.ResourceFragment
import com.fennotra.news.view.base.VoxyActivity
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.units.GenericTextDialogFragment
import kotlinx.coroutines.launch
import org.jetbrains.anko.longToast
import timber.log.Timber

/**
 * The level test (VPA): get ready or put it off, on a first test the learner's own estimate of their English, then
 * each section's questions (ResourceFragment in VPA mode, every answer sent), and the result the server computed.
 */
class VpaActivity : VoxyActivity(), ActivityHandler {
    /** The settings of the test's questions (reading and listening quizzes). */
    val activityConfig: ActivityConfig?
        get() = Interactors.cacheManager.activityConfig.quiz ?: Interactors.cacheManager.activityConfigDefault.quiz

    /**
     * Inflated once in onCreate. showStart reuses it each time the start screen comes back and
     * refreshes its texts.
     */
    private lateinit var start: VpaStartActivityBinding
    /**
     * Replaced by load. Until then the start screen shows this default.
     */
    private var lesson = VpaLesson()
    /**
     * Section types already taken. Their start buttons are disabled and read as completed.
     */
    private val done = mutableSetOf<Lesson.Section>()
    // the resources of the section being taken, how many of them are finished, and the current one's answers
    private var section = emptyList<VpaQuizResource>()
    private var position = 0
    private var answered = 0
    /**
     * Valid only while position is below section.size. showResource checks for the end of the
     * section before using it.
     */
    private val resource get() = section[position]

    /** Whether the resource whose questions just ended was the last of its section (its audio is then released). */
    val isLatestInSection get() = position == section.size

    override val difficulty = "diagnostic"
    /**
     * Set only for a reading resource: its segments joined with blank lines.
     */
    override val body get() = (resource as? ReadingResource)?.segments?.joinToString("\n\n")
    override val resourceTitle: String? = null
    /**
     * Set only for a listening resource: its first audio, if any.
     */
    override val audio get() = (resource as? ListeningResource)?.audio?.firstOrNull()
    override val resourceHelper: ResourceHelperRx? = null
    override val correctStrings = ArrayList<String>()
    override val allStrings = mutableListOf<VoxyString>()
    override val quizzes get() = resource.quiz

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        start = VpaStartActivityBinding.inflate(layoutInflater)
        showStart()
        with(VpaGetReadyDialogBinding.inflate(layoutInflater)) {
            val dialog = AlertDialog.Builder(this@VpaActivity).setView(root).setCancelable(false).show()
            vTitle.setText(R.string.vpa_ready_title)
            vMessage.setText(R.string.vpa_ready_message)
            vSecondMessage.setText(R.string.vpa_ready_second_message)
            vDoLaterButton.setOnClickListener {
                dialog.dismiss()
                request {
                    Interactors.client.dismissVpa()
                    UserInteractor.user = Interactors.client.getUserInfo()
                    home()
                }
            }
            vTestMyLevelButton.setOnClickListener {
                dialog.dismiss()
                request { if (Interactors.client.getVpaScores().isEmpty()) choose() else load() }
            }
        }
    }

    /** Runs a request; when it fails the test ends with a message. */
    private fun request(block: suspend () -> Unit) = launch(Interactors.iCoroutine.main) {
        try {
            block()
        } catch (e: Exception) {
            failed(e)
        }
    }

    private fun failed(e: Exception) {
        Timber.e(e)
        longToast(R.string.error_something_wrong)
        finish()
    }

    /** A first test: the learner's estimate of their English sets the level of the questions. */
    private fun choose() = with(VpaPreAssessmentActivityBinding.inflate(layoutInflater)) {
        setContentView(root)
        vDescription.setText(R.string.vpa_ready_message)
        // Each button maps to a starting difficulty sent with setInitialVpa, after which the test
        // loads. A failure in either call ends the test.
        mapOf(vNoEnglishButton to "easy", vSomeEnglishButton to "medium", vGoodEnglishButton to "hard").forEach { (button, difficulty) ->
            button.setOnClickListener { request { Interactors.client.setInitialVpa(difficulty); load() } }
        }
    }

    private suspend fun load() {
        lesson = Interactors.client.getVpaLesson()
        showStart()
    }

    /** The sections of the test, each with its questions; the finished ones can't be started again. */
    private fun showStart() = with(start) {
        setContentView(root)
        vLevelText.text = getString(R.string.vpa_current_level, UserInteractor.user.levelName)
        vGrammarContainer.gone()
        vListeningDescription.setText(R.string.vpa_listening_description)
        vReadingDescription.setText(R.string.vpa_reading_description)
        showSection(Lesson.Section.LISTENING, vListeningContainer, vListeningQuestions, vListeningStart)
        showSection(Lesson.Section.READING, vReadingContainer, vReadingQuestions, vReadingStart)
    }

    private fun showSection(type: Lesson.Section, card: View, questions: TextView, button: Button) {
        val resources = lesson.resources.filter { it.type == type }
        // Counts questions over all the section's resources: two resources with 4 and 6 questions
        // show 10.
        val count = resources.sumOf { it.quiz.size }
        card.setVisible(resources.isNotEmpty())
        // this.resources is the activity's Android Resources. The local resources is the section's
        // list, which shadows it.
        questions.text = this.resources.getQuantityString(R.plurals.vpa_questions, count, count)
        button.isEnabled = type !in done
        if (type in done) button.setText(R.string.completed)
        // Starting a section resets position and swaps in a bare FrameLayout with the vContainer
        // id. The fragment transactions in showResource need it as their container.
        button.setOnClickListener {
            section = resources
            position = 0
            setContentView(FrameLayout(this).apply { id = R.id.vContainer })
            showResource()
        }
    }

    private fun showResource() {
        // Answers are numbered from zero again for each resource.
        answered = 0
        if (position < section.size) {
            val fragment = ResourceFragment.newInstance(resource.type == Lesson.Section.LISTENING).apply { vpa = true }
            supportFragmentManager.beginTransaction().replace(R.id.vContainer, fragment).commit()
            return
        }
        // Past the last resource, the section's type is taken from its first resource, so section
        // must not be empty here.
        done.add(section.first().type)
        // commitNow removes the fragment at once, before showStart or the summary replaces the
        // content view.
        supportFragmentManager.findFragmentById(R.id.vContainer)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        // If listening is done and reading is still left, the start screen returns. Once no type
        // remains undone, the summary loads through request.
        if (lesson.resources.any { it.type !in done }) showStart() else request { showSummary() }
    }

    /**
     * Sends one answer whose id is the resource id, a dash and the answer number, so for resource
     * 12 the answers are 12-0, 12-1 and so on. A failed send ends the test. When finished is set,
     * position moves past this resource, which is when isLatestInSection is true. showResource
     * then shows the next resource or closes the section.
     */
    suspend fun answerQuestion(answer: String, startMs: Long, endMs: Long, finished: Boolean) {
        try {
            Interactors.client.sendVpaAnswer(VpaAnswer("${resource.id}-${answered++}", answer, startMs, endMs, finished))
        } catch (e: Exception) {
            return failed(e)
        }
        if (finished) {
            position++
            showResource()
        }
    }

    // A resource with no questions ends at once
    override fun finishCurrentActivity(correct: ArrayList<VoxyString>, incorrect: ArrayList<VoxyString>, type: EActivityType) =
        finishCurrentActivity(correct.size, incorrect.size, type)

    /**
     * The counts are ignored: ending an exercise only moves to the next resource.
     */
    override fun finishCurrentActivity(correctCount: Int, incorrectCount: Int, type: EActivityType) {
        position++
        showResource()
    }

    override fun showWordList(word: String) {}

    /** The result the server computed from the answers, with the user as it now stands (level, next test). */
    private suspend fun showSummary() {
        // The user is refreshed before the scores are read. The result shown is the first entry of
        // the scores list.
        UserInteractor.user = Interactors.client.getUserInfo()
        val result = Interactors.client.getVpaScores().first().results
        val skills = resources.getStringArray(R.array.skill_titles)
        with(VpaSummaryFragmentBinding.inflate(layoutInflater)) {
            setContentView(root)
            vUserLevel.text = result.levelData.name
            vLevelText.text = result.levelData.shortDescription
            vUserScore.text = getString(R.string.vpa_overall_score, result.scores.total)
            vUserScoreCircle.text = result.scores.total.toString()
            vMaxScore.text = getString(R.string.vpa_max_score, result.possiblePoints)
            // Section names come from skill_titles by fixed index.
            vReadingLevel.text = getString(R.string.vpa_section_score, skills[1], result.scores.reading, result.sectionLevels.reading)
            vReadingScoreCircle.text = result.scores.reading.toString()
            vListeningLevel.text = getString(R.string.vpa_section_score, skills[3], result.scores.listening, result.sectionLevels.listening)
            vListeningScoreCircle.text = result.scores.listening.toString()
            gone(vGrammarLevel, vGrammarScoreCircle, vCertified)
            // Tapping the level shows its full description in a dialog.
            vUserLevel.setOnClickListener {
                GenericTextDialogFragment().apply {
                    arguments = bundleOf(GenericTextDialogFragment.KEY_TITLE to result.levelData.name, GenericTextDialogFragment.KEY_MESSAGE to result.levelData.description)
                }.show(supportFragmentManager, "Level")
            }
            vNextButton.setOnClickListener { home() }
        }
    }

    /**
     * Goes to the learner home with FLAG_ACTIVITY_CLEAR_TOP and finishes. Both putting the test
     * off and finishing it end here.
     */
    private fun home() {
        startActivity(LearnerHomeActivity.newInstance(this).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
        finish()
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, VpaActivity::class.java)
    }
}
