/*
 * Provides the view helpers the other tests share and tests the navigation drawer. shownViews
 * walks the tree depth first and keeps only shown views, so hidden rows and collapsed layouts
 * never match a text or a tap. settle stands in for frame drawing: it draws the window and
 * advances the main looper's clock, because the drawer's slide only moves as frames are drawn.
 * openDrawer taps the toolbar's navigation button, settles, and asserts that the drawer is open.
 * The tests walk every drawer item, checking the CLEAR_TOP flag and the toolbar title, and check a
 * user whose flags change the items and the branding.
 */
package com.fennotra.news.drawer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.fennotra.news.R
import com.fennotra.news.app
import com.fennotra.news.freshApp
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.catalog.CatalogActivity
import com.fennotra.news.view.groupclass.GroupClassActivity
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.performance.PerformanceActivity
import com.fennotra.news.view.privateClasses.PrivateClassesTabActivity
import com.fennotra.news.view.profile.ProfileActivity
import com.fennotra.news.view.units.vpa.VpaActivity
import com.fennotra.news.view.wordbank.WordBankActivity
import com.fennotra.news.waitUntil
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The views of root (itself included) that are shown, depth first. */
fun View.shownViews(): List<View> =
    if (!isShown) emptyList() else listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).shownViews() } } ?: emptyList())

/**
 * Button labels count too, since Button is a TextView; blank texts are dropped.
 */
fun View.shownTexts() = shownViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

/** Taps the shown view with this text (or the clickable view holding it). */
fun View.tapText(text: String) {
    // Throws NoSuchElementException when no shown TextView has exactly this text; with several
    // matches, the first one depth first wins.
    var v: View = shownViews().filterIsInstance<TextView>().first { it.text.toString() == text }
    // If no ancestor is clickable, the climb reaches the window root, whose parent is not a View,
    // and the cast throws.
    while (!v.isClickable) v = v.parent as View
    v.performClick()
}

fun Activity.toolbar(): Toolbar = findViewById(R.id.toolbar)

fun Activity.drawer(): DrawerLayout = findViewById(R.id.vDrawer)

/**
 * The navigation view's shown texts, including the header's user name.
 */
fun Activity.drawerItems() = findViewById<NavigationView>(R.id.vNavLayout).shownTexts()

/** Runs the screen's animations (the drawer's slide) to their end: they advance as frames are drawn, which Robolectric does not do. */
fun Activity.settle() = repeat(20) {
    // A 1×1 bitmap is enough to run a full draw pass.
    window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    // Twenty rounds of 50 ms advance the clock by one second in all.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

/** Opens the drawer with the toolbar's drawer button. */
fun Activity.openDrawer() {
    // Takes the first shown ImageButton in the toolbar as the drawer button, so no other
    // ImageButton may come before it.
    toolbar().shownViews().filterIsInstance<ImageButton>().first().performClick()
    settle()
    // Fails here if the drawer is still closed after settling.
    assertTrue(drawer().isDrawerOpen(GravityCompat.START))
}

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Before
    fun setUp() = freshApp()

    @Test
    fun drawerOpensEverySectionAndShowsTheUser() {
        signIn()
        // screen moves to each newly opened section as the loop goes on.
        var screen: Activity = openStarted(LearnerHomeActivity::class.java)
        screen.openDrawer()
        assertEquals(listOf("Home", "Catalog", "Private classes", "Group classes", "Word bank", "Performance", "Maria"), screen.drawerItems())
        // For this user the cobranding area is hidden and the default branding shows.
        assertFalse(screen.findViewById<View>(R.id.sidenav_cobranding_container).isShown)
        assertTrue(screen.findViewById<View>(R.id.sidenav_branding).isShown)
        assertFalse(screen.findViewById<View>(R.id.vVpaReady).isShown)
        listOf(
            Triple("Catalog", CatalogActivity::class.java, "Catalog"),
            Triple("Private classes", PrivateClassesTabActivity::class.java, "Private classes"),
            Triple("Group classes", GroupClassActivity::class.java, "Group classes"),
            Triple("Word bank", WordBankActivity::class.java, "Word bank"),
            Triple("Performance", PerformanceActivity::class.java, "Performance"),
            Triple("Maria", ProfileActivity::class.java, "Profile"),
            Triple("Home", LearnerHomeActivity::class.java, "Home"),
        ).forEach { (item, type, title) ->
            screen.findViewById<View>(R.id.vNavLayout).tapText(item)
            // peekNextStartedActivity leaves the request in place, so openStarted below can still
            // consume it; each item must open its screen with CLEAR_TOP.
            assertTrue(shadowOf(app).peekNextStartedActivity().flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
            screen = openStarted(type)
            // The user's own item opens a screen titled "Profile".
            assertEquals(title, screen.toolbar().title)
            screen.openDrawer()
        }
        // The current screen's item only closes the drawer
        screen.findViewById<View>(R.id.vNavLayout).tapText("Home")
        screen.settle()
        assertFalse(screen.drawer().isDrawerOpen(GravityCompat.START))
        // Tapping the current screen's item starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun flagsHideItemsAndTheGroupLogoAndDueTestShow() {
        // This user's flags hide some sections and show group branding.
        signIn("sam@example.com")
        val home = openStarted(LearnerHomeActivity::class.java)
        home.openDrawer()
        // "My units" takes the place of Home.
        assertEquals(listOf("My units", "Catalog", "Performance", "Sam"), home.drawerItems())
        assertTrue(home.findViewById<View>(R.id.sidenav_cobranding_logo).isShown)
        assertFalse(home.findViewById<View>(R.id.sidenav_branding).isShown)
        assertTrue(home.findViewById<View>(R.id.vPoweredByVoxy).isShown)
        home.findViewById<View>(R.id.vTestLevelButton).performClick()
        // The due level test button opens the level test screen.
        openStarted(VpaActivity::class.java)
        // Sam's home is "My units": the row is checked there and leads back to it; with no unit the catalog is offered
        assertEquals("My units", home.toolbar().title)
        home.findViewById<View>(R.id.vNavLayout).tapText("Performance")
        val performance = openStarted(PerformanceActivity::class.java)
        performance.openDrawer()
        performance.findViewById<View>(R.id.vNavLayout).tapText("My units")
        val units = openStarted(LearnerHomeActivity::class.java)
        // The opened screen marks the "My units" row as checked.
        assertEquals(R.id.sidenav_units, units.findViewById<NavigationView>(R.id.vNavLayout).checkedItem!!.itemId)
        // With no units, the empty view and its catalog button show.
        assertTrue(units.findViewById<View>(R.id.vEmptyContent).isShown)
        units.findViewById<View>(R.id.vCatalogButton).performClick()
        openStarted(CatalogActivity::class.java)
    }
}
