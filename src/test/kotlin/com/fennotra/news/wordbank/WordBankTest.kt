/*
 * Opens the word bank from the home drawer as a signed-in learner (user 101 in the backend's data)
 * and drives its list and review screen. Helpers read the RecyclerView, the labels by id, the
 * backend's request log and its stored arrays; filter() taps a chip and waits for the total it
 * should give. Tests cover paging and starring, combined filters, the review cards' wrap-around
 * and answers, a refused page that can be asked for again, and translating a word into the device
 * language. Every test calls open() first, which sets screen.
 */
package com.fennotra.news.wordbank

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fennotra.news.Backend
import com.fennotra.news.R
import com.fennotra.news.drawer.openDrawer
import com.fennotra.news.drawer.tapText
import com.fennotra.news.freshApp
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.units.GoogleTranslateFragment
import com.fennotra.news.view.wordbank.WordBankActivity
import com.fennotra.news.waitUntil
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WordBankTest {
    /**
     * Set only by open(); tearDown checks it is initialized so a test that fails before open()
     * does not throw a second error.
     */
    private lateinit var screen: WordBankActivity

    @Before
    fun setUp() = freshApp()

    // Ends the word bank's 15-second timer (Robolectric destroys no activity)
    @After
    fun tearDown() {
        // Clearing the store calls onCleared on the screen's ViewModels.
        if (::screen.isInitialized) screen.viewModelStore.clear()
    }

    /** Signs Maria in and opens the word bank from the drawer, its first cards shown. */
    private fun open() {
        signIn()
        val home = openStarted(LearnerHomeActivity::class.java)
        home.openDrawer()
        home.findViewById<View>(R.id.vNavLayout).tapText("Word bank")
        screen = openStarted(WordBankActivity::class.java)
        waitUntil("the words") { words().isNotEmpty() }
    }

    private fun view(id: Int): View = screen.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun recycler() = view(R.id.vRecycler) as RecyclerView
    /**
     * Counts the adapter's items, every loaded page, while cards() counts only the views attached
     * on screen.
     */
    private fun loaded() = recycler().adapter!!.itemCount
    private fun cards() = (0 until recycler().childCount).map { recycler().getChildAt(it) }
    private fun words() = cards().map { it.findViewById<TextView>(R.id.word).text.toString() }
    private fun tap(id: Int) = view(id).performClick()
    /**
     * A prefix match, so "GET /api/v0/wordbank?" catches every page request whatever its query.
     */
    private fun requests(path: String) = Backend.log().filter { it.startsWith(path) }
    /**
     * A missing array gives an empty list rather than null.
     */
    private fun stored(name: String) = Backend.db().getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()
    private fun word(key: String): JsonObject = stored("wordbank").first { it["user"].asInt == 101 && it["string_key"].asString == key }

    /** Taps a filter chip and waits for the list it gives. */
    private fun filter(chip: Int, total: String) {
        tap(chip)
        waitUntil("$total") { text(R.id.vTotalWords) == total }
    }

    @Test
    fun listPagesStarsAndFilters() {
        open()
        assertEquals("24 words", text(R.id.vTotalWords))
        assertEquals(listOf("apple", "bargain"), words().take(2))
        // There are 24 words in all, but only the first page of 20 is loaded.
        assertEquals(20, loaded())
        cards()[0].findViewById<View>(R.id.star).performClick()
        waitUntil("the star stored") { word("apple")["favorite"].asBoolean }

        // Scrolling to the last loaded item, index 19, makes the list ask for the next page with
        // offset 20, bringing the count to 24.
        recycler().scrollToPosition(19)
        waitUntil("the second page") { loaded() == 24 }
        assertTrue(requests("GET /api/v0/wordbank?").last().contains("offset=20"))

        tap(R.id.vFilterButton)
        assertTrue(view(R.id.vFilters).isShown)
        filter(R.id.vWeak, "7 words")
        filter(R.id.vNouns, "3 words")
        assertEquals(listOf("apple", "bread"), words().take(2))
        filter(R.id.vStarred, "1 word")
        // Chips combine: weak, then nouns, then starred narrow the list to 7, 3 and 1 word, and
        // the last request carries all three filters from offset 0.
        assertTrue(requests("GET /api/v0/wordbank?").last().contains("strength=weak&category=nouns&starred=true&limit=20&offset=0"))
        filter(R.id.vWeak, "3 words")
        filter(R.id.vGood, "0 words")
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(view(R.id.vFilters).isShown)
        // With 0 words the empty-content view shows and the review button is hidden.
        assertTrue(view(R.id.vEmptyContent).isShown)
        assertFalse(view(R.id.vVocabularyReview).isShown)

        // Meanwhile the list's time on task goes out every 15 seconds
        waitUntil("time on task", timeoutMs = 20_000) { stored("timeOnTasks").any { it["time_spent_in_seconds"].asInt == 15 && it["user"].asInt == 101 } }
    }

    @Test
    fun reviewMarksWordsKnownOrNot() {
        open()
        tap(R.id.vVocabularyReview)
        waitUntil("the first card") { screen.findViewById<TextView>(R.id.vWord)?.text == "apple" }
        tap(R.id.vAudioButton)
        waitUntil("the word's audio") { requests("GET /media/apple.wav").isNotEmpty() }
        // Back from the first card goes round to the last loaded word
        tap(R.id.vArrowLeft)
        waitUntil("the last card") { text(R.id.vWord) == "expensive" }
        // Back once more and forward again
        tap(R.id.vArrowLeft)
        waitUntil("the card before it") { text(R.id.vWord) != "expensive" }
        tap(R.id.vArrowRight)
        waitUntil("the last card again") { text(R.id.vWord) == "expensive" }
        // Not known on expensive wraps forward to apple, and Known on apple moves to bargain,
        // leaving one of each in the counters.
        tap(R.id.vNotKnowButton)
        waitUntil("the first card again") { text(R.id.vWord) == "apple" }
        tap(R.id.vKnowButton)
        waitUntil("the next card") { text(R.id.vWord) == "bargain" }
        assertEquals(listOf("Known: 1", "Not known: 1"), listOf(text(R.id.vWordsKnown), text(R.id.vWordsNotKnown)))
        waitUntil("the answers stored") { word("apple")["strength"].asString == "good" && word("expensive")["strength"].asString == "strong" }
        // Each answer sends its card's time on task (the list's ticks are of 15 s)
        waitUntil("time on task per card") { stored("timeOnTasks").count { it["time_spent_in_seconds"].asInt < 15 } == 2 }

        screen.onBackPressedDispatcher.onBackPressed()
        waitUntil("the list") { words().isNotEmpty() }
        screen.onBackPressedDispatcher.onBackPressed()
        waitUntil("the word bank to close") { screen.isFinishing }
    }

    @Test
    fun failedPageKeepsTheWordsAndCanLoadAgain() {
        open()
        // The server forgets the session: the next page is refused
        Backend.reset()
        recycler().scrollToPosition(19)
        // The condition counts exactly one page request, so the log no longer holds open()'s
        // request after Backend.reset(). A refresher that is not refreshing marks the refused load
        // as ended.
        waitUntil("the refused page") { requests("GET /api/v0/wordbank?").size == 1 && !(view(R.id.vRefresher) as SwipeRefreshLayout).isRefreshing }
        assertEquals(20, loaded())
        recycler().scrollToPosition(0)
        waitUntil { true }
        // Scrolling to the top and then down to index 19 again makes the list ask for the page
        // once more.
        recycler().scrollToPosition(19)
        waitUntil("a second try") { requests("GET /api/v0/wordbank?").size == 2 }
    }

    @Test
    @Config(qualifiers = "fr")
    fun translatesAWordIntoTheDeviceLanguage() {
        open()
        cards()[0].findViewById<View>(R.id.word).performClick()
        waitUntil("the dialog") { screen.supportFragmentManager.findFragmentByTag("translate")?.view != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("translate")!!.requireView()
        assertEquals("apple", dialog.findViewById<EditText>(R.id.inputText).text.toString())
        dialog.findViewById<View>(R.id.translate).performClick()
        waitUntil("the translation") { dialog.findViewById<TextView>(R.id.translatedText).text == "pomme" }
        // The French locale from @Config gives target=fr, and the word goes out as q with
        // source=en.
        assertTrue(requests("GET /api/v0/wordbank_translate?q=apple&source=en&target=fr").isNotEmpty())
        // After the swap the languages are reversed, so the French word comes back in English.
        dialog.findViewById<View>(R.id.swapLanguage).performClick()
        dialog.findViewById<EditText>(R.id.inputText).setText("fromage")
        dialog.findViewById<View>(R.id.translate).performClick()
        waitUntil("the translation back") { dialog.findViewById<TextView>(R.id.translatedText).text == "cheese" }
    }
}
