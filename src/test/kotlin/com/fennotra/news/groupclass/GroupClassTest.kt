/*
 * Tests the group class list: paging, times shown in the user's zone, filters by day, type and
 * start hour, reserving and cancelling, and the join window. openGroupClasses signs in, opens the
 * screen from the drawer and waits until all seven titles show, which needs both pages. cards()
 * binds each list child to the card binding, skips skeleton rows whose topic is hidden, and keys
 * the rest by title. If two rows had the same title, associateBy would keep the later one. Server
 * state is checked through the request log and the reserved_by lists in the database.
 */
package com.fennotra.news.groupclass

import android.content.Intent
import android.view.View
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.app
import com.fennotra.news.databinding.GroupClassCardBinding
import com.fennotra.news.drawer.openDrawer
import com.fennotra.news.drawer.tapText
import com.fennotra.news.freshApp
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.groupclass.GroupClassActivity
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Every class title, in list order across the two pages of 5 and 2.
 */
private val ALL = listOf("Small talk at work", "Ordering at a restaurant", "Job interviews", "Business emails", "Travel stories", "Presentations", "Phone calls")

/** Signs in as Maria and opens group classes from the drawer, once every class has loaded. */
private fun openGroupClasses(): GroupClassActivity {
    signIn()
    val home = openStarted(LearnerHomeActivity::class.java)
    home.openDrawer()
    home.findViewById<View>(R.id.vNavLayout).tapText("Group classes")
    // Waiting for all titles ensures that the second page has loaded as well.
    return openStarted(GroupClassActivity::class.java).also { it.waitForTitles(ALL) }
}

/** The class cards shown (skeleton rows left out), by title. */
private fun GroupClassActivity.cards(): Map<String, GroupClassCardBinding> = (0 until binding.classes.childCount)
    .map { GroupClassCardBinding.bind(binding.classes.getChildAt(it)) }.filter { it.topic.isShown }.associateBy { it.topic.text.toString() }

/**
 * Compares titles in order, so a reordering also keeps waiting until it times out.
 */
private fun GroupClassActivity.waitForTitles(titles: List<String>) = waitUntil("the classes $titles") { cards().keys.toList() == titles }

/**
 * getValue throws if no shown card has this title.
 */
private fun GroupClassActivity.card(title: String) = cards().getValue(title)

private fun GroupClassActivity.tapButton(title: String, then: String) {
    card(title).button.performClick()
    // The label change shows that the server's answer has been applied.
    waitUntil("$title to show $then") { card(title).button.text == then }
}

private fun listRequests() = Backend.log().filter { it.startsWith("GET /api/v0/group-classes/") }

/**
 * first throws if no class has this id.
 */
private fun reservedBy(classId: Int) = Backend.db().getAsJsonArray("groupClasses").map { it.asJsonObject }.first { it["id"].asInt == classId }
    .getAsJsonArray("reserved_by").map { it.asInt }

// A screen tall enough to lay out every card, so the end of the list shows and the next page loads
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class GroupClassTest {
    @Before
    fun setUp() = freshApp()

    @Test
    fun listShowsUpcomingClassesPageByPageInTheUsersZone() {
        val screen = openGroupClasses()
        val requests = listRequests()
        // Exactly two list requests are made, one per page.
        assertEquals(2, requests.size)
        // The first page is sent with the default filters: available classes across the whole day,
        // where %3A is an encoded colon.
        assertTrue(requests[0], "limit=5&offset=0&status=available&start_time=00%3A00&end_time=23%3A59" in requests[0])
        assertTrue(requests[1], "limit=5&offset=5" in requests[1])
        // Times as the server gives them, shown in Maria's zone
        val start = Instant.ofEpochSecond(Backend.db()["groupClassesEpoch"].asLong + 300).atZone(ZoneId.of("Europe/Madrid"))
        val hours = DateTimeFormatter.ofPattern("HH:mm")
        with(screen.card("Small talk at work")) {
            assertEquals(DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.US).format(start), date.text)
            // The range runs from the start to 45 minutes later, joined by an en dash.
            assertEquals("${hours.format(start)} – ${hours.format(start.plusMinutes(45))}", time.text)
            assertEquals(listOf("Start conversations with colleagues.", "Level B1 · 5 seats left", "Anna Weber", "Join"),
                listOf(description, descriptionLesson, teacher, button).map { it.text.toString() })
            // The reserved frame marks a class that the user holds.
            assertTrue(reservedFrame.isShown)
        }
        assertFalse(screen.card("Business emails").reservedFrame.isShown)
        assertEquals("Reserve", screen.card("Business emails").button.text)
    }

    @Test
    fun filtersByDayTypeAndStartHour() {
        val screen = openGroupClasses()
        // Dates depend on when the server was seeded, so each class's weekday is read from its
        // card.
        val dates = screen.cards().mapValues { it.value.date.text.toString() }
        // Matches the full US day name at the start of the date text.
        fun dayOf(title: String) = DayOfWeek.values().first { dates.getValue(title).startsWith(it.getDisplayName(TextStyle.FULL, Locale.US)) }
        // The day row's chips use the short US day names.
        fun tapDay(day: DayOfWeek) = screen.binding.day.tapText(day.getDisplayName(TextStyle.SHORT, Locale.US))
        screen.binding.toolbar.root.tapText("Filters")
        assertTrue(screen.binding.vFilters.isShown)

        val day = dayOf("Business emails")
        // Ticks the weekday that holds "Business emails".
        tapDay(day)
        screen.waitForTitles(ALL.filter { dayOf(it) == day })
        // The day is sent as its ISO number, Monday 1 through Sunday 7.
        assertTrue(listRequests().last().contains("days=${day.value}&"))
        // A day without classes: the empty view instead of the list
        val free = DayOfWeek.values().first { d -> ALL.none { dayOf(it) == d } }
        // Tapping the day again unticks it before the day with no classes is picked.
        tapDay(day)
        tapDay(free)
        waitUntil("the empty view") { screen.binding.vEmptyContent.isShown }
        // The refresher that holds the list hides while the empty view shows.
        assertFalse(screen.binding.refresher.isShown)
        tapDay(free)
        screen.waitForTitles(ALL)
        // The first two characters of the time text are the start hour.
        val hours = screen.cards().mapValues { it.value.time.text.substring(0, 2).toInt() }

        screen.binding.type.tapText("Reserved")
        val reserved = listOf("Small talk at work", "Ordering at a restaurant", "Job interviews")
        screen.waitForTitles(reserved)
        val from = hours.getValue("Job interviews")
        // Spinner positions are hours, so the position equals the start hour.
        screen.binding.spinnerFrom.setSelection(from)
        screen.waitForTitles(reserved.filter { hours.getValue(it) >= from })
        // %02d pads the hour and %% keeps a literal percent sign, so hour 9 gives
        // "start_time=09%3A00".
        assertTrue(listRequests().last().contains("status=reserved&start_time=%02d%%3A00".format(from)))
    }

    @Test
    fun reserveAndCancelAreKeptAndAFullClassIsRefused() {
        val screen = openGroupClasses()
        screen.tapButton("Business emails", "Cancel reservation")
        assertTrue(screen.card("Business emails").reservedFrame.isShown)
        // Reserving shows the card as reserved and updates its seat count.
        assertEquals("Level B1 · 7 seats left", screen.card("Business emails").descriptionLesson.text)
        // The server now lists user 101 on class 4.
        assertEquals(listOf(101), reservedBy(4))
        screen.tapButton("Business emails", "Reserve")
        assertEquals(emptyList<Int>(), reservedBy(4))
        // Greta holds the only seat
        screen.card("Travel stories").button.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "This class could not be reserved." }
        assertEquals("Reserve", screen.card("Travel stories").button.text)
        // The refusal leaves the server's list for class 5 unchanged.
        assertEquals(listOf(135), reservedBy(5))
    }

    @Test
    fun onlyAReservedClassInsideItsJoinWindowCanBeJoined() {
        val screen = openGroupClasses()
        // Its window opens ten seconds after the classes were first listed
        assertEquals("Cancel reservation", screen.card("Ordering at a restaurant").button.text)
        screen.card("Small talk at work").button.performClick()
        // Peeking waits for the start without consuming it.
        waitUntil("the class to open") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).peekNextStartedActivity().action)
        // The class opens as a view link that carries the user id.
        assertEquals("https://classes.example/group/1?user=101", shadowOf(app).nextStartedActivity.dataString)
        // The window timer offers Join once the window opens
        waitUntil("the window to open", timeoutMs = 20_000) { screen.card("Ordering at a restaurant").button.text == "Join" }
        // A reserved class whose window is still closed keeps its cancel label.
        assertEquals("Cancel reservation", screen.card("Job interviews").button.text)
        screen.card("Ordering at a restaurant").button.performClick()
        waitUntil("the class to open") { shadowOf(app).nextStartedActivity?.dataString == "https://classes.example/group/2?user=101" }
    }
}
