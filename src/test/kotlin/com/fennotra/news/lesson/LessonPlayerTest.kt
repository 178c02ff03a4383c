package com.fennotra.news.lesson

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.fennotra.news.AppController
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.app
import com.fennotra.news.freshApp
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.activities.ResourceFragment
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.units.ActivitySequenceActivity
import com.fennotra.news.view.units.LessonLoadingFragment
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the main thread with the clock moving on (delayed steps, animations, players) until condition holds. */
fun playUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
        Thread.sleep(5)
    }
}

/** Signs Maria in and opens a lesson as the catalog does (cached through DataHelper, then the lesson player). */
fun openLesson(id: String): ActivitySequenceActivity {
    // Robolectric starts no content provider of the manifest: Picasso's, which gives it the context, is started here
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    signIn()
    openStarted(LearnerHomeActivity::class.java)
    var lessonId: String? = null
    AppController.get().dataHelper.getPracticeResourceRx(id).subscribe { lesson -> lessonId = lesson.id }
    playUntil("the lesson") { lessonId != null }
    val intent = Intent(app, ActivitySequenceActivity::class.java)
        .putExtra("goal", "Explore").putExtra("lesson", lessonId).putExtra("explore", true)
    return Robolectric.buildActivity(ActivitySequenceActivity::class.java, intent).setup().get()
}

inline fun <reified T : Fragment> ActivitySequenceActivity.exercise(): T {
    var fragment: Fragment? = null
    playUntil("the ${T::class.simpleName}") {
        supportFragmentManager.findFragmentById(R.id.vContainer).also { fragment = it }.let { it is T && it.view != null }
    }
    return fragment as T
}

/** Starts the lesson's next exercise from the lesson loading screen. */
fun ActivitySequenceActivity.start() {
    val loading = exercise<LessonLoadingFragment>()
    var button: View? = null
    playUntil("the start button") { loading.view?.findViewById<View>(R.id.btn_lesson_loading_activity_start).also { button = it } != null }
    button!!.performClick()
}

/** The completions the server received, newest last. */
fun completions(): List<JsonObject> = Backend.db().getAsJsonArray("activityCompletions")?.map { it.asJsonObject }.orEmpty()

fun View.button(text: String): Button = listOf(R.id.btn_answer_1, R.id.btn_answer_2, R.id.btn_answer_3, R.id.btn_answer_4)
    .map { findViewById<Button>(it) }.first { it.text.toString() == text }

@RunWith(RobolectricTestRunner::class)
class LessonPlayerTest {
    @Before
    fun setUp() = freshApp()

    @Test
    fun readingComprehension() {
        val player = openLesson("res-104")
        player.start()
        val quiz = player.exercise<ResourceFragment>().requireView()
        quiz.button("At seven").performClick()
        playUntil("the second question") { quiz.findViewById<android.widget.TextView>(R.id.compQuestion).text == "Where is the vendor?" }
        quiz.button("At the station").performClick()
        quiz.button("By the river").performClick()
        playUntil("the completion") { completions().isNotEmpty() }
        val done = completions().single()
        assertEquals("quiz", done["activity_type"].asString)
        assertEquals(1, done["correct_answers"].asInt)
        assertEquals(2, done["total_answers"].asInt)
        playUntil("the end of the lesson") { player.isFinishing }
    }
}
