/*
 * Tests the profile screens reached from the learner home's drawer: what is shown or hidden for
 * each user, editing, password change and logging out. The top-level helpers are shared:
 * openProfile signs in and waits for the profile to load, tap clicks and then lets queued click
 * handlers run, and viewedUrl turns a button into the URL of the view intent it fires. Each test
 * checks the fake backend's stored user and the cached user after the screens act.
 */
package com.fennotra.news.profile

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.fennotra.news.Backend
import com.fennotra.news.PASSWORD
import com.fennotra.news.R
import com.fennotra.news.app
import com.fennotra.news.drawer.openDrawer
import com.fennotra.news.drawer.tapText
import com.fennotra.news.freshApp
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.login.LoginActivity
import com.fennotra.news.view.profile.ProfileActivity
import com.fennotra.news.view.profile.ProfileEditFragment
import com.fennotra.news.view.profile.ProfileFragment
import com.fennotra.news.view.profile.UpdatePasswordFragment
import com.fennotra.news.visibleTexts
import com.fennotra.news.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Seeded user 130, whose password is PASSWORD.
 */
const val PAULA = "paula@example.com"

/** Signs in and opens the profile from the drawer, once its language name has loaded. */
fun openProfile(email: String, firstName: String, language: String): ProfileActivity {
    signIn(email)
    val home = openStarted(LearnerHomeActivity::class.java)
    home.openDrawer()
    // The drawer header shows the first name; tapping it opens the profile.
    home.findViewById<View>(R.id.vNavLayout).tapText(firstName)
    // The language name loads later, so waiting for it means the profile has fully loaded.
    return openStarted(ProfileActivity::class.java).also { p -> waitUntil("the language name") { language in p.visibleTexts() } }
}

/**
 * The fragment currently in the container shows which profile step is on screen.
 */
fun ProfileActivity.screen() = supportFragmentManager.findFragmentById(R.id.vContainer)

/** Clicks the view; its handler runs on the main thread's queue (anko onClick). */
fun ProfileActivity.tap(id: Int) {
    findViewById<View>(id).performClick()
    // The condition is true at once; the call is there to let the queued click handler run before
    // tap returns.
    waitUntil { true }
}

fun ProfileActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun ProfileActivity.viewedUrl(button: Int): String {
    tap(button)
    // nextStartedActivity takes the intent off the queue; !! fails if it has no data URI.
    return shadowOf(app).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString!!
}

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun setUp() = freshApp()

    @Test
    fun profileShowsTheUserAndOpensHelpTermsAndTheStore() {
        val profile = openProfile(PAULA, "Paula", "Deutsch")
        val texts = profile.visibleTexts()
        listOf("Paula Brandt", "Brandt", PAULA, "+49 151 0000000", "Germany", "Europe/Berlin", "Jun 30, 2099", "Change password", "Version 1.0 (1)")
            .forEach { assertTrue(it, it in texts) }
        assertTrue(profile.findViewById<View>(R.id.vEdit).isShown)
        assertEquals("https://help.brandt.example/", profile.viewedUrl(R.id.vHelpButton))
        assertEquals("https://brandt.example/terms", profile.viewedUrl(R.id.vTerms))
        // The store link uses the market scheme with the app's package id.
        assertEquals("market://details?id=com.fennotra.news", profile.viewedUrl(R.id.vRateButton))
    }

    @Test
    fun flagsAndEmptyFieldsHideTheirParts() {
        // Tomas: no edit allowed, no last name, phone, country or time zone, no password change; localization off
        val profile = openProfile("tomas@example.com", "Tomas", "French")
        val texts = profile.visibleTexts()
        // Localization off shows this prompt instead of the language choice.
        assertTrue("View the app in your language" in texts)
        // Each label is absent because its value or flag is missing for this user.
        listOf("Last name", "Mobile number", "Country", "Time zone", "Change password").forEach { assertFalse(it, it in texts) }
        // Editing is not allowed, so the edit button is hidden.
        assertFalse(profile.findViewById<View>(R.id.vEdit).isShown)
    }

    @Test
    fun editedProfileIsSavedAndShown() {
        val profile = openProfile(PAULA, "Paula", "Deutsch")
        profile.tap(R.id.vEdit)
        waitUntil("the edit screen") { profile.screen() is ProfileEditFragment }
        val country = profile.findViewById<AutoCompleteTextView>(R.id.vCountryText)
        assertEquals(listOf("Paula", "Brandt", "+49 151 0000000", "Germany", "Deutsch", "Europe/Berlin"),
            listOf(R.id.vFirstNameText, R.id.vLastNameText, R.id.vPhoneText, R.id.vCountryText, R.id.vLanguageText, R.id.vTimezoneText)
                .map { profile.findViewById<EditText>(it).text.toString() })
        // An empty first name is refused before anything is sent
        profile.type(R.id.vFirstNameText, " ")
        // A blank first name is checked in the app, before any request.
        profile.tap(R.id.vContinueButton)
        assertEquals("Enter your first name", profile.findViewById<TextInputLayout>(R.id.vFirstNameInput).error)
        // The fake backend logs each request, and no PATCH was sent.
        assertTrue(Backend.log().none { it.startsWith("PATCH") })

        profile.type(R.id.vFirstNameText, "Paulina")
        // false turns off filtering so no suggestion dropdown opens.
        country.setText("France", false)
        profile.tap(R.id.vContinueButton)
        waitUntil("the profile") { profile.screen() is ProfileFragment && "Paulina Brandt" in profile.visibleTexts() }
        assertTrue("France" in profile.visibleTexts())
        val stored = Backend.user(130)
        // The country is stored as its code, FR; the language and zone are sent unchanged.
        assertEquals(listOf("Paulina", "FR", "de", "Europe/Berlin"), listOf("first_name", "country_code", "native_language", "timezone").map { stored[it].asString })
        // The cached user is updated too.
        assertEquals("Paulina", Interactors.cacheManager.getUser().firstName)
    }

    @Test
    fun passwordChangeNeedsAStrongNewOneAndTheRightOldOne() {
        val profile = openProfile(PAULA, "Paula", "Deutsch")
        profile.tap(R.id.vResetPasswordButton)
        waitUntil("the password screen") { profile.screen() is UpdatePasswordFragment }
        val save = profile.findViewById<View>(R.id.vContinueButton)
        // Named like the button val; this local function just taps it.
        fun save() = profile.tap(R.id.vContinueButton)
        fun fill(old: String, new: String) {
            // findViewById returns the first match, which is the old-password field; the new one
            // shares the id.
            profile.type(R.id.vEnterPasswordText, old)
            profile.type(R.id.vConfirmPasswordText, new)
            // The new password's field is the strength meter's, inside the password screen
            profile.screen()!!.requireView().findViewById<View>(R.id.vPassword).findViewById<EditText>(R.id.vEnterPasswordText).setText(new)
            // Lets the strength meter react to the typed text before enabled is checked.
            waitUntil { true }
        }
        fill(PASSWORD, "weakpass")
        // A weak new password keeps Save disabled.
        assertFalse(save.isEnabled)

        fill("Wrong-Pass1", "Better-Pass9")
        // Save checks only the new password's strength, so a wrong old one still enables it.
        assertTrue(save.isEnabled)
        save()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid password" }
        // After the server's refusal the screen stays, Save is still usable, and the stored
        // password is unchanged.
        assertTrue(profile.screen() is UpdatePasswordFragment && save.isEnabled)
        assertEquals(PASSWORD, Backend.user(130)["password"].asString)

        fill(PASSWORD, "Better-Pass9")
        save()
        waitUntil("the profile") { profile.screen() is ProfileFragment }
        assertEquals("Better-Pass9", Backend.user(130)["password"].asString)
        // Signing in again with the new password proves the server now expects it.
        signIn(PAULA, "Better-Pass9")
        openStarted(LearnerHomeActivity::class.java)
    }

    @Test
    fun logOutAsksThenEndsTheSessionAndShowsSignIn() {
        val profile = openProfile(PAULA, "Paula", "Deutsch")
        profile.tap(R.id.vLogoutButton)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button starts nothing and keeps the user signed in.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(130, Interactors.cacheManager.getUser().id)

        profile.tap(R.id.vLogoutButton)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        openStarted(LoginActivity::class.java)
        // Confirming calls logout on the server, which drops every session of user 130, and resets
        // the cached user to id 0.
        assertTrue("GET /logout" in Backend.log())
        assertTrue(Backend.db().getAsJsonObject("sessions").entrySet().none { it.value.asInt == 130 })
        assertEquals(0, Interactors.cacheManager.getUser().id)
    }
}
