/*
 * Drives the needs-analysis flow on Robolectric, from the orientation cards through the two
 * questionnaire modules and the personalizing and overview screens to the learner home, then
 * checks what the fake backend stored. Each test starts from freshApp and signs in the same seeded
 * learner. The private helpers find a question by its row in the module's RecyclerView, answer it
 * through the searchable list dialog, and read answers back out of Backend.db() module by module.
 * settle() follows each click that opens or closes a submenu, because those views change only
 * after a short delay on the main looper.
 */
package com.fennotra.news.needsAnalysis

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fennotra.news.Backend
import com.fennotra.news.app
import com.fennotra.news.R
import com.fennotra.news.freshApp
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.SplashActivity
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.needsAnalysis.NeedsAnalysisModuleFragment
import com.fennotra.news.view.needsAnalysis.NeedsAnalysisOrientationActivity
import com.fennotra.news.view.needsAnalysis.NeedsAnalysisOverviewActivity
import com.fennotra.news.view.needsAnalysis.NeedsAnalysisTabActivity
import com.fennotra.news.view.needsAnalysis.PersonalizingActivity
import com.fennotra.news.visibleTexts
import com.fennotra.news.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Email of the seeded learner whose first name, Nadia, the screens greet.
 */
const val NADIA = "nadia@example.com"

@RunWith(RobolectricTestRunner::class)
class NeedsAnalysisTest {
    @Before
    fun setUp() = freshApp()

    @Test
    fun answersEveryWidgetAndEndsWithThePlanThenHome() {
        signIn(NADIA)
        val orientation = openStarted(NeedsAnalysisOrientationActivity::class.java)
        // The cards load asynchronously, so the test waits for them before reading the greeting.
        waitUntil("the orientation cards") { "Lessons for your goals" in orientation.visibleTexts() }
        assertTrue("Welcome, Nadia!" in orientation.visibleTexts())
        orientation.findViewById<View>(R.id.start).performClick()
        val tabs = questionnaire()
        var page = tabs.page()
        assertTrue("Hi Nadia, what brings you to English?" in page.texts())

        // Typing "bus" must narrow the dialog's list to a single entry before Business is picked
        // (see pick).
        pick(page.row("Which topics interest you?"), "Business", search = "bus")
        pick(page.row("Which topics interest you?"), "Travel")
        // Picked twice, taken away by its chip and picked again, a topic is one answer
        pick(page.row("Which topics interest you?"), "Travel")
        // The chip label is "<topic> | x", and clicking the chip removes that topic.
        page.withText("Travel | x").performClick()
        settle()
        pick(page.row("Which topics interest you?"), "Travel")
        val work = page.row("I use English at work")
        // Ticking a row's checker opens its submenu only after a delay, hence settle() before
        // picking Meetings.
        work.findViewById<CheckBox>(R.id.checker).performClick()
        settle()
        work.withText("Meetings").performClick()
        val skills = page.row("I want to work on particular skills")
        skills.findViewById<CheckBox>(R.id.checker).performClick()
        settle()
        skills.withText("Writing").performClick()
        settle()
        // Only one Travel chip is present even though Travel was picked twice and re-picked after
        // its removal.
        assertTrue(listOf("Business | x", "Travel | x").all { it in page.texts() })
        // The module page must fill the ViewPager's full height.
        assertEquals(page.findViewById<View>(R.id.content).height, tabs.findViewById<View>(R.id.tabs).height)
        tabs.findViewById<View>(R.id.start).performClick()

        // Start submits the first module; the pager moves on only after the server replies, so the
        // test waits for the second module's heading.
        waitUntil("the second module") { tabs.page().texts().contains("Your English today") }
        page = tabs.page()
        // The radio labels begin with a space, so the match must include it.
        page.row("How would you rate your English?").withText(" Intermediate").performClick()
        pick(page.row("What is your native language?"), "Arabic")
        page.row("What do you do for a living?").findViewById<EditText>(R.id.text).setText("I am a nurse")
        tabs.findViewById<View>(R.id.start).performClick()

        // The personalizing screen comes before the overview, and both must actually start.
        openStarted(PersonalizingActivity::class.java)
        val overview = openStarted(NeedsAnalysisOverviewActivity::class.java)
        // The plan lists units, total hours and a count, and all of them must be on screen.
        assertTrue(listOf("Nadia, here is your plan", "Intermediate", "Everyday conversations", "At the airport", "Business basics", "Running a meeting", "4 hours", "6")
            .all { it in overview.visibleTexts() })
        overview.findViewById<View>(R.id.start).performClick()
        openStarted(LearnerHomeActivity::class.java)

        val nadia = Backend.user(104)
        // Finishing must clear the flag on the server and drop the progress link.
        assertFalse(nadia["must_take_needs_analysis"].asBoolean)
        assertFalse(nadia.has("needs_analysis_progress_id"))
        // The cached user must agree with the server, or the app would route back into the
        // questionnaire.
        assertFalse(Interactors.cacheManager.getUser().mustTakeNeedsAnalysis)
        // Six option answers, one each for Business, Travel, Meetings, Writing, Intermediate and
        // Arabic, so the duplicate Travel picks were stored once; answers() walks modules then
        // questions in order.
        assertEquals(listOf(112, 111, 121, 132, 212, 221), answers().filter { it.has("option_id") }.map { it["option_id"].asInt })
        // The free-text job answer is stored under "text", apart from the option answers.
        assertEquals("I am a nurse", answers().single { it.has("text") }["text"].asString)
    }

    @Test
    fun requiredQuestionsLeftOutStayOnThePageWithErrorsAndALaterStartGoesOn() {
        signIn(NADIA)
        openStarted(NeedsAnalysisOrientationActivity::class.java).findViewById<View>(R.id.start).performClick()
        val tabs = questionnaire()
        val error = tabs.findViewById<TextView>(R.id.error_text)
        // Start is pressed with nothing answered.
        tabs.findViewById<View>(R.id.start).performClick()
        waitUntil("the error") { error.isShown }
        // The message quotes the question inside typographic quotes.
        assertEquals("“Which topics interest you?” needs an answer.", error.text)
        // The pager stays on module 0 when a required answer is missing.
        assertEquals(0, tabs.findViewById<ViewPager>(R.id.tabs).currentItem)
        pick(tabs.page().row("Which topics interest you?"), "Travel")
        // Answering the missing question hides the error at once, before the next submit.
        assertFalse(error.isShown)
        tabs.findViewById<View>(R.id.start).performClick()
        waitUntil("the second module") { tabs.page().texts().contains("Your English today") }

        // Rows left out are marked; the answers given stay shown
        val page = tabs.page()
        val language = page.row("What is your native language?")
        val job = page.row("What do you do for a living?").findViewById<EditText>(R.id.text)
        page.row("How would you rate your English?").withText(" Beginner").performClick()
        tabs.findViewById<View>(R.id.start).performClick()
        waitUntil("the error") { error.isShown }
        // Each missing question gets its own line, in question order.
        assertEquals("“What is your native language?” needs an answer.\n“What do you do for a living?” needs an answer.", error.text)
        settle()
        // A spinner row shows its own error container, while a text row (next line) gets the
        // EditText's error set to the shared string.
        assertTrue(language.findViewById<View>(R.id.error_container).isShown)
        assertEquals(app.getString(R.string.na_required_error), job.error)
        // The answer already given survives the failed submit.
        assertTrue((page.row("How would you rate your English?").withText(" Beginner") as RadioButton).isChecked)
        pick(language, "Arabic")
        tabs.findViewById<View>(R.id.start).performClick()
        waitUntil("the error") { error.isShown }
        settle()
        assertEquals("“What do you do for a living?” needs an answer.", error.text)
        // Once Arabic is answered its row error clears, while the job error remains.
        assertFalse(language.findViewById<View>(R.id.error_container).isShown)
        assertTrue("Arabic" in language.texts())
        // The first module's progress is completed; the second is not, because the job is still
        // empty.
        assertEquals(listOf(true, false), modules().map { it["completed"].asBoolean })

        // A later start: the questionnaire opens on the module not completed, the first one's answer kept
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        openStarted(NeedsAnalysisOrientationActivity::class.java).findViewById<View>(R.id.start).performClick()
        val again = questionnaire()
        // The questionnaire resumes at index 1, the first module not completed.
        assertEquals(1, again.findViewById<ViewPager>(R.id.tabs).currentItem)
        // Other page fragments may have no view yet, hence the null-safe texts and orEmpty.
        waitUntil("the first module's answer") { again.modulePages().any { "Travel | x" in it.view?.texts().orEmpty() } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun orientationCardsOpenOneAtATimeEachInItsColour() {
        signIn(NADIA)
        val orientation = openStarted(NeedsAnalysisOrientationActivity::class.java)
        waitUntil("the orientation cards") { "Group classes" in orientation.visibleTexts() }
        val cards = orientation.findViewById<RecyclerView>(R.id.orientation_recycler).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        val colours = cards.map { card ->
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).also { card.findViewById<View>(R.id.item_background).background.apply { setBounds(0, 0, 4, 4) }.draw(Canvas(it)) }.getPixel(2, 2)
        }
        // Card colours by position: first, second and third.
        assertEquals(listOf("#FF1F5FA8", "#FFF08A24", "#FF43A047").map { Color.parseColor(it) }, colours)
        val descriptions = cards.map { it.findViewById<View>(R.id.description) }
        assertTrue(descriptions.none { it.isShown })
        cards[0].findViewById<View>(R.id.item_background).performClick()
        settle()
        cards[1].findViewById<View>(R.id.item_background).performClick()
        settle()
        // Opening the second card closes the first, so at most one description shows.
        assertEquals(listOf(false, true, false), descriptions.map { it.isShown })
        cards[1].findViewById<View>(R.id.item_background).performClick()
        settle()
        // Tapping the open card again closes it, leaving none open.
        assertTrue(descriptions.none { it.isShown })
    }

    private fun questionnaire(): NeedsAnalysisTabActivity =
        openStarted(NeedsAnalysisTabActivity::class.java).also { tabs -> waitUntil("the questionnaire") { tabs.modulePages().any { it.isResumed } } }

    /**
     * All module fragments the pager currently holds, including off-screen ones.
     */
    private fun NeedsAnalysisTabActivity.modulePages() = supportFragmentManager.fragments.filterIsInstance<NeedsAnalysisModuleFragment>()

    /** The module on screen. */
    private fun NeedsAnalysisTabActivity.page(): View = modulePages().single { it.isResumed }.requireView()

    /**
     * Module progresses of the first stored needs-analysis progress, in module order.
     */
    private fun modules(): List<JsonObject> = Backend.db().getAsJsonArray("needsAnalysisProgresses")[0].asJsonObject
        .getAsJsonArray("module_progresses").map { it.asJsonObject }

    /** The answers the server keeps, in question order. */
    private fun answers(): List<JsonObject> = modules()
        .flatMap { it.getAsJsonObject("module").getAsJsonArray("question").map { q -> q.asJsonObject } }
        .flatMap { it.getAsJsonArray("question_progresses").map { a -> a.asJsonObject } }

    /** Runs the main thread for a while: the submenus open after a short delay. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Depth-first list of the view and all its descendants, parents before children.
     */
    private fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    /**
     * Texts of shown TextViews, which include EditTexts and radio buttons since they extend
     * TextView.
     */
    private fun View.texts() = views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * The first shown TextView whose text equals the argument exactly; it throws if there is none.
     */
    private fun View.withText(text: String) = views().first { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** The row of a question: found by its text (or hint). */
    private fun View.row(question: String): View {
        // Matching the hint as well lets an empty EditText question be found.
        var v = views().first { it is TextView && (it.text.toString() == question || it.hint?.toString() == question) }
        // Climbs to the direct child of the RecyclerView, which is the question's whole row.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Opens the row's searchable list, searches, and picks an option. */
    private fun pick(row: View, option: String, search: String? = null) {
        // The spinner opens an AlertDialog holding a search field and a ListView.
        row.findViewById<View>(R.id.spinner).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val root = dialog.window!!.decorView
        // Only when searching: the dialog has exactly one EditText, and single() fails otherwise.
        search?.let { root.views().filterIsInstance<EditText>().single().setText(it) }
        val list = root.views().filterIsInstance<ListView>().single()
        // Labels are read by asking the adapter for each item's view, since the ListView may not
        // lay out all rows.
        fun labels() = (0 until list.adapter.count).map { (list.adapter.getView(it, null, list) as TextView).text.toString() }
        // The list can fill or filter asynchronously; with a search it must narrow to one label so
        // the pick is not ambiguous.
        waitUntil("$option in the list") { option in labels() && (search == null || labels().size == 1) }
        // Clicks by adapter position; no row view is needed.
        list.performItemClick(null, labels().indexOf(option), 0)
        settle()
    }
}
