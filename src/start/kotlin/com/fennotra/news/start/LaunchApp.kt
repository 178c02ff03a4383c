/*
 * Drives the app inside Robolectric as a single JUnit test. It starts StubServer at the API base
 * URL and builds the splash activity. It then repeatedly waits for the next started activity and
 * builds it, following the app's own navigation until nothing new starts within eight seconds.
 * Each built activity is idled, laid out at 720 by 1280, walked for shown non-blank text and drawn
 * to a numbered PNG. main runs the test through JUnitCore and exits with 0 on success or 1 on
 * failure.
 */
package com.fennotra.news.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fennotra.news.BuildConfig
import com.fennotra.news.R
import com.fennotra.news.view.SplashActivity
import com.fennotra.news.view.base.VoxyDrawerActivity
import com.fennotra.news.view.login.LoginActivity
import com.squareup.picasso.PicassoProvider
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's start under Robolectric (its host here): the stand-in server, then the launcher, following every
 * screen the app opens; each screen's visible text is printed and its picture written to app/target/screens/.
 * System properties email and password sign in on the sign-in screen; visit=drawer then opens each drawer item.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    /**
     * Numbers the pictures in capture order, so file names sort by visit order, as in
     * 01-SplashActivity.png.
     */
    private var shots = 0

    @Test
    fun run() {
        StubServer.startAt(BuildConfig.API_BASE_URL)
        // Android creates the manifest's content providers at start, Robolectric does not
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(activity)
        while (true) {
            // The email property is cleared after one attempt, so a login screen reached again is
            // not filled a second time.
            if (activity is LoginActivity && System.getProperty("email") != null) {
                activity.findViewById<EditText>(R.id.vEmailText).setText(System.getProperty("email"))
                activity.findViewById<EditText>(R.id.vPasswordText).setText(System.getProperty("password", ""))
                activity.findViewById<View>(R.id.vSignIn).performClick()
                System.clearProperty("email")
            }
            // Breaking out leaves activity pointing at the last screen opened, which the drawer
            // visit below works from.
            activity = open(nextStarted() ?: break)
        }
        // With visit=drawer: each item of the side drawer, in turn
        if (System.getProperty("visit") == "drawer" && activity is VoxyDrawerActivity) {
            val menu = activity.findViewById<NavigationView>(R.id.vNavLayout).menu
            // Visible item ids are taken once from the first drawer activity. Each click goes to
            // the drawer of whichever activity was opened last, and an item that starts nothing is
            // skipped.
            for (id in (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }) {
                activity.findViewById<NavigationView>(R.id.vNavLayout).menu.performIdentifierAction(id, 0)
                activity = open(nextStarted() ?: continue)
            }
        }
    }

    private fun open(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { show(it) }
    }

    private fun nextStarted(): android.content.Intent? {
        // Polls every 50 ms for at most eight seconds, running pending main-looper work between
        // checks so that asynchronous results get the chance to start an activity.
        val end = System.currentTimeMillis() + 8_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(++shots, activity.javaClass.simpleName)).apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName} (${file.path})")
        texts.forEach { println("   $it") }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
