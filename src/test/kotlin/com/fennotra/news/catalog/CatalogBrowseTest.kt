/*
 * Drives the catalog screen against the test server, covering paging, search and filters, and
 * opening courses, plain units and dynamic units. It also covers starting or retaking a unit in
 * the lesson player. Each test starts from freshApp, signs in through openCatalog and waits for
 * the first page of ten rows before it acts. The private extensions read the course list, the
 * opened course's unit list, and the server's log and database. Assertions check both what the
 * screen shows and what the server received or stored, such as catalog query strings and the units
 * active for user 101. The tall-screen qualifier keeps every row laid out, so a RecyclerView's
 * childCount matches what the test expects.
 */
package com.fennotra.news.catalog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.appyvet.materialrangebar.RangeBar
import com.google.gson.JsonObject
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.drawer.shownTexts
import com.fennotra.news.drawer.tapText
import com.fennotra.news.freshApp
import com.fennotra.news.lesson.completions
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.Vars
import com.fennotra.news.model.ActivityCompleteInfo
import com.fennotra.news.openStarted
import com.fennotra.news.view.catalog.CatalogActivity
import com.fennotra.news.view.units.ActivitySequenceActivity
import com.fennotra.news.view.units.LessonLoadingFragment
import com.fennotra.news.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

private fun CatalogActivity.courses(): RecyclerView = findViewById(R.id.vCurriculumList)

/**
 * Reads only the rows that are laid out (childCount), not the adapter's item count, and each of
 * those rows must hold a vTitle view.
 */
private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.vTitle).text.toString() }

/** The opened course's units (header first). */
private fun CatalogActivity.units(): RecyclerView? = findViewById(R.id.vRecycler)

/**
 * The id must exist on the current layout, or findViewById returns null and the click fails.
 */
private fun CatalogActivity.tap(id: Int) = findViewById<View>(id).performClick()

/** The catalog once its first page of ten shows. */
private fun CatalogActivity.firstPage() = also { waitUntil("the first page") { courses().childCount == 10 } }

/** The player once its lesson is loaded. */
private fun ActivitySequenceActivity.played() =
    also { waitUntil("the lesson") { supportFragmentManager.findFragmentById(R.id.vContainer) is LessonLoadingFragment } }

/** Opens Meetings, a unit in no course, starts it and gives its player. */
private fun CatalogActivity.startMeetings(): ActivitySequenceActivity {
    // tapText takes the first shown text that matches, depth first, and climbs to the nearest
    // clickable ancestor.
    courses().tapText("Meetings")
    // Two rows means the header plus the unit's single row.
    waitUntil("the unit") { units()?.childCount == 2 }
    // Child 0 is the header, so child 1 is the unit row.
    units()!!.getChildAt(1).tapText("Start")
    // openStarted consumes the start request and checks its type, then played waits until the
    // lesson fragment is in place.
    return openStarted(ActivitySequenceActivity::class.java).played()
}

/** The units Maria has active, as the server keeps them. */
private fun mariasActiveUnits() = Backend.db().getAsJsonArray("unitProgresses").map { it.asJsonObject }
    .filter { it["user"].asInt == 101 && it["active"].asBoolean }.map { it["unit_id"].asInt }

/** The catalog requests the server received. */
private fun catalogRequests() = Backend.log().filter { it.startsWith("POST /api/v0/catalog-content/") }

// A tall phone, so that a course's units all show
@Config(qualifiers = "w540dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class CatalogBrowseTest {
    /**
     * Every test starts signed out, with an empty local database and the server at its seed.
     */
    @Before
    fun setUp() = freshApp()

    @Test
    fun theEndOfTheListLoadsTheNextPage() {
        // firstPage returns the same activity, so catalog is the screen itself.
        val catalog = openCatalog().firstPage()
        val scroll = catalog.findViewById<NestedScrollView>(R.id.vScroll)
        // Scrolling to the full height of the scroll view's content reaches the end of the list,
        // which should ask for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // 13 rows are the first 10 plus the 3 that remain on the server.
        waitUntil("the second page") { catalog.courses().childCount == 13 }
        assertEquals(listOf("First Steps", "Hello and Goodbye", "Around Town"), catalog.courses().titles().drop(10))
        // The last catalog request must be the one for the second page, starting at offset 10.
        assertTrue(catalogRequests().last(), catalogRequests().last().contains("offset=10&limit=10"))
    }

    @Test
    fun searchAndFiltersLoadTheCatalogAgain() {
        val catalog = openCatalog().firstPage()
        catalog.tap(R.id.vSearchButton)
        val search = catalog.findViewById<EditText>(R.id.vSearchField)
        // The search field appears only after the search button is tapped.
        waitUntil("the search field") { search.isShown }
        search.setText("eat")
        waitUntil("the search") { catalog.courses().titles() == listOf("Eating Out") }
        search.setText("opera")
        // A search that matches nothing shows the empty view and leaves no rows.
        waitUntil("the empty view") { catalog.findViewById<View>(R.id.vEmptyContent).isShown }
        assertEquals(0, catalog.courses().childCount)
        // The search is cleared first, so the filters below act on the whole catalog.
        search.setText("")
        catalog.tap(R.id.vFilterButton)
        catalog.tap(R.id.vFiltersCoursesCheck)
        // The courses filter keeps only course rows.
        waitUntil("the courses") { catalog.courses().titles() == listOf("Everyday English", "Business Basics", "Job Interviews", "First Steps") }
        catalog.tap(R.id.vFiltersEnrolledCheck)
        catalog.tap(R.id.vFiltersCompletedCheck)
        waitUntil("my courses") { catalog.courses().titles() == listOf("Business Basics") }
        // The two status ticks are sent as one comma list, which appears URL-encoded as %2C.
        assertTrue(catalogRequests().last(), catalogRequests().last().endsWith("status=enrolled%2Ccomplete&content_type=curriculum"))
        catalog.tap(R.id.vFiltersEnrolledCheck)
        catalog.tap(R.id.vFiltersCompletedCheck)
        // Pin indices 0 and 1 show as levels 1 to 2 and are sent as min_quantum 0.0 to max_quantum
        // 0.2, as the asserts below check.
        catalog.findViewById<RangeBar>(R.id.vLevelBar).setRangePinsByIndices(0, 1)
        waitUntil("the first levels") { catalog.courses().titles() == listOf("Everyday English", "First Steps") }
        assertEquals("Levels 1 to 2", catalog.findViewById<TextView>(R.id.vLevelsText).text.toString())
        assertTrue(catalogRequests().last(), catalogRequests().last().contains("min_quantum=0.0&max_quantum=0.2"))
    }

    @Test
    @Config(qualifiers = "w1280dp-h2000dp")
    fun aLargeScreenShowsTheSearchAndTheFilters() {
        val catalog = openCatalog().firstPage()
        catalog.tap(R.id.vFiltersDynamicUnitsCheck)
        waitUntil("the dynamic units") { catalog.courses().titles() == listOf("Travel Talk", "News in Brief") }
        catalog.findViewById<EditText>(R.id.vSearchField).setText("news")
        waitUntil("the search") { catalog.courses().titles() == listOf("News in Brief") }
    }

    @Test
    fun aCourseOpensToItsUnitsWhoseStartActivatesAndPlaysOne() {
        val catalog = openCatalog().firstPage()
        catalog.courses().tapText("Everyday English")
        // Four rows means the "Units" header plus three units.
        waitUntil("the units") { catalog.units()?.childCount == 4 }
        val units = catalog.units()!!
        assertEquals("Everyday English", catalog.findViewById<TextView>(R.id.tvCourseName).text.toString())
        assertEquals(listOf("Units"), units.getChildAt(0).shownTexts())
        // Child 3 is the third unit, below the header.
        val doctor = units.getChildAt(3)
        assertEquals(listOf("At the Doctor's", "2 lessons | 0 achievements", "Say what hurts and understand the advice.", "Start", "Lessons"),
            doctor.shownTexts())
        // "Lessons" expands the unit's lesson list in place.
        doctor.tapText("Lessons")
        waitUntil("the lessons") { doctor.shownTexts().containsAll(listOf("Lesson 1", "Lesson 2")) }
        doctor.tapText("Start")
        val player = openStarted(ActivitySequenceActivity::class.java).played()
        // getBooleanExtra defaults to true here, so a false result shows the extra was set to
        // false.
        assertEquals(listOf("trk-101-33", "res-103", false),
            with(player.intent) { listOf(getStringExtra("goal"), getStringExtra("lesson"), getBooleanExtra("explore", true)) })
        // A unit started from within a course sends the course id in the body.
        assertTrue(Backend.log().contains("POST /api/v0/units/33/unit-progresses/ {\"curriculum\":31}"))
        // Course 31 stays active and unit 33 is added.
        assertEquals(listOf(31, 33), mariasActiveUnits())
    }

    @Test
    fun aUnitOfTheCatalogOpensToItsRow() {
        val catalog = openCatalog().firstPage()
        // The goal extra carries the user and unit ids, here unit 61.
        assertEquals("trk-101-61", catalog.startMeetings().intent.getStringExtra("goal"))
        // A unit in no course is started with no body
        assertTrue(Backend.log().contains("POST /api/v0/units/61/unit-progresses/"))
    }

    @Test
    fun aDynamicUnitOpensToItsScreenWhoseGenerateActivatesAndPlaysIt() {
        val catalog = openCatalog().firstPage()
        catalog.courses().tapText("Travel Talk")
        // The dynamic unit screen opens over the catalog, and the safe calls return null until it
        // exists.
        waitUntil("Travel Talk") { catalog.findViewById<TextView>(R.id.vDynamicUnitTitle)?.text?.toString() == "Travel Talk" }
        // "Continue" rather than "Generate" is shown because this unit is already enrolled, as
        // CatalogTest also shows.
        assertEquals("Continue", catalog.findViewById<TextView>(R.id.vButton).text.toString())
        catalog.tap(R.id.vBackButton)
        // Back removes the dynamic unit screen: its button is gone and the catalog list is still
        // there.
        waitUntil("the catalog") { catalog.findViewById<View>(R.id.vButton) == null && catalog.courses().childCount == 10 }
        catalog.courses().tapText("News in Brief")
        waitUntil("its lessons") { catalog.findViewById<RecyclerView>(R.id.vLessonPreviewList)?.childCount == 8 }
        val lessons = catalog.findViewById<RecyclerView>(R.id.vLessonPreviewList)
        assertEquals(listOf("News in Brief", "Dynamic unit", "8 lessons | 0 achievements", "Short reads on the week's news.", "Generate"),
            listOf(R.id.vDynamicUnitTitle, R.id.vDynamic, R.id.vCount, R.id.vDescription, R.id.vButton).map { catalog.findViewById<TextView>(it).text.toString() })
        // Walks up from the title through its parents to the first CoordinatorLayout, which is the
        // dynamic unit screen's root.
        val screen = generateSequence(catalog.findViewById<View>(R.id.vDynamicUnitTitle)) { it.parent as? View }.first { it is CoordinatorLayout }
        // A clickable root with a background stops taps and the catalog's drawing from showing
        // through.
        assertTrue("it covers the catalog", screen.isClickable && screen.background != null)
        assertEquals("A Morning at the Market", lessons.getChildAt(0).findViewById<TextView>(R.id.vTitle).text.toString())
        catalog.tap(R.id.vButton)
        val player = openStarted(ActivitySequenceActivity::class.java).played()
        assertEquals(listOf("trk-101-70", "res-104"), with(player.intent) { listOf(getStringExtra("goal"), getStringExtra("lesson")) })
        // Generating activates unit 70 next to course 31.
        assertEquals(listOf(31, 70), mariasActiveUnits())
    }

    @Test
    fun retakeStartsACompletedUnitOverFromItsFirstLesson() {
        val catalog = openCatalog().firstPage()
        catalog.startMeetings()
        // Its one lesson done
        Interactors.client.sendActivityComplete(ActivityCompleteInfo().addData(Vars.EActivityType.WORDMATCH, 0, 0, null, 5, 1, 1, emptyMap(),
            emptyList(), "trk-101-61", "res-108", 1, "trk-101-61", null, "")).execute()
        // A new catalog is built directly, so it loads the unit's state again after the
        // completion.
        val again = Robolectric.buildActivity(CatalogActivity::class.java).setup().get().firstPage()
        again.courses().tapText("Meetings")
        waitUntil("Retake") { again.units()?.getChildAt(1)?.shownTexts()?.contains("Retake") == true }
        again.units()!!.getChildAt(1).tapText("Retake")
        // Retake starts from the unit's first lesson, res-108.
        assertEquals("res-108", openStarted(ActivitySequenceActivity::class.java).played().intent.getStringExtra("lesson"))
        // completions() returns no items once the retake has started.
        assertEquals(emptyList<JsonObject>(), completions())
    }
}
