/*
 * Drives each kind of lesson exercise through the real lesson player under Robolectric, the way a
 * learner would. openLesson caches a practice lesson through the data helper and launches the
 * player; start taps the loading screen's start button; exercise waits for the named fragment; the
 * test then taps, touches or types its answers. playUntil is the single waiting primitive: it
 * moves the paused main looper on step by step and fails after a timeout, and every other helper
 * relies on it. Results are read from what the backend recorded through completions, which skips
 * the records already in the seed data, and through words, which gives per-word results.
 */
package com.fennotra.news.lesson

import stubserver.StubServer
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fennotra.news.AppController
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.app
import com.fennotra.news.freshApp
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.activities.AudioMatchFragment
import com.fennotra.news.view.activities.BubbleGameFragment
import com.fennotra.news.view.activities.ImageTaggerFragment
import com.fennotra.news.view.activities.MemoryGameFragment
import com.fennotra.news.view.activities.ResourceFragment
import com.fennotra.news.view.activities.SentenceMixFragment
import com.fennotra.news.view.activities.SpellingActivityFragment
import com.fennotra.news.view.activities.WordScrambleFragment
import com.fennotra.news.view.custom.bubbles.BubbleView
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.units.ActivitySequenceActivity
import com.fennotra.news.view.units.LessonLoadingFragment
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Runs the main thread with the clock moving on (delayed steps, animations, players) until condition holds. */
fun playUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
    // The timeout is measured in wall-clock time rather than looper time, so a slow machine gets
    // fewer looper steps before the wait fails.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Each pass moves the main looper's clock on by 100 ms and runs every task and delayed
        // message due in that window; the condition is checked again only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The deadline is checked after idling, so when the condition starts false at least one
        // step always runs before a timeout is raised.
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
        // A short real sleep gives work running on other threads real time to make progress
        // between looper steps.
        Thread.sleep(5)
    }
}

/** Signs Maria in and opens a lesson as the catalog does (cached through DataHelper, then the lesson player). */
fun openLesson(id: String): ActivitySequenceActivity {
    // Frames come as the clock moves on (playUntil), so endless animations (wandering bubbles) leave the looper idle
    ShadowChoreographer.setPaused(true)
    // The same start as the data layer tests: a user is signed in and the home screen is open
    // before the lesson is fetched.
    signIn()
    openStarted(LearnerHomeActivity::class.java)
    var lessonId: String? = null
    // The lesson is cached through the helper's Rx call; its emitted id is recorded, and the wait
    // ends once it arrives.
    AppController.get().dataHelper.getPracticeResourceRx(id).subscribe { lesson -> lessonId = lesson.id }
    playUntil("the lesson") { lessonId != null }
    // The intent carries the id the helper emitted rather than the one asked for, together with
    // the goal and the explore flag.
    val intent = Intent(app, ActivitySequenceActivity::class.java)
        .putExtra("goal", "Explore").putExtra("lesson", lessonId).putExtra("explore", true)
    // setup takes the activity through create, start and resume, so the returned player is visible
    // and its first fragment is loading.
    return Robolectric.buildActivity(ActivitySequenceActivity::class.java, intent).setup().get()
}

/**
 * Reified so the fragment type can be checked at run time; it waits until the container holds a T
 * whose view exists, then returns that fragment.
 */
inline fun <reified T : Fragment> ActivitySequenceActivity.exercise(): T {
    var fragment: Fragment? = null
    playUntil("the ${T::class.simpleName}") {
        // The fragment is recorded on each pass, so once the check passes the one returned is the
        // one that matched.
        supportFragmentManager.findFragmentById(R.id.vContainer).also { fragment = it }.let { it is T && it.view != null }
    }
    return fragment as T
}

/** Starts the lesson's next exercise from the lesson loading screen. */
fun ActivitySequenceActivity.start() {
    // Waits for the loading screen first and then, separately, for its start button, because the
    // button can appear after the fragment's view does.
    val loading = exercise<LessonLoadingFragment>()
    var button: View? = null
    playUntil("the start button") { loading.view?.findViewById<View>(R.id.btn_lesson_loading_activity_start).also { button = it } != null }
    button!!.performClick()
}

/** The completions the server received, newest last. */
/** The completions the server received in this test (the seed holds some of its own). */
fun completions(): List<JsonObject> {
    // The seed's completion count is read on every call; when the seed has no such array, nothing
    // is skipped.
    val seeded = StubServer.loadSeed().getAsJsonArray("activityCompletions")?.size() ?: 0
    // The backend's completions are taken to be appended in order, so dropping the seeded count
    // leaves this test's own; a missing array gives an empty list.
    return Backend.db().getAsJsonArray("activityCompletions")?.drop(seeded)?.map { it.asJsonObject }.orEmpty()
}

/**
 * Looks only at the four answer buttons, matched by their whole text; first throws when none
 * matches, which fails the test.
 */
fun View.button(text: String): Button = listOf(R.id.btn_answer_1, R.id.btn_answer_2, R.id.btn_answer_3, R.id.btn_answer_4)
    .map { findViewById<Button>(it) }.first { it.text.toString() == text }


/** Touches a view as a finger would (the views that answer on touch rather than on click). */
fun View.touch() {
    // A down event and then an up event at the same point inside the view, for views that react to
    // touch events rather than to click listeners.
    dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
}

/**
 * Depth first, each view before its children, so the list covers the whole tree, leaves that are
 * not ViewGroups included.
 */
fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

/** The word performance of a completion: word key to answered right. */
fun JsonObject.words(): Map<String, Boolean> = getAsJsonObject("word_performance").entrySet().associate { it.key to it.value.asBoolean }

/**
 * Maps each definition's text to its word, so a test can tell which word a screen is asking for
 * from the definition it shows; the memory and bubble game tests read it.
 */
val definitions = mapOf(
    "a place where people buy and sell things" to "market", "recently made or picked" to "fresh",
    "a food made from flour, water and yeast" to "bread", "a person who sells things, often outside" to "vendor",
    "a food made from milk" to "cheese", "something bought for less than its usual price" to "bargain",
)

@RunWith(RobolectricTestRunner::class)
class LessonPlayerTest {
    // Each test starts from a fresh app; openLesson does the signing in.
    @Before
    fun setUp() = freshApp()

    @Test
    fun readingComprehension() {
        val player = openLesson("res-104")
        player.start()
        val quiz = player.exercise<ResourceFragment>().requireView()
        quiz.button("At seven").performClick()
        playUntil("the second question") { quiz.findViewById<TextView>(R.id.compQuestion).text == "Where is the vendor?" }
        // Three taps across two questions, yet only two answers count and one of them is right, so
        // the extra tap on the second question scores nothing.
        quiz.button("At the station").performClick()
        quiz.button("By the river").performClick()
        playUntil("the completion") { completions().isNotEmpty() }
        val done = completions().single()
        assertEquals("quiz", done["activity_type"].asString)
        assertEquals(1, done["correct_answers"].asInt)
        assertEquals(2, done["total_answers"].asInt)
        // Once its single exercise is done, the player finishes itself.
        playUntil("the end of the lesson") { player.isFinishing }
    }

    @Test
    fun audioMatch() {
        val player = openLesson("res-101")
        player.start()
        val view = player.exercise<AudioMatchFragment>().requireView()
        // Five sound buttons, each tagged with its word; only the ones shown are choices.
        val sounds = listOf(R.id.ibtn_sound_one, R.id.ibtn_sound_two, R.id.ibtn_sound_three, R.id.ibtn_sound_four, R.id.ibtn_sound_five)
            .map { view.findViewById<ImageButton>(it) }
        val submit = view.findViewById<View>(R.id.btn_continue)
        val choices = mutableSetOf<Any?>()
        fun answer(word: String, right: Boolean) {
            // A shown, enabled button carrying the word means its question is ready.
            playUntil("the sounds of $word") { sounds.any { it.isShown && it.isEnabled && it.tag == word } }
            val shown = sounds.filter { it.isShown }
            // The word, its synonym and another word of the text, each on its own button
            assertEquals(3, shown.map { it.tag }.distinct().size)
            choices.addAll(shown.map { it.tag })
            // When right, touches the button tagged with the word; when wrong, touches the first
            // shown button that is not.
            shown.first { (it.tag == word) == right }.touch()
            submit.performClick()
        }
        answer("market", true)
        // The missed word comes back and is missed again, yet five submissions give 4 answers, 3
        // of them right, and fresh appears once as false.
        answer("fresh", false)
        answer("fresh", false)
        answer("bread", true)
        answer("vendor", true)
        playUntil("the completion") { completions().isNotEmpty() }
        val done = completions().single()
        assertEquals("audiowordmatch", done["activity_type"].asString)
        assertEquals(mapOf("market" to true, "fresh" to false, "bread" to true, "vendor" to true), done.words())
        assertEquals(3, done["correct_answers"].asInt)
        assertEquals(4, done["total_answers"].asInt)
        // Every choice's sound was ready to be heard, the random other word's too
        val log = Backend.log()
        // Every word offered as a choice must have had its audio fetched, shown by a GET line for
        // it in the backend's request log.
        choices.forEach { w -> assertTrue("$w", log.any { it.startsWith("GET /media/$w.wav") }) }
    }

    @Test
    fun imageTagger() {
        val player = openLesson("res-102")
        player.start()
        val tagger = player.exercise<ImageTaggerFragment>()
        // Returns the shown views tagged with the word, waiting until there is at least one.
        fun spots(word: String): List<View> {
            var found = emptyList<View>()
            playUntil("the regions of $word") {
                found = tagger.requireView().descendants().filter { it.tag == word && it.isShown }
                found.isNotEmpty()
            }
            return found
        }
        spots("kettle").first().touch()
        // The knife regions are waited for but never touched; the two touches on the picture
        // outside them leave knife recorded as false.
        spots("knife")
        val picture = tagger.requireView().findViewById<View>(R.id.imageWrapper)
        picture.touch()
        picture.touch()
        spots("spoon").first().touch()
        playUntil("the completion") { completions().isNotEmpty() }
        val done = completions().single()
        assertEquals("imagetagger", done["activity_type"].asString)
        assertEquals(mapOf("kettle" to true, "knife" to false, "spoon" to true), done.words())
    }

    /** The memory game as the learner sees it: the words remembered during the preview, then the definitions. */
    class MemoryBoard(val view: View) {
        /**
         * Six answer buttons, of which the board uses only those shown with text.
         */
        private val buttons = listOf(R.id.btn_answer_1, R.id.btn_answer_2, R.id.btn_answer_3, R.id.btn_answer_4, R.id.btn_answer_5, R.id.btn_answer_6)
            .map { view.findViewById<Button>(it) }
        /**
         * Maps each word to its button, filled while the preview shows the words; later reads see
         * this snapshot.
         */
        var shown = emptyMap<String, Button>()
        private val definition = view.findViewById<TextView>(R.id.definition)

        init {
            // Waits until at least three labelled buttons are shown, recording them on each pass
            // so the map holds the last set seen.
            playUntil("the words") { buttons.filter { it.isShown && it.text.isNotBlank() }.also { b -> shown = b.associateBy { it.text.toString() } }.size >= 3 }
        }

        fun asked(after: String?): String {
            var word = ""
            // The word must differ from the previous one and its definition must be shown, so a
            // definition still on screen from the last turn is not taken as the next question.
            playUntil("a definition after $after") { definitions[definition.text.toString()]?.also { word = it }.let { it != null && it != after && definition.isShown } }
            assertTrue("$word was asked but never shown", word in shown)
            return word
        }

        /**
         * The enabled buttons other than the word's own: the wrong picks that are still open.
         */
        fun wrong(word: String) = shown.values.filter { it.isEnabled && it != shown[word] }
    }

    @Test
    fun memoryGame() {
        val player = openLesson("res-103")
        player.start()
        val board = MemoryBoard(player.exercise<MemoryGameFragment>().requireView())
        // This lesson previews four words.
        assertEquals(4, board.shown.size)
        val first = board.asked(null)
        board.shown.getValue(first).performClick()
        // Strikes 1: one wrong pick loses the word
        val second = board.asked(first)
        // One wrong pick; with strikes 1 the second word is lost.
        board.wrong(second).first().performClick()
        val third = board.asked(second)
        // A second tap while the game moves on changes nothing
        board.wrong(third).take(2).forEach { it.performClick() }
        val fourth = board.asked(third)
        board.shown.getValue(fourth).performClick()
        playUntil("the completion") { completions().isNotEmpty() }
        val done = completions().single()
        assertEquals("memorygame", done["activity_type"].asString)
        // Both the missed word and the word tapped twice end up false, and each of the four words
        // counts once.
        assertEquals(mapOf(first to true, second to false, third to false, fourth to true), done.words())
        assertEquals(4, done["total_answers"].asInt)
    }

    @Test
    fun hardMemoryGameMergesHardSettingsWithTheDefaults() {
        val player = openLesson("res-111")
        player.start()
        val view = player.exercise<MemoryGameFragment>().requireView()
        val board = MemoryBoard(view)
        // Every definition asked is of a word shown; the defaults' strikes (1) lose the first word at once
        var word: String? = null
        val answers = mutableMapOf<String, Boolean>()
        // Loops until every word shown has been asked once; the first is answered wrong, the rest
        // right.
        while (answers.size < board.shown.size) {
            word = board.asked(word)
            // False for the first word and true for each one after it, worked out before the
            // click.
            answers[word] = answers.isNotEmpty()
            (if (answers.size == 1) board.wrong(word).first() else board.shown.getValue(word)).performClick()
        }
        playUntil("the completion") { completions().isNotEmpty() }
        // The recorded per-word results must match exactly, which proves each definition belonged
        // to a word shown.
        assertEquals(answers, completions().single().words())
        // hard's own preview time
        assertEquals("2", view.findViewById<TextView>(R.id.previewTimer).text.toString())
    }

    @Test
    fun listeningComprehension() {
        val player = openLesson("res-105")
        player.start()
        val quiz = player.exercise<ResourceFragment>().requireView()
        // The answers stay hidden until the audio has started.
        assertFalse(quiz.findViewById<View>(R.id.btn_answer_1).isShown)
        // exo_play is the media player's play control.
        quiz.findViewById<View>(R.id.exo_play).performClick()
        playUntil("the answers, once the audio plays") { quiz.findViewById<View>(R.id.btn_answer_1).isShown }
        quiz.button("Warm").performClick()
        playUntil("the second question") { quiz.findViewById<TextView>(R.id.compQuestion).text == "What does Anna take?" }
        quiz.button("A loaf").performClick()
        playUntil("the completion") { completions().isNotEmpty() }
        val done = completions().single()
        assertEquals("listeningcomprehension", done["activity_type"].asString)
        // Both questions are answered right on the first tap.
        assertEquals(2, done["correct_answers"].asInt)
    }

    @Test
    fun sentenceMix() {
        val player = openLesson("res-106")
        player.start()
        val view = player.exercise<SentenceMixFragment>().requireView()
        val options = listOf(R.id.btn_answer_1, R.id.btn_answer_2, R.id.btn_answer_3, R.id.btn_answer_4).map { view.findViewById<Button>(it) }
        val text = view.findViewById<TextView>(R.id.questionContext)
        // Waits until the text ends with the words before the blank and all four options are
        // enabled, then checks that the options start with four different words.
        fun question(before: String, word: String): List<Button> {
            playUntil("the text up to $word") { text.text.toString().endsWith(before) && options.all { it.isEnabled } }
            assertEquals(4, options.filter { it.isShown }.map { it.text.toString().substringBefore(' ') }.distinct().size)
            return options.filter { it.isShown }
        }
        // Each option's text starts with its word and a space, so the prefix check picks the right
        // one.
        question("Every Saturday the ", "market").first { it.text.startsWith("market ") }.performClick()
        // Two wrong taps on the second blank lose fresh.
        question("Anna buys ", "fresh").filter { !it.text.startsWith("fresh ") }.take(2).forEach { it.performClick() }
        question("fresh ", "bread").first { it.text.startsWith("bread ") }.performClick()
        playUntil("the completion") { completions().isNotEmpty() }
        val done = completions().single()
        assertEquals("sentencejumble", done["activity_type"].asString)
        assertEquals(mapOf("market" to true, "fresh" to false, "bread" to true), done.words())
    }

    @Test
    fun spelling() {
        val player = openLesson("res-107")
        player.start()
        val view = player.exercise<SpellingActivityFragment>().requireView()
        // This view shows the right spelling after a miss.
        val edit = view.findViewById<EditText>(R.id.quizText)
        val answer = view.findViewById<TextView>(R.id.debugText)
        // Waits for blanks as long as the word, opens the keyboard, then inserts the letters one
        // by one at the cursor.
        fun type(blanks: String, letters: String) {
            playUntil("the blanks $blanks") { edit.isEnabled && edit.text.toString() == blanks }
            view.findViewById<View>(R.id.showKeyboard).performClick()
            letters.forEach { edit.text.insert(edit.selectionStart, it.toString()) }
        }
        type("______", "market")
        // A wrong spelling; the right one then appears in the debug text.
        type("_____", "frash")
        playUntil("the right spelling") { answer.isShown }
        assertEquals("fresh", answer.text.toString())
        // Typed in upper case and still counted as right.
        type("_____", "BREAD")
        playUntil("the completion") { completions().isNotEmpty() }
        val done = completions().single()
        assertEquals("missingwords", done["activity_type"].asString)
        assertEquals(mapOf("market" to true, "fresh" to false, "bread" to true), done.words())
    }

    /** On a small phone in portrait: every letter button is laid out with room to be pressed (rows of 4). */
    @Test
    @Config(qualifiers = "w320dp-h640dp-port")
    fun wordScramble() {
        val player = openLesson("res-108")
        player.start()
        val view = player.exercise<WordScrambleFragment>().requireView()
        val sentence = view.findViewById<TextView>(R.id.context_tv)
        // The letter buttons shown in the rows, found anywhere in the row wrapper's tree.
        fun letters() = view.findViewById<ViewGroup>(R.id.rowWrapper).descendants().filterIsInstance<Button>().filter { it.isShown }
        // Presses the first enabled button with that letter, so letters already used are skipped.
        fun press(letter: Char) = letters().first { it.isEnabled && it.text == letter.toString() }.performClick()
        fun word(w: String) = playUntil("the letters of $w, each with room to be pressed") {
            // The sorted letters must equal the word's, and a width and height above zero prove
            // that each button has been laid out.
            letters().map { it.text[0] }.sorted() == w.toList().sorted() && letters().all { it.isEnabled && it.width > 0 && it.height > 0 }
        }
        word("market")
        assertEquals("Every saturday the market opens at seven.", sentence.text.toString())
        "market".forEach { press(it) }
        word("fresh")
        // Three wrong letters on the first slot and on the second: the word is lost, its letters shown
        repeat(3) { press('h') }
        repeat(3) { press('h') }
        "esh".forEach { press(it) }
        word("bread")
        "bread".forEach { press(it) }
        playUntil("the completion") { completions().isNotEmpty() }
        val done = completions().single()
        assertEquals("wordscramble", done["activity_type"].asString)
        assertEquals(mapOf("market" to true, "fresh" to false, "bread" to true), done.words())
        // Three words, each counted once, however many letters were pressed.
        assertEquals(3, done["total_answers"].asInt)
    }

    @Test
    fun bubbleGames() {
        val player = openLesson("res-109")
        player.start()
        fun bubbles(game: BubbleGameFragment) = game.requireView().descendants().filterIsInstance<BubbleView>()
        fun pop(game: BubbleGameFragment, word: String, right: Boolean) {
            var bubble: BubbleView? = null
            playUntil("the bubbles of $word") {
                // Right picks the word's own bubble; wrong picks another one while the word's
                // bubble is still there; either way the bubble must be dismissable.
                bubble = bubbles(game).firstOrNull { (it.text == word) == right && it.isDismissable() && bubbles(game).any { b -> b.text == word } }
                bubble != null
            }
            bubble!!.performClick()
        }
        val listen = player.exercise<BubbleGameFragment>()
        pop(listen, "market", true)
        pop(listen, "fresh", false)
        pop(listen, "fresh", false)
        pop(listen, "bread", true)
        // The container then holds a different fragment, the second game.
        playUntil("the definitions game") { player.supportFragmentManager.findFragmentById(R.id.vContainer) != listen }
        val read = player.exercise<BubbleGameFragment>()
        val label = read.requireView().findViewById<TextView>(R.id.countingLabel)
        repeat(3) {
            var word = ""
            // Reads the counting label as a definition and waits for its word's bubble to appear.
            playUntil("a definition") { definitions[label.text.toString()]?.also { word = it } != null && bubbles(read).any { b -> b.text == word } }
            pop(read, word, true)
            // Waits until the popped word has no dismissable bubble left, so the next round's
            // definition is a new one.
            playUntil("the next one") { bubbles(read).none { b -> b.text == word && b.isDismissable() } }
        }
        playUntil("both completions") { completions().size == 2 }
        // Destructuring expects exactly two completions in order, the listening game's first.
        val (heard, defined) = completions()
        assertEquals("bubblegame", heard["activity_type"].asString)
        assertEquals(mapOf("market" to true, "fresh" to false, "bread" to true), heard.words())
        assertEquals("bubblegamedef", defined["activity_type"].asString)
        assertEquals(3, defined["correct_answers"].asInt)
        playUntil("the end of the lesson") { player.isFinishing }
    }

    @Test
    fun wordListFromTheText() {
        val player = openLesson("res-104")
        player.start()
        val text = player.exercise<ResourceFragment>().requireView().findViewById<WebView>(R.id.lessonWebview)
        // The learner taps the word in the text
        shadowOf(text).webViewClient.shouldOverrideUrlLoading(text, "string:cheese")
        var shown = emptyList<String>()
        playUntil("the word list with cheese open") {
            // The word list is found by its fragment tag.
            val list = player.supportFragmentManager.findFragmentByTag("Word list")?.view
            shown = list?.descendants()?.filter { it is TextView && it.isShown }?.map { (it as TextView).text.toString() }.orEmpty()
            "a food made from milk" in shown
        }
        assertTrue(shown.containsAll(listOf("market", "fresh", "bread", "vendor", "cheese")))
        // The list also shows the sentence from the text that uses the word.
        assertTrue("Cheese is sold at the next stall, and early visitors often find a bargain." in shown)
    }
}
