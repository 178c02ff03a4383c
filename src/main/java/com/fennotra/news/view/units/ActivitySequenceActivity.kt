/*
 * Plays one lesson's activity sequence. onCreate finds the lesson id, either the practice resource
 * or the track's current lesson with its offset in the track. It then loads the lesson and its
 * ResourceHelperRx and shows LessonLoadingFragment. startActivityParsing must come after that
 * load, since it reads lesson. From there showActivity puts one exercise per slug in the
 * container, skipping slugs it has no exercise for. Each exercise's finishCurrentActivity leads to
 * complete, which sends the result, records the activity in Realm and shows the next exercise.
 * Past the end the lesson is marked complete and the activity finishes.
 */
package com.fennotra.news.view.units

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import com.fennotra.news.AppController
import com.fennotra.news.R
import com.fennotra.news.databinding.ActivitysequenceBinding
import com.fennotra.news.datalayer.RActivity
import com.fennotra.news.datalayer.RLesson
import com.fennotra.news.datalayer.ResourceHelperRx
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.Vars.EActivityType
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.json
import com.fennotra.news.mixin.visible
import com.fennotra.news.mixin.withUTCTimezone
import com.fennotra.news.model.ActivityCompleteInfo
import com.fennotra.news.model.Lesson
import com.fennotra.news.model.QuestionPerformance
import com.fennotra.news.model.Track
import com.fennotra.news.model.UnitProgress
import com.fennotra.news.model.VoxyString
import com.fennotra.news.view.activities.ActivityHandler
import com.fennotra.news.view.activities.AudioMatchFragment
import com.fennotra.news.view.activities.BubbleGameFragment
import com.fennotra.news.view.activities.ImageTaggerFragment
import com.fennotra.news.view.activities.MemoryGameFragment
import com.fennotra.news.view.activities.ResourceFragment
import com.fennotra.news.view.activities.SentenceMixFragment
import com.fennotra.news.view.activities.SpellingActivityFragment
import com.fennotra.news.view.activities.StringListFragment
import com.fennotra.news.view.activities.VoxyActivityFragment
import com.fennotra.news.view.activities.WordScrambleFragment
import com.fennotra.news.view.base.VoxyActivity
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import timber.log.Timber

/**
 * The lesson player. Extras: "lesson" (the lesson's resource id), "explore" (a practice lesson, from
 * explore/{id}) and "goal" ("Explore", or the id of the track whose current lesson is played). It loads the
 * lesson, shows the lesson loading screen, then plays the lesson's activity sequence, reporting each result.
 */
class ActivitySequenceActivity : VoxyActivity(), ActivityHandler {
    private lateinit var binding: ActivitysequenceBinding
    private val dataHelper get() = AppController.get().dataHelper
    private val goal get() = intent.getStringExtra("goal").orEmpty()
    private val explore get() = intent.getBooleanExtra("explore", false)
    private lateinit var lesson: RLesson
    /**
     * Index of the current lesson among the track's lessons. It stays 0 for a practice lesson and
     * is -1 when no resource id matches.
     */
    private var lessonOffset = 0
    /**
     * Index in activitySequence of the exercise now shown.
     */
    private var position = 0
    private var startTime = 0L

    override var resourceHelper: ResourceHelperRx? = null
    override val correctStrings = ArrayList<String>()
    override var allStrings: MutableList<VoxyString> = mutableListOf()
    override val difficulty get() = lesson.activityDifficulty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitysequenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vLoading.visible()
        launch(Interactors.iCoroutine.main) {
            val id = try {
                // Either way the id must resolve. A missing extra, track or current lesson throws
                // through !! and lands in the catch, which toasts and finishes.
                if (explore) dataHelper.getPracticeResource(intent.getStringExtra("lesson")!!).id
                else dataHelper.getTrack(goal, intent.getStringExtra("lesson")!!, false)!!.let { track ->
                    lessonOffset = json.decodeFromString<Track>(track.track).lessons.indexOfFirst { it.resource?.id == track.currentLesson?.id }
                    track.currentLesson!!.id
                }
            } catch (e: Exception) {
                Timber.e(e)
                Toast.makeText(this@ActivitySequenceActivity, R.string.lesson_not_loaded, Toast.LENGTH_LONG).show()
                return@launch finish()
            }
            // These steps run only once an id was found.
            lesson = dataHelper.getLesson(id)!!
            resourceHelper = ResourceHelperRx(id)
            // Fills allStrings from the whole resource's strings before any exercise starts.
            allStrings = resourceHelper!!.strings.toMutableList()
            binding.vLoading.gone()
            val loading = LessonLoadingFragment().apply {
                arguments = bundleOf(LessonLoadingFragment.KEY_LESSON to id, LessonLoadingFragment.KEY_EXPLORE to explore)
            }
            supportFragmentManager.beginTransaction().replace(R.id.vContainer, loading).commit()
        }
    }

    /** Plays the lesson's sequence from its first unfinished activity; a finished lesson is played again. */
    fun startActivityParsing() {
        if (lesson.isComplete()) lesson.removeProgress()
        showActivity(lesson.getProgress())
    }

    private fun showActivity(index: Int) {
        // An index past the sequence ends the lesson, whether it was reached after the last
        // exercise or by skipping.
        if (index >= lesson.activitySequence.size) return finishLesson()
        position = index
        // A slug with no exercise is skipped by recursion without recording anything, so it sends
        // no result.
        val fragment = newExercise(lesson.activitySequence[index]!!) ?: return showActivity(index + 1)
        fragment.setActivityPosition(index)
        startTime = System.currentTimeMillis()
        supportFragmentManager.beginTransaction().replace(R.id.vContainer, fragment).commit()
    }

    private fun newExercise(slug: String): VoxyActivityFragment? = when (EActivityType.values().firstOrNull { it.slug == slug }) {
        EActivityType.AUDIO_MATCH -> AudioMatchFragment.newInstance(lesson.id)
        EActivityType.IMAGETAGGER -> ImageTaggerFragment.newInstance(lesson.id)
        EActivityType.MEMORYGAME -> MemoryGameFragment.newInstance()
        // Reading and listening comprehension share ResourceFragment. The flag is true for
        // listening.
        EActivityType.READING_COMPREHENSION -> ResourceFragment.newInstance(resourceHelper!!.resourceType, false)
        EActivityType.LISTENINGCOMP -> ResourceFragment.newInstance(resourceHelper!!.resourceType, true)
        EActivityType.SENTENCE_MIX -> SentenceMixFragment.newInstance(lesson.id)
        EActivityType.MISSINGWORDS -> SpellingActivityFragment.newInstance(lesson.id)
        EActivityType.WORDSCRAMBLE -> WordScrambleFragment.newInstance(lesson.id)
        EActivityType.BUBBLEGAME -> BubbleGameFragment.newInstance(false)
        EActivityType.BUBBLEGAMEDEF -> BubbleGameFragment.newInstance(true)
        // the player has no exercise for the other types: they are skipped
        else -> null
    }

    override fun finishCurrentActivity(correct: ArrayList<VoxyString>, incorrect: ArrayList<VoxyString>, type: EActivityType) {
        // correctStrings gathers the keys answered right across the lesson's exercises, each key
        // only once.
        correct.forEach { if (it.key !in correctStrings) correctStrings.add(it.key) }
        // Correct entries are added last, and Map plus keeps the right-hand value, so a key in
        // both lists ends true. For example, incorrect [a] and correct [a, b] give {a=false} +
        // {a=true, b=true} = {a=true, b=true}.
        val words = incorrect.associate { it.key to false } + correct.associate { it.key to true }
        val questions = correct.map { QuestionPerformance(it, true) } + incorrect.map { QuestionPerformance(it, false) }
        complete(type, correct.size, correct.size + incorrect.size, words, questions)
    }

    /**
     * Count-only exercises send empty word and question data.
     */
    override fun finishCurrentActivity(correctCount: Int, incorrectCount: Int, type: EActivityType) =
        complete(type, correctCount, correctCount + incorrectCount, emptyMap(), emptyList())

    /**
     * Elapsed time is in whole seconds from startTime, so 95 400 ms gives 95. The goal is sent
     * once as null for a practice lesson and once unchanged. The start time is formatted in UTC.
     */
    private fun complete(type: EActivityType, correct: Int, total: Int, words: Map<String, Boolean>, questions: List<QuestionPerformance>) {
        val info = ActivityCompleteInfo().addData(
            type, lessonOffset, position, lesson.lessonProgress?.id, ((System.currentTimeMillis() - startTime) / 1000).toInt(),
            correct, total, words, questions, if (explore) null else goal, lesson.id, lesson.activitySequence.size, goal,
            Utility.backendDateFormat.withUTCTimezone().format(Date(startTime)), lesson.activityDifficulty
        )
        dataHelper.sendActivityComplete(info, this)
        val done = Lesson.LessonActivity().apply {
            this.type = type.slug
            totalAnswers = total
            correctAnswers = correct
            // Only the word keys are stored, not whether each word was right.
            wordPerformance = words.keys.toList()
        }
        // The Realm lesson may change only inside a transaction. The completed activity is
        // appended before the next one is shown.
        Realm.getDefaultInstance().use { it.executeTransaction { lesson.activities.add(RActivity(done)) } }
        showActivity(position + 1)
    }

    private fun finishLesson() {
        // The complete flag is set in a transaction before the activity finishes.
        Realm.getDefaultInstance().use { it.executeTransaction { lesson.complete = true } }
        finish()
    }

    override fun showWordList(word: String) {
        // Opens the word list dialog for this word within the current lesson.
        StringListFragment.newInstance(word, lesson.id).show(supportFragmentManager, "Word list")
    }

    override fun onDestroy() {
        resourceHelper?.unsubscribe()
        super.onDestroy()
    }

    /**
     * newInstance builds an intent with explore false, the unit's track id as goal and the id of
     * the unit's current lesson resource. The !! needs that resource to be set.
     */
    companion object {
        /** Plays the unit's current lesson as its track's lesson (cached through DataHelper.getTrack). */
        fun newInstance(context: Context, unit: UnitProgress): Intent = Intent(context, ActivitySequenceActivity::class.java)
            .putExtra("goal", unit.trackId).putExtra("lesson", unit.currentLesson.resource!!.id).putExtra("explore", false)
    }
}
