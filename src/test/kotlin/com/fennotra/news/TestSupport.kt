package com.fennotra.news

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fennotra.news.view.login.LoginActivity
import com.fennotra.news.mixin.UserInteractor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

const val MARIA = "maria@example.com"
const val PASSWORD = "Secret123!"

/** The stand-in server as the tests see it: started once, back to its seed data before each test. */
object Backend {
    val url = BuildConfig.API_BASE_URL

    fun reset() {
        StubServer.startAt(url)
        StubServer.admin(url, "POST", "/__stub/reset")
    }

    /** The requests the server received, "METHOD path?query body". */
    fun log(): List<String> = JsonParser.parseString(StubServer.admin(url, "GET", "/__stub/log")).asJsonArray.map { it.asString }

    fun db(): JsonObject = JsonParser.parseString(StubServer.admin(url, "GET", "/__stub/db")).asJsonObject

    fun user(id: Int): JsonObject = db().getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asInt == id }
}

/** Screens opened by openStarted: Robolectric never pauses them, so freshApp does, ending their timers before the next test signs in. */
private val openScreens = mutableListOf<ActivityController<out Activity>>()

/** A fresh start: nobody signed in, an empty local database, the server at its seed. */
fun freshApp() {
    openScreens.filter { (it.get() as LifecycleOwner).lifecycle.currentState == Lifecycle.State.RESUMED }.forEach { it.pause() }
    openScreens.clear()
    shadowOf(Looper.getMainLooper()).idle()
    Backend.reset()
    UserInteractor.recreate()
    Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
    // Android creates the manifest's content providers at start, Robolectric does not (Picasso's sets it up)
    Robolectric.setupContentProvider(PicassoProvider::class.java)
}

/** Runs the main thread's queue until condition holds (background work runs meanwhile). */
fun waitUntil(what: String = "the app", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
        Thread.sleep(10)
    }
}

val app: Application get() = RuntimeEnvironment.getApplication()

/** Opens the screen the app asked to start last, as Android would, checking it is of the given type. */
fun <T : Activity> openStarted(type: Class<T>): T {
    var intent = shadowOf(app).nextStartedActivity
    waitUntil("${type.simpleName} to be started") { intent != null || shadowOf(app).nextStartedActivity.also { intent = it } != null }
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().also { openScreens += it }.get()
}

/** The texts a user sees on the screen. */
fun Activity.visibleTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return texts
}

/** Fills in and sends the sign-in form, as a user would. */
fun signIn(email: String = MARIA, password: String = PASSWORD): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.vEmailText).setText(email)
    login.findViewById<EditText>(R.id.vPasswordText).setText(password)
    login.findViewById<View>(R.id.vSignIn).performClick()
    return login
}
