/*
 * Drives the unit rows on the learner's home screen under Robolectric. Before each test freshApp
 * runs, a learner is signed in and LearnerHomeActivity is opened. row() finds a row by its title
 * among the list's attached children. The tests tap the row's Start, Shuffle and Download buttons
 * to play a lesson, swap the offered lesson, keep a track for offline play or take a unit's
 * achievement test. Results are read from the row's shown texts, the backend's stored data and
 * log, and the cache manager's active units. Two tests resume home through the instrumentation so
 * the row shows the new state.
 */
package com.fennotra.news.units

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.fennotra.news.AppController
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.api.VoxyApiService
import com.fennotra.news.drawer.shownTexts
import com.fennotra.news.freshApp
import com.fennotra.news.lesson.button
import com.fennotra.news.lesson.completions
import com.fennotra.news.lesson.exercise
import com.fennotra.news.lesson.playUntil
import com.fennotra.news.lesson.start
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.model.UnitProgress
import com.fennotra.news.view.activities.ResourceFragment
import com.fennotra.news.view.activities.SpellingActivityFragment
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.units.AchievementTestActivity
import com.fennotra.news.view.units.ActivitySequenceActivity
import com.fennotra.news.visibleTexts
import com.fennotra.news.waitUntil
import java.lang.reflect.Proxy
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Kofi's units on home: Food and Shopping (track trk-211, two lessons) and Eating Out (at its achievement test). */
@RunWith(RobolectricTestRunner::class)
class MyUnitsTest {
    private lateinit var home: LearnerHomeActivity

    @Before
    fun setUp() {
        freshApp()
        signIn("kofi@example.com")
        home = openStarted(LearnerHomeActivity::class.java)
    }

    /** The shown row of the unit with this title. */
    private fun row(title: String): View {
        val list = home.findViewById<RecyclerView>(R.id.vUnitsList)
        var row: View? = null
        // Only children the RecyclerView has attached are searched, so a row scrolled off screen
        // is never found. firstOrNull gives null while no child has the title as one of its shown
        // texts (a whole-element match, not a substring), and .also keeps the latest result in
        // row.
        waitUntil("the row of $title") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in it.shownTexts() }.also { row = it } != null }
        return row!!
    }

    /**
     * Opens Food and Shopping's offered lesson from its Start button and answers its two
     * questions. The player is returned still running, so each caller waits for its own end: a
     * posted completion when online, or only finishing when the server is unreachable.
     */
    private fun playFirstLesson(): ActivitySequenceActivity {
        row("Food and Shopping").findViewById<View>(R.id.vStartButton).performClick()
        val player = openStarted(ActivitySequenceActivity::class.java)
        player.start()
        val quiz = player.exercise<ResourceFragment>().requireView()
        quiz.button("At seven").performClick()
        // Waits for the second question's text, or the next tap would land while the first
        // question is still shown.
        playUntil("the second question") { quiz.findViewById<TextView>(R.id.compQuestion).text == "Where is the vendor?" }
        quiz.button("Near the gate").performClick()
        return player
    }

    @Test
    fun startPlaysTheUnitsLessonAndItsProgressMovesOn() {
        // Before playing, Food and Shopping has 0 of 2 lessons done and offers A Morning at the
        // Market; Eating Out has its one lesson done and its test ready.
        assertEquals(listOf("Everyday English", "Food and Shopping", "Next lesson: A Morning at the Market", "0 of 2 lessons done", "Start"),
            row("Food and Shopping").shownTexts())
        assertEquals(listOf("Everyday English", "Eating Out", "1 of 1 lessons done", "Your achievement test is ready", "Start"), row("Eating Out").shownTexts())
        val player = playFirstLesson()
        // Finishing alone is not enough: the wait also needs the completion recorded, so
        // completions().single() below finds it.
        playUntil("the end of the lesson and its completion") { player.isFinishing && completions().isNotEmpty() }
        val done = completions().single()
        assertEquals(listOf("trk-211", "res-201", 0, 701), listOf(done["track_id"].asString, done["resource_id"].asString, done["lesson_offset"].asInt, done["activity_progress_id"].asInt))
        assertTrue(AppController.get().dataHelper.getLesson("res-201")!!.isComplete())
        // Back on home the row shows the unit as the server has it now
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        // The row changes only after home's onResume has run, so the text is waited for rather
        // than checked at once.
        waitUntil("the unit's progress") { "1 of 2 lessons done" in row("Food and Shopping").shownTexts() }
        assertTrue("Next lesson: In the Kitchen" in row("Food and Shopping").shownTexts())
        assertEquals(1, Interactors.cacheManager.activeUnits.first { it.trackId == "trk-211" }.completedLessonsCount)
    }

    @Test
    fun shuffleShowsAnotherLessonWhichStartPlays() {
        row("Food and Shopping").findViewById<View>(R.id.vShuffleButton).performClick()
        waitUntil("the new lesson") { "Next lesson: At the Bakery" in row("Food and Shopping").shownTexts() }
        row("Food and Shopping").findViewById<View>(R.id.vStartButton).performClick()
        // The player gets res-105, the shuffled lesson, in its "lesson" extra, not res-201, the
        // lesson the row offered before the shuffle.
        assertEquals("res-105", openStarted(ActivitySequenceActivity::class.java).intent.getStringExtra("lesson"))
    }

    @Test
    fun aKeptUnitsLessonPlaysWithTheServerUnreachable() {
        val download = row("Food and Shopping").findViewById<View>(R.id.vDownloadButton)
        assertTrue(download.isEnabled)
        download.performClick()
        waitUntil("the track kept") { !row("Food and Shopping").findViewById<View>(R.id.vDownloadButton).isEnabled }
        val online = Interactors.client
        // A dynamic proxy implements every VoxyApiService method by throwing ConnectException, so
        // each API call during the lesson fails as with no network.
        Interactors.client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VoxyApiService::class.java)) { _, _, _ ->
            throw ConnectException("the server is unreachable")
        } as VoxyApiService
        // The finally block puts the real client back even when an assertion fails, so the
        // throwing proxy does not stay in Interactors for later tests.
        try {
            val player = playFirstLesson()
            playUntil("the end of the lesson") { player.isFinishing }
            assertTrue(AppController.get().dataHelper.getLesson("res-201")!!.isComplete())
            // The lesson counts as complete locally even though no completion reached the backend.
            assertTrue(completions().isEmpty())
        } finally {
            Interactors.client = online
        }
    }

    @Test
    fun achievementTestOpenedFromItsRowIsAnsweredAndCompletesTheUnit() {
        row("Eating Out").findViewById<View>(R.id.vStartButton).performClick()
        val test = openStarted(AchievementTestActivity::class.java)
        assertEquals(listOf("Fennotra News", "Unit: Eating Out", "Home", "Start"), test.visibleTexts())
        test.findViewById<View>(R.id.vStartButton).performClick()
        lateinit var spelling: View
        playUntil("the exercise") { (test.supportFragmentManager.findFragmentById(R.id.vContainer) as? SpellingActivityFragment)?.view?.also { spelling = it } != null }
        val edit = spelling.findViewById<EditText>(R.id.quizText)
        // Each pair gives the blanks a word shows and the letters typed into them; "frash"
        // misspells the second word, which is why the result is 2 of 3 right.
        for ((blanks, letters) in listOf("______" to "market", "_____" to "frash", "_____" to "bread")) {
            playUntil("the blanks $blanks") { edit.isEnabled && edit.text.toString() == blanks }
            spelling.findViewById<View>(R.id.showKeyboard).performClick()
            // Letters go in one at a time at the cursor, as key presses would, rather than by a
            // single setText.
            letters.forEach { edit.text.insert(edit.selectionStart, it.toString()) }
        }
        playUntil("the result") { test.findViewById<View>(R.id.vScore)?.isShown == true }
        // The Start button's text stays among the visible texts, so it is dropped before the last
        // three are compared.
        assertEquals(listOf("Test complete", "2 of 3 answers right", "Home"), test.visibleTexts().filter { it != "Start" }.takeLast(3))
        val answers = Backend.db().getAsJsonArray("achievementAnswers").map { it.asJsonObject }
        // The backend holds the answers as market, bread, fresh, not in the order typed, and
        // stores the misspelled word under its right spelling with correct 0.
        assertEquals(listOf("market" to 1, "bread" to 1, "fresh" to 0), answers.map { it["string_key"].asString to it["correct"].asInt })
        // The test ends with a reading quiz (seed/vpa.json), which asks no words: the last word answered completes it
        assertEquals(listOf(false, false, true), answers.map { it["complete"].asBoolean })
        assertTrue(answers.all { it["track_id"].asString == "trk-212" && it["user"].asInt == 147 })
        test.findViewById<View>(R.id.vHomeButton).performClick()
        openStarted(LearnerHomeActivity::class.java)
        assertTrue(test.isFinishing)
        // The unit is complete: its row no longer offers the test
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        waitUntil("the unit complete") { Interactors.cacheManager.activeUnits.first { it.trackId == "trk-212" }.status == UnitProgress.UnitStatus.COMPLETE }
        waitUntil("the row without the test") { "Your achievement test is ready" !in row("Eating Out").shownTexts() }
    }
}
