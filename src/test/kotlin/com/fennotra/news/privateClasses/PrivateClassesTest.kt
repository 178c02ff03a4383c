/*
 * Exercises the private-classes hub end to end: listing one's classes and teachers' free times,
 * cancelling, booking, a booking refused because the slot was taken meanwhile, joining, the
 * credits in the toolbar, duration filters, tutor feedback and the time-zone prompt. Each test
 * resets the app and the shared filters, opens the hub through hub(), and then checks both the
 * screens and the fake backend's records. Since the hub's screens keep listening after a test, the
 * @After step drains the main looper and restores the default time zone that one test changes.
 */
package com.fennotra.news.privateClasses

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.fennotra.news.Backend
import com.fennotra.news.MARIA
import com.fennotra.news.R
import com.fennotra.news.app
import com.fennotra.news.drawer.shownTexts
import com.fennotra.news.drawer.shownViews
import com.fennotra.news.drawer.tapText
import com.fennotra.news.drawer.toolbar
import com.fennotra.news.freshApp
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.privateClasses.BookingClassActivity
import com.fennotra.news.view.privateClasses.ClassesFeedbackFragment
import com.fennotra.news.view.privateClasses.FeedbackActivity
import com.fennotra.news.view.privateClasses.MyClassesFragment
import com.fennotra.news.view.privateClasses.PrivateClassFilters
import com.fennotra.news.view.privateClasses.PrivateClassSummaryActivity
import com.fennotra.news.view.privateClasses.PrivateClassesTabActivity
import com.fennotra.news.view.privateClasses.TeacherProfileActivity
import com.fennotra.news.view.privateClasses.TeachersListFragment
import com.fennotra.news.visibleTexts
import com.fennotra.news.waitUntil
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The private-classes hub over the seeded tutors (seed/privateclasses.json): Maria's class 501, Lena's two
 * classes starting in 5 minutes and in 3 hours, Ivan with 1 credit, Noor with no time zone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PrivateClassesTest {
    @Before
    fun setUp() {
        freshApp()
        // Filters are reset statically so that a duration chosen in one test does not carry into
        // the next.
        PrivateClassFilters.reset()
    }

    // The screens stay subscribed to the app's bus after a test: their menus (the credits) must be made
    @After
    fun settle() {
        // Runs whatever the screens still have queued before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
        // The Lena test sets UTC as the default, so the original zone is put back here.
        TimeZone.setDefault(zone)
    }

    /**
     * JUnit makes a new instance per test, so this holds the default zone from before the test
     * ran.
     */
    private val zone = TimeZone.getDefault()

    private fun hub(email: String = MARIA, link: String? = null): PrivateClassesTabActivity {
        signIn(email)
        // Home is opened first, as it would be before the hub.
        openStarted(LearnerHomeActivity::class.java)
        // setData(null) when there is no link, so the hub opens on its default tab.
        val intent = Intent(app, PrivateClassesTabActivity::class.java).setData(link?.let(Uri::parse))
        return Robolectric.buildActivity(PrivateClassesTabActivity::class.java, intent).setup().get()
    }

    private inline fun <reified T : Fragment> FragmentActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    private fun FragmentActivity.cancelDialog(): View {
        lateinit var dialog: View
        // The cancel dialog is a DialogFragment tagged "dialog"; its view is captured as soon as
        // it exists.
        waitUntil("the cancel dialog") { (supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.view?.also { dialog = it } != null }
        return dialog
    }

    /**
     * The stored class with that id; first() throws if it is missing.
     */
    private fun privateClass(id: Int) = Backend.db().getAsJsonArray("privateClasses").map { it.asJsonObject }.first { it["id"].asInt == id }

    /**
     * Counts the chips in the last shown view whose texts include the teacher's name and which
     * holds a chip, that is, one teacher's start times.
     */
    private fun View.chips(name: String) = shownViews().last { name in it.shownTexts() && it.shownViews().any { v -> v is Chip } }.shownViews().count { it is Chip }

    /** Both booking steps: the focus and topic, then the confirmation, once the policy is read. */
    private fun BookingClassActivity.book(focus: String, topic: String) {
        val screen = window.decorView
        // Continue stays disabled until a focus is chosen.
        assertFalse(findViewById<View>(R.id.vContinueButton).isEnabled)
        screen.tapText(focus)
        findViewById<EditText>(R.id.vTopicToReviewEdit).setText(topic)
        screen.tapText("Continue")
        waitUntil("the confirmation") { topic in screen.shownTexts() }
        // A 30-minute class costs 2 credits.
        assertTrue(screen.shownTexts().containsAll(listOf("Anna Berg", focus, "30 minutes (2 credits)")))
        // Book stays disabled until the policy box is ticked.
        assertFalse(findViewById<View>(R.id.vBookButton).isEnabled)
        screen.tapText("I have read the cancellation policy")
        screen.tapText("Book")
    }

    @Test
    fun hubListsMyClassesAndTheTeachersFreeTomorrow() {
        val hub = hub()
        val mine = hub.page<MyClassesFragment>()
        waitUntil("my classes") { "Private class with Anna Berg" in mine.shownTexts() }
        assertTrue(mine.shownTexts().contains("30-minute session"))
        // The toolbar shows the learner's 6 credits.
        assertTrue(hub.toolbar().shownTexts().contains("6"))
        val teachers = hub.page<TeachersListFragment>()
        waitUntil("the teachers") { "Omar Haddad" in teachers.shownTexts() }
        // Anna is free at 9:00, 13:30 and 18:00, Omar at 7:00 and 16:00 (UTC); each start time is a chip
        assertEquals(listOf(3, 2), listOf("Anna Berg", "Omar Haddad").map { teachers.chips(it) })
    }

    @Test
    fun cancellingAndBookingAreKeptByTheServer() {
        val hub = hub()
        val mine = hub.page<MyClassesFragment>()
        waitUntil("my classes") { "Private class with Anna Berg" in mine.shownTexts() }
        mine.tapText("Cancel")
        val dialog = hub.cancelDialog()
        // Cancelled far enough ahead, the class returns its 2 credits.
        assertTrue("2 credits go back to you" in dialog.shownTexts())
        dialog.tapText("Other")
        // Choosing "Other" shows a free-text field whose text becomes the stored reason.
        dialog.findViewById<EditText>(R.id.vOtherText).setText("Travelling")
        dialog.tapText("Cancel class")
        waitUntil("the class to show cancelled") { "Canceled" in mine.shownTexts() }
        assertEquals(listOf("canceled", "Travelling"), listOf(privateClass(501)["status"].asString, privateClass(501)["cancel_reason"].asString))
        // 6 + 2 refunded gives 8, on the server and in the toolbar.
        assertEquals(8, Backend.user(101)["tutoring_credits_available"].asInt)
        assertTrue(hub.toolbar().shownTexts().contains("8"))

        val teachers = hub.page<TeachersListFragment>()
        waitUntil("the teachers") { "Anna Berg" in teachers.shownTexts() }
        // The first chip is Anna's 9:00 slot.
        teachers.shownViews().first { it is Chip }.performClick()
        val booking = openStarted(BookingClassActivity::class.java)
        booking.book("Grammar", "Past tenses")
        waitUntil("the booking") { booking.isFinishing }
        val booked = Backend.db().getAsJsonArray("privateClasses").map { it.asJsonObject }.last()
        assertEquals(listOf("tut-1", "grammar", "Past tenses", "confirmed"), listOf("tutor_id", "focus", "topic", "status").map { booked[it].asString })
        // The start time is stored without an offset and ends at 09:00.
        assertTrue(booked["start_time"].asString.endsWith("T09:00:00"))
        // 8 − 2 for the 30-minute booking gives 6.
        assertEquals(6, Backend.user(101)["tutoring_credits_available"].asInt)
        waitUntil("the new class in my classes") { "Booked" in mine.shownTexts() && hub.toolbar().shownTexts().contains("6") }
        // The older row, now second, still opens its own class
        mine.tapText("Canceled")
        val summary = openStarted(PrivateClassSummaryActivity::class.java)
        waitUntil("the class") { "Job interviews" in summary.visibleTexts() }
        assertFalse("Past tenses" in summary.visibleTexts())
    }

    @Test
    fun aTimeBookedMeanwhileIsRefusedAndCostsNothing() {
        val hub = hub()
        val teachers = hub.page<TeachersListFragment>()
        waitUntil("the teachers") { "Anna Berg" in teachers.shownTexts() }
        val chip = teachers.shownViews().first { it is Chip }
        // Both booking screens come from the same chip and therefore ask for the same slot.
        chip.performClick()
        val first = openStarted(BookingClassActivity::class.java)
        chip.performClick()
        val second = openStarted(BookingClassActivity::class.java)
        first.book("Conversation", "Travel")
        waitUntil("the first booking") { first.isFinishing }
        // The other screen's credits follow the booking
        waitUntil("the credits left") { second.toolbar().shownTexts().contains("4") }
        // The second booking of the taken slot is refused by the server.
        second.book("Writing", "Emails")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }
        // After the refusal the screen stays open and its loading view is hidden, so the learner
        // can retry.
        assertFalse(second.isFinishing || second.findViewById<View>(R.id.vLoading).isShown)
        // Still 6 − 2 = 4: the refused booking cost nothing.
        assertEquals(4, Backend.user(101)["tutoring_credits_available"].asInt)
        // Only class 501 and the first new booking belong to this learner.
        assertEquals(2, Backend.db().getAsJsonArray("privateClasses").count { it.asJsonObject["user"].asInt == 101 })
    }

    /** Lena (UTC): class 502 starts in 5 minutes, 503 in 3 hours. */
    @Test
    fun aClassAboutToStartIsJoinedAndOneCancelledLessThanADayAheadRefundsNothing() {
        // Fixing UTC keeps the relative start times in line with the seeded ones.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val hub = hub("lena@example.com")
        val mine = hub.page<MyClassesFragment>()
        waitUntil("my classes") { "Private class with Omar Haddad" in mine.shownTexts() }
        // Only the class starting in 5 minutes offers Join; the one in 3 hours offers Details.
        assertEquals(listOf("Join"), mine.shownTexts().filter { it == "Join" })
        assertEquals(1, mine.shownTexts().count { it == "Details" })
        mine.tapText("Join")
        var join: Intent? = null
        waitUntil("the class's link opened") { shadowOf(app).nextStartedActivity?.also { join = it } != null }
        // Join opens the class's own link in another app.
        assertEquals("https://classes.example/join/502", join!!.dataString)
        mine.tapText("Details")
        val summary = openStarted(PrivateClassSummaryActivity::class.java)
        waitUntil("the class") { summary.visibleTexts().containsAll(listOf("Anna Berg", "Writing", "Emails", "30 minutes (2 credits)")) }
        summary.findViewById<View>(R.id.vCancelButton).performClick()
        val dialog = summary.cancelDialog()
        // Less than a day ahead, cancelling refunds 0 credits.
        assertTrue("0 credits go back to you" in dialog.shownTexts())
        // Cancel class stays disabled until a reason is chosen.
        assertFalse(dialog.findViewById<View>(R.id.vCancelClassButton).isEnabled)
        dialog.tapText("I do not want this teacher")
        dialog.tapText("Cancel class")
        waitUntil("the class cancelled") { "Canceled" in summary.visibleTexts() && "Canceled" in mine.shownTexts() }
        // A cancelled class no longer offers Cancel.
        assertFalse(summary.findViewById<View>(R.id.vCancelButton).isShown)
        assertEquals(listOf("canceled", "I do not want this teacher"), listOf(privateClass(503)["status"].asString, privateClass(503)["cancel_reason"].asString))
        // With no refund the credits stay at 4.
        assertEquals(4, Backend.user(140)["tutoring_credits_available"].asInt)
    }

    @Test
    fun withTooFewCreditsNoTimeIsOfferedUntilAShorterClassIsChosen() {
        val hub = hub("ivan@example.com")
        val teachers = hub.page<TeachersListFragment>()
        waitUntil("the teachers") { "Anna Berg" in teachers.shownTexts() }
        // With 1 credit no 30-minute class is affordable, so no times are offered.
        assertTrue("No credits" in teachers.shownTexts())
        assertFalse(teachers.shownViews().any { it is Chip })
        teachers.tapText("Anna Berg")
        val profile = openStarted(TeacherProfileActivity::class.java)
        // The profile's day list loads asynchronously; three days are expected.
        waitUntil("the teacher's days") { profile.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vTimesRecycler).adapter!!.itemCount == 3 }
        assertTrue(profile.visibleTexts().containsAll(listOf("Business English", "Stockholm", "No credits")))
        assertFalse(profile.window.decorView.shownViews().any { it is Chip })

        teachers.findViewById<View>(R.id.vFilterButton).performClick()
        waitUntil("the filters") { "15 min" in teachers.shownTexts() }
        teachers.tapText("15 min")
        // Choosing 15 minutes makes times affordable: five chips appear.
        waitUntil("the times of 15-minute classes") { teachers.shownViews().count { it is Chip } == 5 }
        // The last availability request carries the chosen duration.
        assertTrue(Backend.log().last { it.startsWith("GET /availability") }.contains("duration=15"))
    }

    @Test
    fun feedbackIsMarkedReadAndTheLearnersIsKept() {
        val hub = hub(link = "https://app.example/learner/classes/feedback")
        // The feedback link opens the hub on the third tab, index 2.
        assertEquals(2, hub.findViewById<ViewPager>(R.id.vViewPager).currentItem)
        val list = hub.page<ClassesFeedbackFragment>()
        waitUntil("the past classes") { "Omar Haddad" in list.shownTexts() }
        list.tapText("Feedback")
        val feedback = openStarted(FeedbackActivity::class.java)
        val apt = { Backend.db().getAsJsonArray("appointments").map { it.asJsonObject }.first { it["_id"].asString == "apt-1" } }
        // Merely opening the feedback marks the tutor's feedback as viewed on the server.
        waitUntil("the feedback read") { apt()["tutor_feedback"].asJsonObject["viewed"].asBoolean }
        assertTrue(feedback.visibleTexts().containsAll(listOf("Omar Haddad", "Excellent", "Fair", "Good energy; practise past tenses.", "Role play a meeting.")))
        val submit = feedback.findViewById<View>(R.id.vSubmit)
        // Submit stays disabled until the learner answers whether the feedback helped.
        assertFalse(submit.isEnabled)
        feedback.window.decorView.tapText("Helpful")
        feedback.findViewById<EditText>(R.id.vAdditionalComment).setText("Very clear")
        submit.performClick()
        waitUntil("the feedback sent") { "Feedback submitted" in feedback.visibleTexts() }
        // Only the helpful flag and the comment are sent, under these keys.
        assertEquals("""{"helpful":true,"comments":"Very clear"}""", apt()["user_feedback"].toString())
        assertFalse(submit.isShown)
        // Opened again from the list, the class shows the feedback given
        list.tapText("Feedback")
        val reopened = openStarted(FeedbackActivity::class.java)
        assertTrue("Very clear" in reopened.visibleTexts())
        // Reopened, the feedback shows the comment given and is read-only: no submit button and a
        // disabled radio.
        assertFalse(reopened.findViewById<View>(R.id.vSubmit).isShown || reopened.findViewById<View>(R.id.vHelpfulRadio).isEnabled)
    }

    @Test
    fun theTimeZoneIsConfirmedBeforeTheTabs() {
        val hub = hub("noor@example.com")
        val tabs = hub.findViewById<TabLayout>(R.id.vSlidingTabs)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val zone = TimeZone.getDefault().id
        // A user with no stored zone is asked first, with the device's default zone preselected.
        assertEquals(zone, dialog.listView.adapter.getItem(dialog.listView.checkedItemPosition))
        // No tabs are built until the zone is confirmed.
        assertEquals(0, tabs.tabCount)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the tabs") { tabs.tabCount == 3 }
        // Confirming saves the zone to the user on the server, and the three tabs then appear.
        assertEquals(zone, Backend.user(142)["timezone"].asString)
    }
}
