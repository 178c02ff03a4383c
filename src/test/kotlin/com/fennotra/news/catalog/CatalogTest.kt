/*
 * openCatalog is the shared way in for both catalog test classes: it signs in, opens home and its
 * drawer, taps Catalog and opens the catalog screen that was started. The tests here cover the
 * recommendation strip, where opening or dismissing a lesson stores feedback on the server. They
 * also cover the markers on the course rows and the error shown when the server no longer knows
 * the session. Server feedback is read back as triples of object id, stream id and rating.
 */
package com.fennotra.news.catalog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.drawer.openDrawer
import com.fennotra.news.drawer.shownTexts
import com.fennotra.news.drawer.tapText
import com.fennotra.news.freshApp
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.catalog.CatalogActivity
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.units.ActivitySequenceActivity
import com.fennotra.news.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Signs Maria in and opens the catalog from the drawer. */
fun openCatalog(): CatalogActivity {
    // signIn builds the login screen directly, and its request to start home is picked up just
    // below.
    signIn()
    val home = openStarted(LearnerHomeActivity::class.java)
    home.openDrawer()
    home.findViewById<View>(R.id.vNavLayout).tapText("Catalog")
    // openStarted fails the test if the next started screen is not the catalog.
    return openStarted(CatalogActivity::class.java)
}

private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

/**
 * Reads only laid-out rows, so the wide qualifier is what makes every recommendation count.
 */
private fun RecyclerView.titles() = rows().map { it.findViewById<TextView>(R.id.vTitle).text.toString() }

/** The feedback the server keeps: object id, stream id, rating. */
private fun feedback() = Backend.db().getAsJsonArray("recommendationFeedback").map { it.asJsonObject }
    .map { Triple(it["catalog_content_object_id"].asString, it["recommendation_stream_id"].asInt, it["rating"].asInt) }

/**
 * The strip's expected order, compared with equality.
 */
private val recommended = listOf("Words at the Market", "What's in the Kitchen?", "At the Baker's", "Haggling at the Stall")

// A wide screen, which shows every recommended lesson of the strip
@Config(qualifiers = "w960dp-h540dp")
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @Before
    fun setUp() = freshApp()

    private fun CatalogActivity.recommendations(): RecyclerView = findViewById(R.id.vRecommendedLessonsList)

    @Test
    fun recommendedLessonOpensInTheLessonPlayer() {
        // The first load fills the strip asynchronously, hence the wait below.
        val list = openCatalog().recommendations()
        waitUntil("the recommendations") { list.titles() == recommended }
        list.tapText("Words at the Market")
        val player = openStarted(ActivitySequenceActivity::class.java)
        // The lesson extra is the recommendation's object id.
        assertEquals("res-101", player.intent.getStringExtra("lesson"))
        // Polled, because the feedback may reach the server after the player opens; rating 1 comes
        // from stream 71.
        waitUntil("the feedback") { feedback() == listOf(Triple("res-101", 71, 1)) }
    }

    @Test
    fun dismissedLessonIsGoneAndStaysGone() {
        val list = openCatalog().recommendations()
        waitUntil("the recommendations") { list.titles() == recommended }
        // Dismisses the second row through its close button.
        list.rows()[1].findViewById<View>(R.id.vCloseButton).performClick()
        waitUntil("the row to go") { list.titles() == recommended - "What's in the Kitchen?" }
        // A dismissal is stored with rating 0.
        waitUntil("the feedback") { feedback() == listOf(Triple("res-102", 71, 0)) }
        // A new catalog loads from the server again, so the row's absence shows that the dismissal
        // was kept.
        val again = Robolectric.buildActivity(CatalogActivity::class.java).setup().get().recommendations()
        waitUntil("the recommendations again") { again.titles() == recommended - "What's in the Kitchen?" }
    }

    @Test
    fun catalogMarksMyCourses() {
        val courses = openCatalog().findViewById<RecyclerView>(R.id.vCurriculumList)
        // Ten rows are the first page.
        waitUntil("the courses") { courses.childCount == 10 }
        assertEquals(
            listOf(
                // Unit 31 is mine, not the course of the same id
                listOf("Course", "Everyday English", "3 units"),
                listOf("Unit", "Food and Shopping", "2 lessons", "Enrolled"),
                listOf("Unit", "Eating Out", "1 lesson", "Enrolled"),
                listOf("Course", "Completed", "Business Basics", "2 units", "Exclusive"),
                listOf("Dynamic unit", "Travel Talk", "5 lessons", "Enrolled"),
            ),
            courses.rows().take(5).map { it.shownTexts() },
        )
    }

    @Test
    fun failedLoadsShowAnError() {
        signIn()
        openStarted(LearnerHomeActivity::class.java)
        // The server forgets the session
        Backend.reset()
        // The catalog's loads fail because the session is gone.
        val catalog = Robolectric.buildActivity(CatalogActivity::class.java).setup().get()
        // Waits for exactly two toasts, then checks that the latest one is the generic error.
        waitUntil("the error") { ShadowToast.shownToastCount() == 2 }
        assertEquals(catalog.getString(R.string.error_something_wrong), ShadowToast.getTextOfLatestToast())
        // The recommendation strip stays empty after the failure.
        assertEquals(0, catalog.recommendations().childCount)
    }
}
