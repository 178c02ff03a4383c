package com.fennotra.news.drawer

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.freshApp
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.privateClasses.BookingClassActivity
import com.fennotra.news.view.privateClasses.MyClassesFragment
import com.fennotra.news.view.privateClasses.PrivateClassesTabActivity
import com.fennotra.news.view.privateClasses.TeachersListFragment
import com.fennotra.news.waitUntil
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The private-classes hub over the seeded tutors and Maria's class (seed/privateclasses.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PrivateClassesTest {
    @Before
    fun setUp() {
        freshApp()
        signIn()
        openStarted(LearnerHomeActivity::class.java)
    }

    private inline fun <reified T : Fragment> FragmentActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    private fun myClass() = Backend.db().getAsJsonArray("privateClasses").map { it.asJsonObject }.first { it["id"].asInt == 501 }

    @Test
    fun hubListsMyClassesAndTheTeachersFreeTomorrow() {
        val hub = Robolectric.buildActivity(PrivateClassesTabActivity::class.java).setup().get()
        val mine = hub.page<MyClassesFragment>()
        waitUntil("my classes") { "Private class with Anna Berg" in mine.shownTexts() }
        assertTrue(mine.shownTexts().contains("30-minute session"))
        assertTrue(hub.toolbar().shownTexts().contains("6"))
        val teachers = hub.page<TeachersListFragment>()
        waitUntil("the teachers") { "Omar Haddad" in teachers.shownTexts() }
        // Anna is free at 9:00, 13:30 and 18:00, Omar at 7:00 and 16:00 (UTC); each start time is a chip
        assertEquals(listOf(3, 2), listOf("Anna Berg", "Omar Haddad").map { name ->
            teachers.shownViews().last { name in it.shownTexts() && it.shownViews().any { v -> v is Chip } }.shownViews().count { it is Chip }
        })
    }

    @Test
    fun cancellingAndBookingAreKeptByTheServer() {
        val hub = Robolectric.buildActivity(PrivateClassesTabActivity::class.java).setup().get()
        val mine = hub.page<MyClassesFragment>()
        waitUntil("my classes") { "Private class with Anna Berg" in mine.shownTexts() }
        mine.tapText("Cancel")
        lateinit var dialog: View
        waitUntil("the cancel dialog") { (hub.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.view?.also { dialog = it } != null }
        dialog.tapText("Other")
        dialog.findViewById<EditText>(R.id.vOtherText).setText("Travelling")
        dialog.tapText("Cancel class")
        waitUntil("the class to show cancelled") { "Canceled" in mine.shownTexts() }
        assertEquals(listOf("canceled", "Travelling"), listOf(myClass()["status"].asString, myClass()["cancel_reason"].asString))
        assertEquals(8, Backend.user(101)["tutoring_credits_available"].asInt)
        assertTrue(hub.toolbar().shownTexts().contains("8"))

        val teachers = hub.page<TeachersListFragment>()
        waitUntil("the teachers") { "Anna Berg" in teachers.shownTexts() }
        teachers.shownViews().first { it is Chip }.performClick()
        val booking = openStarted(BookingClassActivity::class.java)
        booking.window.decorView.tapText("Grammar")
        booking.findViewById<EditText>(R.id.vTopicToReviewEdit).setText("Past tenses")
        booking.window.decorView.tapText("Continue")
        waitUntil("the booking") { booking.isFinishing }
        val booked = Backend.db().getAsJsonArray("privateClasses").map { it.asJsonObject }.last()
        assertEquals(listOf("tut-1", "grammar", "Past tenses", "confirmed"), listOf("tutor_id", "focus", "topic", "status").map { booked[it].asString })
        assertTrue(booked["start_time"].asString.endsWith("T09:00:00"))
        assertEquals(6, Backend.user(101)["tutoring_credits_available"].asInt)
        waitUntil("the new class in my classes") { "Booked" in mine.shownTexts() }
    }
}
