/*
 * Exercises the app's local lesson cache under Robolectric. Each test starts from a fresh app with
 * a user signed in and the home screen open, calls the cache that AppController holds, and then
 * checks both what it returns and what is left in Realm. The tests cover track and media caching,
 * swapping and shuffling a track, queueing completions while offline, and pruning at start-up.
 * Background work is driven by playUntil, which moves the main looper's clock on, so each
 * assertion after it sees the finished result.
 */
package com.fennotra.news.lesson

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.fennotra.news.AppController
import com.fennotra.news.app
import com.fennotra.news.datalayer.DataHelper
import com.fennotra.news.datalayer.RTrack
import com.fennotra.news.datalayer.RTrackSummary
import com.fennotra.news.datalayer.ResourceHelperRx
import com.fennotra.news.datalayer.UserExperienceService
import com.fennotra.news.freshApp
import com.fennotra.news.mixin.Vars.EActivityType
import com.fennotra.news.mixin.json
import com.fennotra.news.model.ActivityCompleteInfo
import com.fennotra.news.model.TrackSummary
import com.fennotra.news.model.VoxyResource
import com.fennotra.news.openStarted
import com.fennotra.news.signIn
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import io.realm.Realm
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The local cache (DataHelper as the app builds it) against the stand-in server, for Maria, signed in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * A getter rather than a stored value, so each access reads the helper the controller holds at
     * that moment instead of one captured when the test object was built.
     */
    private val data get() = AppController.get().dataHelper

    @Before
    fun setUp() {
        // The order matters: the app is reset before signing in, and the home screen opens only
        // once a user is signed in.
        freshApp()
        signIn()
        openStarted(LearnerHomeActivity::class.java)
    }

    /**
     * Reads the track row straight from the default Realm, bypassing the helper, so tests can see
     * what was stored or deleted; it returns null when no row has that id.
     */
    private fun track(id: String) = Realm.getDefaultInstance().where(RTrack::class.java).equalTo("id", id).findFirst()

    @Test
    fun trackIsCachedWithItsCurrentLessonAndItsMedia() {
        // Write permission is granted before fetching so the media download can put files on the
        // device.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // runBlocking makes the test wait on the suspend call; the !! makes a missing track fail
        // the test at once.
        val track = runBlocking { data.getTrack("trk-202", "res-204", false) }!!
        assertEquals("res-204", track.currentLesson!!.id)
        // The media downloads in the background, so the test keeps moving the looper on until the
        // cached resource reports loadingState 0, and only then checks the files.
        playUntil("the media on the device") { data.getResource("res-204")?.loadingState == 0 }
        val cached = data.getResource("res-204")!!
        // The byte length must equal the server file's exactly, so a partial download fails here.
        assertEquals(4044L, File(cached.audio!!).length())
        // Compared as a set of file names, so the order in which per-word audio is stored does not
        // matter.
        assertEquals(setOf("bread.wav", "loaf.wav"), cached.stringsAudio.map { File(it.file!!).name }.toSet())
        assertNotNull(cached.photo)
        assertNotNull(cached.imgresPreview)
        // The lesson screens get the files on the device rather than the server's URLs
        val helper = ResourceHelperRx("res-204")
        assertEquals(cached.audio, helper.audio)
        // The word's entry is found by the end of its original URL, so the cached file compared is
        // the one belonging to the helper's first string.
        assertEquals(cached.stringsAudio.first { it.url!!.endsWith("/bread.wav") }.file, helper.getAudioUrlForString(helper.strings.first()))
    }

    @Test
    fun resourceNotCachedPlaysFromTheServer() {
        // A resource decoded from JSON alone is never stored, so the helper has no local file and
        // has to rework the remote URL itself.
        val resource = json.decodeFromString<VoxyResource>("""{"_id": "res-900", "audio_url": "https://lesson-media.s3.amazonaws.com/audio/at%20the%20bakery.mp3"}""")
        // path-style S3 address, the path kept escaped
        assertEquals("https://s3.amazonaws.com/lesson-media/audio/at%20the%20bakery.mp3", ResourceHelperRx(resource).audio)
    }

    @Test
    fun swapAndShuffleReplaceTheCachedTrack() {
        // The track is cached first so the swap has an old track and lesson resource to remove.
        runBlocking { data.getTrack("trk-201", "res-201", false) }
        var swapped: TrackSummary? = null
        // The swap returns a stream; the subscription records the summary, and playUntil runs the
        // looper until it arrives.
        data.swapTrackSummary("trk-201").subscribe { summary -> swapped = summary }
        playUntil("the swap") { swapped != null }
        assertEquals("res-203", swapped!!.currentResource!!.id)
        // The old track and its lesson's resource are gone; the new summary is kept
        assertNull(track("trk-201"))
        assertNull(data.getResource("res-201"))
        // The summary is stored as JSON text in the row, so it is decoded before its current
        // resource is checked.
        val summary = Realm.getDefaultInstance().where(RTrackSummary::class.java).equalTo("id", "trk-201").findFirst()!!
        assertEquals("res-203", json.decodeFromString<TrackSummary>(summary.summary).currentResource!!.id)

        // Shuffling afterwards moves back to res-201, in both the returned unit and the cached
        // track.
        val unit = runBlocking { data.shuffleUnit("trk-201") }
        assertEquals("res-201", unit.currentLesson.resource!!.id)
        assertEquals("res-201", track("trk-201")!!.currentLesson!!.id)
    }

    @Test
    fun completionsWaitOnTheDeviceWhileOffline() {
        // A local function, so each send gets a newly built completion for lesson res-104.
        fun completion() = ActivityCompleteInfo().addData(
            EActivityType.READING_COMPREHENSION, 0, 0, null, 40, 1, 2, emptyMap(), emptyList(), null, "res-104", 1, "Explore", null, "medium"
        )
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The connected network info is kept so it can be put back later.
        val online = manager.activeNetworkInfo
        val network = shadowOf(manager)
        // A disconnected Wi-Fi network becomes the active one, so the completion service sees the
        // device as offline.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        data.sendActivityComplete(completion(), app)
        playUntil("a while offline") { true }
        // While offline, the completion is stored as one local user-experience record and nothing
        // reaches the server.
        assertEquals(1, data.getAllUserExperience().size)
        assertTrue(completions().isEmpty())
        // Back online, the waiting completion is sent and dropped from the device
        network.setActiveNetworkInfo(online)
        // Advances the main looper by the service's retry interval, so its scheduled retry runs
        // now that the network is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UserExperienceService.RETRY_MS))
        // Waits on both sides at once: exactly one completion on the server and an empty local
        // queue.
        playUntil("the deferred sync") { completions().size == 1 && data.getAllUserExperience().isEmpty() }
        assertEquals("quiz", completions().single()["activity_type"].asString)
    }

    @Test
    fun startPrunesTracksOfInactiveUnitsButKeepsPractice() {
        // Two tracks and one practice resource are cached first, so the start-up pruning has rows
        // to keep and rows to drop.
        runBlocking {
            data.getTrack("trk-201", "res-201", false)
            data.getTrack("trk-202", "res-204", false)
            data.getPracticeResource("res-104")
        }
        // The app's start builds the data layer; Maria's active unit follows trk-201 only
        DataHelper()
        assertNotNull(track("trk-201"))
        assertNotNull(data.getResource("res-201"))
        assertNull(track("trk-202"))
        assertNull(data.getResource("res-204"))
        // The practice resource belongs to no track, and it survives the prune.
        assertNotNull(data.getResource("res-104"))
    }
}
