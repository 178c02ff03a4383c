package com.fennotra.news.vpa

import android.view.View
import android.widget.EditText
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.app
import com.fennotra.news.freshApp
import com.fennotra.news.lesson.playUntil
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.activities.SpellingActivityFragment
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.units.AchievementTestActivity
import com.fennotra.news.visibleTexts
import com.fennotra.news.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AchievementTestTest {
    @Before
    fun setUp() {
        freshApp()
        signIn()
        openStarted(LearnerHomeActivity::class.java)
    }

    private fun open(track: String) = Robolectric.buildActivity(AchievementTestActivity::class.java,
        AchievementTestActivity.newInstance(app, track, "Food and Shopping")).setup().get()

    @Test
    fun testTakenToItsEnd() {
        val test = open("trk-201")
        assertEquals(listOf("Fennotra News", "Unit: Food and Shopping", "Home", "Start"), test.visibleTexts())
        test.findViewById<View>(R.id.vStartButton).performClick()
        lateinit var spelling: View
        playUntil("the exercise") { (test.supportFragmentManager.findFragmentById(R.id.vContainer) as? SpellingActivityFragment)?.view?.also { spelling = it } != null }
        val edit = spelling.findViewById<EditText>(R.id.quizText)
        for ((blanks, letters) in listOf("______" to "market", "_____" to "frash", "_____" to "bread")) {
            playUntil("the blanks $blanks") { edit.isEnabled && edit.text.toString() == blanks }
            spelling.findViewById<View>(R.id.showKeyboard).performClick()
            letters.forEach { edit.text.insert(edit.selectionStart, it.toString()) }
        }
        playUntil("the result") { test.findViewById<View>(R.id.vScore)?.isShown == true }
        assertEquals(listOf("Test complete", "2 of 3 answers right", "Home"), test.visibleTexts().filter { it != "Start" }.takeLast(3))
        val answers = Backend.db().getAsJsonArray("achievementAnswers").map { it.asJsonObject }
        assertEquals(listOf("market" to 1, "bread" to 1, "fresh" to 0), answers.map { it["string_key"].asString to it["correct"].asInt })
        assertEquals(listOf(false, false, true), answers.map { it["complete"].asBoolean })
        assertTrue(answers.all { it["track_id"].asString == "trk-201" && it["user"].asInt == 101 })
        val unit = Backend.db().getAsJsonArray("unitProgresses").map { it.asJsonObject }.first { it["id"].asInt == 301 }
        assertEquals(1, unit["completed_achievement_tests_count"].asInt)
        test.findViewById<View>(R.id.vHomeButton).performClick()
        openStarted(LearnerHomeActivity::class.java)
        assertTrue(test.isFinishing)
    }

    @Test
    fun introHomeLeavesAndATrackWithoutATestEndsIt() {
        val intro = open("trk-201")
        intro.findViewById<View>(R.id.vHomeButton).performClick()
        waitUntil { intro.isFinishing }
        openStarted(LearnerHomeActivity::class.java)
        val other = open("trk-901")
        other.findViewById<View>(R.id.vStartButton).performClick()
        waitUntil("the error") { other.isFinishing }
        assertEquals(other.getString(R.string.error_something_wrong), ShadowToast.getTextOfLatestToast())
    }
}
