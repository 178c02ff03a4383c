/*
 * Robolectric tests of the start and sign-in flow, each beginning from freshApp(). They start at
 * SplashActivity or sign in through a helper. They then assert which activity starts next and
 * which errors the login screen shows. They also check what the cache and UserInteractor hold
 * afterwards: user id 101 with word bank enabled, id 0 after a logout event, or a changed password
 * recorded on the backend for user 103.
 */
package com.fennotra.news

import android.widget.EditText
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.model.LogoutEvent
import com.fennotra.news.view.SplashActivity
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.login.LoginActivateAccountFragment
import com.fennotra.news.view.login.LoginActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartAndSignInTest {
    @Before
    fun setUp() = freshApp()

    private fun passwordError(login: LoginActivity) = login.findViewById<TextInputLayout>(R.id.vPasswordInput).error

    @Test
    fun signedOutStartShowsSignIn() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        openStarted(LoginActivity::class.java)
    }

    @Test
    fun signInGoesHomeAndKeepsTheUser() {
        signIn()
        val home = openStarted(LearnerHomeActivity::class.java)
        assertTrue(home.visibleTexts().contains("Welcome, Maria!"))
        assertEquals(101, Interactors.cacheManager.getUser().id)
        assertTrue(Interactors.cacheManager.features.hasWordBankEnabled)
        // A later start skips the sign-in screen
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        openStarted(LearnerHomeActivity::class.java)
    }

    @Test
    fun wrongPasswordAndEmptyEmailShowErrors() {
        val login = signIn(password = "wrong")
        // The wrong-password error arrives asynchronously, so the test waits for it before
        // comparing.
        waitUntil("the error") { passwordError(login) != null }
        assertEquals(login.getString(R.string.error_wrong_credentials), passwordError(login))
        // No activity was started, so the failed sign-in stays on the login screen.
        assertNull(shadowOf(app).nextStartedActivity)

        // With the email empty, the error is present right after the click, with no waiting.
        login.findViewById<EditText>(R.id.vEmailText).setText("")
        login.findViewById<android.view.View>(R.id.vSignIn).performClick()
        assertEquals(login.getString(R.string.error_empty_email), login.findViewById<EditText>(R.id.vEmailText).error)
    }

    @Test
    fun expiredMembershipStaysOnSignIn() {
        val login = signIn("expired@example.com")
        waitUntil("the error") { passwordError(login) != null }
        assertEquals(login.getString(R.string.error_membership_expired), passwordError(login))
        assertFalse(UserInteractor.isLoggedIn)
    }

    @Test
    fun logoutEventReturnsToSignIn() {
        signIn()
        openStarted(LearnerHomeActivity::class.java)
        RxBus.post(LogoutEvent)
        openStarted(LoginActivity::class.java)
        assertEquals(0, Interactors.cacheManager.getUser().id)
    }

    @Test
    fun accountThatMustSetPasswordSetsOne() {
        // This account gets a set-password step instead of going straight home.
        val login = signIn("newuser@example.com", "Welcome-2024")
        waitUntil("the set-password step") { login.supportFragmentManager.findFragmentById(R.id.vContainer) is LoginActivateAccountFragment }
        val continueButton = login.findViewById<android.view.View>(R.id.vContinueButton)
        login.findViewById<EditText>(R.id.vEnterPasswordText).setText("weak")
        login.findViewById<EditText>(R.id.vConfirmPasswordText).setText("weak")
        // Gives waitUntil one pass with a condition that holds at once before isEnabled is read.
        waitUntil { true }
        assertFalse(continueButton.isEnabled)
        login.findViewById<EditText>(R.id.vEnterPasswordText).setText("Stronger-Pass1")
        login.findViewById<EditText>(R.id.vConfirmPasswordText).setText("Stronger-Pass1")
        // The button becomes enabled asynchronously after a strong password, so the test waits
        // instead of checking at once.
        waitUntil("the strength meter to allow it") { continueButton.isEnabled }
        continueButton.performClick()
        openStarted(LearnerHomeActivity::class.java)
        assertEquals("Stronger-Pass1", Backend.user(103)["password"].asString)
        assertFalse(UserInteractor.mustSetPassword)
    }
}
