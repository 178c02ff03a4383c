/*
 * Checks the performance screen's three tabs (level, goals and skills) against the seeded data,
 * and checks the failure path by wrapping the API client in a proxy. setUp installs an Rx error
 * handler that collects errors, signs in and consumes the home start. tearDown resets Rx and
 * rethrows the first collected error, so an error in a screen callback fails the test even when
 * the assertions pass. open builds the screen directly from its newInstance intent and can add a
 * link as the intent's data.
 */
package com.fennotra.news.drawer

import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fennotra.news.R
import com.fennotra.news.api.VoxyApiService
import com.fennotra.news.app
import com.fennotra.news.freshApp
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.performance.GoalsFragment
import com.fennotra.news.view.performance.MyLevelFragment
import com.fennotra.news.view.performance.PerformanceActivity
import com.fennotra.news.view.performance.ScoreChartView
import com.fennotra.news.view.performance.SkillsMasterFragment
import com.fennotra.news.waitUntil
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import java.lang.reflect.Proxy
import java.net.ConnectException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Maria's seeded level tests and activity reports (seed/performance.json), as the three tabs show them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class PerformanceTest {
    /** Errors thrown in the screens' Rx callbacks, which crash the app. */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        freshApp()
        // Installed before sign-in, so errors thrown while signing in are collected too.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        signIn()
        // Takes the home start off the queue and sets the home screen up, so the session is ready
        // before open is called.
        openStarted(LearnerHomeActivity::class.java)
    }

    @After
    fun tearDown() {
        // Reset first, so a rethrown crash still leaves Rx clean for the next test.
        RxJavaPlugins.reset()
        crashes.firstOrNull()?.let { throw it }
    }

    /**
     * With no link, setData(null) leaves the intent without data.
     */
    private fun open(link: String? = null): PerformanceActivity = Robolectric.buildActivity(PerformanceActivity::class.java,
        PerformanceActivity.newInstance(app).setData(link?.let { Uri.parse(it) })).setup().get()

    /**
     * single() fails if there is not exactly one fragment of that type, and requireView fails if
     * its view has not been created.
     */
    private inline fun <reified T : Fragment> PerformanceActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    @Test
    fun levelTabShowsTheLevelAndEveryLevelTest() {
        val level = open().page<MyLevelFragment>()
        // Waits for the oldest test's date, which comes last in the list.
        waitUntil("the level tests") { "Oct 1, 2023" in level.shownTexts() }
        val texts = level.shownTexts()
        // The first eleven texts are the current level and the latest test's breakdown, in view
        // order.
        assertEquals(listOf("Next level test in 30 days", "Can talk about familiar topics and follow the main points of clear speech.",
            "Intermediate", "Score: 66 of 100", "Grammar: 62 (B1)", "Listening: 70 (B1)", "B1", "Overall score: 66", "Reading: 68 (B1)",
            "Apr 2, 2024", "66"), texts.take(11))
        // The last three texts belong to the oldest test.
        assertEquals(listOf("Speaking: 47 (A2)", "Oct 1, 2023", "48"), texts.drop(texts.size - 3))
        // The level test button stays hidden for this user.
        assertFalse(level.findViewById<View>(R.id.vTestLevelButton).isShown)
    }

    @Test
    fun goalsLinkOpensTheTabWithAPointPerLessonWithAnswers() {
        // The goals path selects page 1 of the pager.
        val screen = open("https://learn.example/app/performance/goals")
        assertEquals(1, screen.findViewById<ViewPager>(R.id.viewpager).currentItem)
        val list = screen.page<GoalsFragment>().findViewById<RecyclerView>(R.id.list)
        waitUntil("the tracks") { "Business English" in list.shownTexts() }
        // Takes the direct child of the list that holds the track, so nested views that contain
        // the same text are not picked.
        val row = list.shownViews().first { "Business English" in it.shownTexts() && it.parent == list }
        assertEquals(listOf("Business English", "Score: 78%"), row.shownTexts())
        val chart = row.shownViews().filterIsInstance<ScoreChartView>().single().series
        // les-901: 8 of 10 right; les-902: 3 of 4 (one activity had no questions); les-903 not started
        assertEquals(listOf(1.0 to 80.0, 2.0 to 75.0), (0 until chart.itemCount).map { chart.getX(it) to chart.getY(it) })
        val lessonsDone = row.findViewById<ProgressBar>(R.id.progress_skill_units_active_goal_progress)
        // The bar reads 1 lesson done out of 3.
        assertEquals(1 to 3, lessonsDone.progress to lessonsDone.max)
    }

    @Test
    fun skillsTabShowsEachScoreAndSkillsWithoutAnswers() {
        val screen = open()
        // Switches the pager by tapping the tab's label.
        screen.findViewById<View>(R.id.vSlidingTabs).tapText("Skills")
        val list = screen.page<SkillsMasterFragment>().findViewById<View>(R.id.list)
        // The total score appearing means the scores have loaded.
        waitUntil("the scores") { "79%" in list.shownTexts() }
        // Writing, speaking and grammar have no answers; the progress days include one with an activity
        // without questions and one report without a date
        assertEquals(listOf("Total", "79%", "Reading", "75%", "Writing", "0%", "Listening", "75%", "Speaking", "0%",
            "Vocabulary", "83%", "Grammar", "0%"), list.shownTexts())
    }

    @Test
    fun failedTracksAndScoresRequestsAreTold() {
        val online = Interactors.client
        // Calls to getActiveTracks and getScores return an Observable that errors, and every other
        // call goes to the real client; args.orEmpty covers methods that take no arguments, for
        // which the proxy receives null.
        Interactors.client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VoxyApiService::class.java)) { _, method, args ->
            if (method.name in setOf("getActiveTracks", "getScores")) Observable.error<Any>(ConnectException("the server is unreachable"))
            else method.invoke(online, *args.orEmpty())
        } as VoxyApiService
        try {
            val screen = open()
            screen.findViewById<View>(R.id.vSlidingTabs).tapText("Skills")
            // Waits for two toasts, one for each failed request.
            waitUntil("both failures told") { ShadowToast.shownToastCount() == 2 }
            assertEquals(screen.getString(R.string.error_something_wrong), ShadowToast.getTextOfLatestToast())
        } finally {
            // Restored in finally, so later tests use the real client even if an assertion fails.
            Interactors.client = online
        }
    }
}
