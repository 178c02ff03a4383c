/*
 * Runs a unit's achievement test in one activity. onCreate shows the intro. onStartClicked loads
 * the track's test, keeps only its word exercises as (lesson, slug) steps and shows the first.
 * Each exercise reports through finishCurrentActivity, which counts the answers, sends them one by
 * one and moves on, or ends the activity if a send fails. Past the last step, showResult shows
 * right out of asked.
 */
package com.fennotra.news.view.units

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fennotra.news.AppController
import com.fennotra.news.R
import com.fennotra.news.databinding.AchievementTestCompleteFragmentBinding
import com.fennotra.news.databinding.AchievementsequenceBinding
import com.fennotra.news.datalayer.ResourceHelperRx
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.Vars.EActivityType
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.json
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.AchievementTest
import com.fennotra.news.model.Lesson
import com.fennotra.news.model.VoxyString
import com.fennotra.news.view.activities.ActivityHandler
import com.fennotra.news.view.activities.AudioMatchFragment
import com.fennotra.news.view.activities.BubbleGameFragment
import com.fennotra.news.view.activities.MemoryGameFragment
import com.fennotra.news.view.activities.SentenceMixFragment
import com.fennotra.news.view.activities.SpellingActivityFragment
import com.fennotra.news.view.activities.WordScrambleFragment
import com.fennotra.news.view.base.VoxyActivity
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import org.jetbrains.anko.longToast
import retrofit2.HttpException
import timber.log.Timber

/**
 * A unit's achievement test (extras "trackId", "unitName"): the intro, then the word exercises of the track's test,
 * each word's answer sent (the last one completing the test), then how many were right.
 */
class AchievementTestActivity : VoxyActivity(), ActivityHandler {
    private lateinit var binding: AchievementsequenceBinding
    private val trackId get() = intent.getStringExtra("trackId")!!
    /**
     * Every word exercise in the test's lessons in order, each paired with its lesson. A lesson
     * whose sequence holds two word exercises and one other exercise gives two steps.
     */
    private var steps = emptyList<Pair<Lesson, String>>()
    private var step = 0
    private var startTime = 0L
    /**
     * right counts correct answers and asked counts all answers, across every step, for the
     * result.
     */
    private var right = 0
    private var asked = 0

    override var resourceHelper: ResourceHelperRx? = null
    override val correctStrings = ArrayList<String>()
    override var allStrings: MutableList<VoxyString> = mutableListOf()
    /**
     * Read from the current step's lesson, so step must be within steps.
     */
    override val difficulty get() = steps[step].first.activityDifficulty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AchievementsequenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vProgress.gone()
        val intro = AchievementTestIntroFragment.newInstance(intent.getStringExtra("unitName").orEmpty())
        supportFragmentManager.beginTransaction().replace(R.id.vContainer, intro).commit()
    }

    /**
     * Loads the test from the data helper and decodes its JSON. A missing test or bad JSON logs,
     * toasts and finishes the activity. The progress bar stays shown until decoding succeeds.
     */
    fun onStartClicked() {
        binding.vProgress.visible()
        launch(Interactors.iCoroutine.main) {
            val test = try {
                json.decodeFromString<AchievementTest>(AppController.get().dataHelper.getAchievementTest(trackId, emptyList())!!.test)
            } catch (e: Exception) {
                Timber.e(e)
                longToast(R.string.error_something_wrong)
                return@launch finish()
            }
            binding.vProgress.gone()
            // flatMap keeps the lesson order, and within a lesson the order of its activity
            // sequence.
            steps = test.lessons.flatMap { lesson -> lesson.activitySequence.filter { slug -> wordExercises.any { it.slug == slug } }.map { lesson to it } }
            showStep(0)
        }
    }

    /**
     * step is set before the end check, so on the result screen it equals steps.size. With no
     * steps at all the result shows at once, with zero right out of zero asked. A slug with no
     * exercise is skipped by recursion.
     */
    private fun showStep(index: Int) {
        step = index
        if (index == steps.size) return showResult()
        val resource = steps[index].first.resource!!
        val fragment = when (EActivityType.values().firstOrNull { it.slug == steps[index].second }) {
            EActivityType.AUDIO_MATCH -> AudioMatchFragment.newInstance(resource.id)
            EActivityType.MEMORYGAME -> MemoryGameFragment.newInstance()
            EActivityType.SENTENCE_MIX -> SentenceMixFragment.newInstance(resource.id)
            EActivityType.MISSINGWORDS -> SpellingActivityFragment.newInstance(resource.id)
            EActivityType.WORDSCRAMBLE -> WordScrambleFragment.newInstance(resource.id)
            EActivityType.BUBBLEGAME -> BubbleGameFragment.newInstance(false)
            EActivityType.BUBBLEGAMEDEF -> BubbleGameFragment.newInstance(true)
            // only the exercises that ask words are part of a test
            else -> return showStep(index + 1)
        }
        // Each step gets its own ResourceHelperRx built from the step's lesson resource. The
        // previous one is unsubscribed first.
        resourceHelper?.unsubscribe()
        resourceHelper = ResourceHelperRx(resource)
        allStrings = resource.strings.toMutableList()
        startTime = System.currentTimeMillis()
        supportFragmentManager.beginTransaction().replace(R.id.vContainer, fragment).commit()
    }

    override fun finishCurrentActivity(correct: ArrayList<VoxyString>, incorrect: ArrayList<VoxyString>, type: EActivityType) {
        // Correct answers are scored 1 and incorrect ones 0, with the correct ones first.
        val answers = correct.map { it.key to 1 } + incorrect.map { it.key to 0 }
        // Gives the average whole seconds per answer: 45 500 ms with three answers gives 45 / 3 =
        // 15. coerceAtLeast(1) keeps an exercise with no answers from dividing by zero.
        val seconds = ((System.currentTimeMillis() - startTime) / 1000 / answers.size.coerceAtLeast(1)).toInt()
        // The totals grow before sending, so they still count if a send then fails.
        right += correct.size
        asked += answers.size
        launch(Interactors.iCoroutine.main) {
            try {
                // Answers go one at a time. last is true only for the final answer of the final
                // step, and it is sent as true or null, never false. An unsuccessful response is
                // thrown so that the catch ends the activity.
                answers.forEachIndexed { i, (key, answer) ->
                    val last = step == steps.lastIndex && i == answers.lastIndex
                    val response = Interactors.client.setAchievementQuestionComplete(trackId, key, answer, seconds, last.takeIf { it })
                    if (!response.isSuccessful) throw HttpException(response)
                }
            } catch (e: Exception) {
                Timber.e(e)
                longToast(R.string.error_something_wrong)
                return@launch finish()
            }
            showStep(step + 1)
        }
    }

    /**
     * Exercises that report only counts move on without adding to the score or sending anything.
     */
    override fun finishCurrentActivity(correctCount: Int, incorrectCount: Int, type: EActivityType) = showStep(step + 1)

    override fun showWordList(word: String) {}

    private fun showResult() {
        // The last exercise's fragment is removed, then the completion layout is inflated straight
        // into the same container. The home button starts the learner home with
        // FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
        supportFragmentManager.findFragmentById(R.id.vContainer)?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        with(AchievementTestCompleteFragmentBinding.inflate(layoutInflater, binding.vContainer, true)) {
            vHeader.setText(R.string.achievement_test_complete)
            vScore.text = getString(R.string.achievement_test_score, right, asked)
            gone(vChooseUnitContainer, vContinueContainer, vUnitsContainer)
            vHomeButton.setOnClickListener {
                startActivity(LearnerHomeActivity.newInstance(this@AchievementTestActivity).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
                finish()
            }
        }
    }

    override fun onDestroy() {
        resourceHelper?.unsubscribe()
        super.onDestroy()
    }

    companion object {
        /** The exercises that ask words, the only ones a test shows, so the last step's last answer completes it. */
        private val wordExercises = setOf(EActivityType.AUDIO_MATCH, EActivityType.MEMORYGAME, EActivityType.SENTENCE_MIX,
            EActivityType.MISSINGWORDS, EActivityType.WORDSCRAMBLE, EActivityType.BUBBLEGAME, EActivityType.BUBBLEGAMEDEF)

        fun newInstance(context: Context, trackId: String, unitName: String): Intent =
            Intent(context, AchievementTestActivity::class.java).putExtra("trackId", trackId).putExtra("unitName", unitName)
    }
}
