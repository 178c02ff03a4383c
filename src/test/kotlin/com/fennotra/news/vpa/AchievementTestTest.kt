/*
 * Opens AchievementTestActivity straight from its newInstance intent, after freshApp, signing in
 * and opening home. The test first taps Home on the intro and waits for the activity to finish. It
 * then starts the test of trk-901 and expects the activity to finish with the generic error text
 * as the latest toast.
 */
package com.fennotra.news.vpa

import android.view.View
import com.fennotra.news.R
import com.fennotra.news.app
import com.fennotra.news.freshApp
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.units.AchievementTestActivity
import com.fennotra.news.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AchievementTestTest {
    @Before
    fun setUp() {
        freshApp()
        signIn()
        openStarted(LearnerHomeActivity::class.java)
    }

    /**
     * Builds and sets up the activity through Robolectric rather than from a unit row; the title
     * passed is Food and Shopping whatever the track.
     */
    private fun open(track: String) = Robolectric.buildActivity(AchievementTestActivity::class.java,
        AchievementTestActivity.newInstance(app, track, "Food and Shopping")).setup().get()

    @Test
    fun introHomeLeavesAndATrackWithoutATestEndsIt() {
        val intro = open("trk-201")
        intro.findViewById<View>(R.id.vHomeButton).performClick()
        waitUntil { intro.isFinishing }
        openStarted(LearnerHomeActivity::class.java)
        val other = open("trk-901")
        other.findViewById<View>(R.id.vStartButton).performClick()
        waitUntil("the error") { other.isFinishing }
        assertEquals(other.getString(R.string.error_something_wrong), ShadowToast.getTextOfLatestToast())
    }
}
