/*
 * Covers the level test opened from the home drawer's footer. openLevelTest signs a learner in,
 * opens the test and answers its get-ready dialog; answer() starts one section and taps an answer
 * for each question as it appears. The tests cover a first test after an estimate, a test put off,
 * and a later test that asks no estimate. Each checks the result screen's texts, the requests in
 * the backend log, the answers stored per user and the user record's next-test delay or level
 * name.
 */
package com.fennotra.news.vpa

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.drawer.openDrawer
import com.fennotra.news.freshApp
import com.fennotra.news.lesson.button
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.activities.ResourceFragment
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.units.vpa.VpaActivity
import com.fennotra.news.visibleTexts
import com.fennotra.news.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Signs in a user due for a level test and opens it from the drawer's footer; answers the get-ready dialog. */
fun openLevelTest(email: String, later: Boolean = false): VpaActivity {
    signIn(email)
    val home = openStarted(LearnerHomeActivity::class.java)
    home.openDrawer()
    home.findViewById<View>(R.id.vTestLevelButton).performClick()
    val vpa = openStarted(VpaActivity::class.java)
    // ShadowDialog.getLatestDialog gives the last dialog shown, so the get-ready dialog must be
    // the newest one once the activity has started.
    val ready = ShadowDialog.getLatestDialog()
    assertEquals("Time for your level test", ready.findViewById<TextView>(R.id.vTitle).text.toString())
    ready.findViewById<View>(if (later) R.id.vDoLaterButton else R.id.vTestMyLevelButton).performClick()
    return vpa
}

/** Starts a section from the test's start screen and answers its questions in turn ("dont_know" gives up). */
fun VpaActivity.answer(section: Int, vararg answers: String) {
    waitUntil("the section's start") { findViewById<Button>(section)?.let { it.isShown && it.isEnabled } == true }
    findViewById<View>(section).performClick()
    // Holds the fragment and question text answered last, so the wait for the next question can
    // tell a new question from the one just answered.
    var last: Pair<Any, CharSequence>? = null
    for (answer in answers) {
        lateinit var quiz: View
        waitUntil("the question to answer $answer") {
            val fragment = supportFragmentManager.findFragmentById(R.id.vContainer) as? ResourceFragment
            val question = fragment?.view?.takeIf { it.isShown }?.findViewById<TextView>(R.id.compQuestion)?.text?.toString()
            // The wait succeeds only for a shown question that differs from last in fragment or
            // text and whose first answer button is shown. For example, after "At ten" on the
            // first reading question it stays false until another question replaces it, then
            // stores the new pair.
            if (question == null || fragment to question == last || !fragment.requireView().findViewById<View>(R.id.btn_answer_1).isShown) false
            else true.also { quiz = fragment.requireView(); last = fragment to question }
        }
        if (answer == "dont_know") quiz.findViewById<View>(R.id.vDontKnowButton).performClick() else quiz.button(answer).performClick()
    }
}

@RunWith(RobolectricTestRunner::class)
class VpaTest {
    @Before
    fun setUp() = freshApp()

    /**
     * Maps each of the user's stored question ids to its answer and whether it was right;
     * associate keeps the last entry if a question id repeats.
     */
    private fun answers(user: Int) = Backend.db().getAsJsonArray("vpaAnswers").map { it.asJsonObject }.filter { it["user"].asInt == user }
        .associate { it["question_id"].asString to (it["answer"].asString to it["correct"].asBoolean) }

    @Test
    fun firstLevelTestFromTheDrawerShowsTheComputedLevel() {
        val vpa = openLevelTest("vera@example.com")
        // A first test: the learner's estimate sets the level of the questions
        waitUntil("the estimate") { vpa.findViewById<View>(R.id.vSomeEnglishButton)?.isShown == true }
        vpa.findViewById<View>(R.id.vSomeEnglishButton).performClick()
        // Waits until the sections show their question counts after the estimate is picked.
        waitUntil("the sections") { "2 questions" in vpa.visibleTexts() }
        assertTrue(vpa.visibleTexts().containsAll(listOf("Your current level: Beginner", "1 question", "2 questions")))
        assertFalse(vpa.findViewById<View>(R.id.vGrammarContainer).isShown)
        vpa.answer(R.id.vReadingStart, "At ten", "dont_know")
        // A finished section's button reads Completed and, as the next assertion checks, can no
        // longer be tapped.
        waitUntil("the reading part done") { vpa.findViewById<Button>(R.id.vReadingStart)?.let { it.isShown && it.text == "Completed" } == true }
        assertFalse(vpa.findViewById<View>(R.id.vReadingStart).isEnabled)
        vpa.answer(R.id.vListeningStart, "A loaf of bread")
        waitUntil("the result") { vpa.findViewById<View>(R.id.vUserLevel)?.isShown == true }
        // medium questions are worth 2 of 3: reading 1 of 2 right = 33, listening 1 of 1 = 67
        assertEquals(listOf("67", "33", "50", "Intermediate", "Listening: 67 (B2)", "out of 100 points", "Reading: 33 (A2)", "B1", "Overall score: 50", "Next"),
            vpa.visibleTexts())
        // The estimate picked reaches the server as difficulty=medium in the initial-vpa request.
        assertTrue(Backend.log().any { it == "POST /activities/api/set-assessment-level-for-initial-vpa/ difficulty=medium" })
        assertEquals(mapOf("vpa-r2-0" to ("At ten" to true), "vpa-r2-1" to ("dont_know" to false), "vpa-l2-0" to ("A loaf of bread" to true)), answers(145))
        // After the test, the user's next assessment is due in 90 days.
        assertEquals(90, Backend.user(145)["days_till_next_assessment"].asInt)
        // The level's description, in a dialog that a tap closes
        vpa.findViewById<View>(R.id.vUserLevel).performClick()
        lateinit var level: DialogFragment
        // The description is a DialogFragment tagged "Level", waited for until its view exists.
        waitUntil("the level's description") { (vpa.supportFragmentManager.findFragmentByTag("Level") as? DialogFragment)?.also { level = it }?.view != null }
        assertEquals("Can follow the main points of clear speech on familiar topics.", level.requireView().findViewById<TextView>(R.id.message).text.toString())
        level.requireView().performClick()
        waitUntil("the dialog closed") { vpa.supportFragmentManager.findFragmentByTag("Level") == null }
        vpa.findViewById<View>(R.id.vNextButton).performClick()
        val home = openStarted(LearnerHomeActivity::class.java)
        home.openDrawer()
        // With the test done, the drawer's footer that offers the level test is hidden.
        assertFalse(home.findViewById<View>(R.id.vVpaReady).isShown)
        assertTrue(vpa.isFinishing)
    }

    @Test
    fun puttingTheTestOffHidesTheFooter() {
        val vpa = openLevelTest("vera@example.com", later = true)
        val home = openStarted(LearnerHomeActivity::class.java)
        assertTrue(vpa.isFinishing)
        home.openDrawer()
        assertFalse(home.findViewById<View>(R.id.vVpaReady).isShown)
        // Putting the test off posts dismiss-vpa for user 145, and the next assessment is then 7
        // days away.
        assertTrue("POST /api/v0/users/145/dismiss-vpa" in Backend.log())
        assertEquals(7, Backend.user(145)["days_till_next_assessment"].asInt)
    }

    @Test
    fun anotherTestIsAtTheLevelSetBeforeAndItsResultComesFirst() {
        val vpa = openLevelTest("omar@example.com")
        // No estimate asked: the hard questions of the level kept
        vpa.answer(R.id.vReadingStart, "The money came late")
        vpa.answer(R.id.vListeningStart, "Angry")
        waitUntil("the result") { vpa.findViewById<View>(R.id.vUserLevel)?.isShown == true }
        assertTrue(vpa.visibleTexts().containsAll(listOf("B1", "Reading: 100 (C1)", "Listening: 0 (A1)", "Overall score: 50")))
        // No initial-vpa request is sent, as this learner's level was already set.
        assertFalse(Backend.log().any { "initial-vpa" in it })
        assertEquals(mapOf("vpa-r3-0" to ("The money came late" to true), "vpa-l3-0" to ("Angry" to false)), answers(146))
        // The user record's level name becomes Intermediate, matching the B1 shown.
        assertEquals("Intermediate", Backend.user(146)["level_name"].asString)
    }
}
