/*
 * Downloads the media of one cached resource on a background thread and records where it landed.
 * cache queues a job on a single-thread executor, so jobs run one at a time in submission order.
 * Each job looks up the resource's row, skips it when the row is missing, has blank JSON or
 * already has state 0, marks it 4, fetches outside any transaction, then writes the results and
 * sets 0 when every required download worked or 3 otherwise.
 */
package com.fennotra.news.datalayer

import android.content.Context
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.json
import com.fennotra.news.model.VoxyResource
import io.realm.Realm
import kotlinx.serialization.decodeFromString
import java.util.concurrent.Executors

/** Background job that fetches a cached resource's media (video, audio, string audio, images) to the device. */
class CacheJobService private constructor(private val resourceId: String) : Runnable {

    override fun run() {
        // The Realm is opened on the executor thread and closed by use, even on the early returns.
        Realm.getDefaultInstance().use { realm ->
            val cached = realm.where(CachedVoxyResource::class.java).equalTo("id", resourceId).findFirst() ?: return
            if (cached.resourceJson.isBlank() || cached.loadingState == 0) return
            val resource = json.decodeFromString<VoxyResource>(cached.resourceJson)
            // This commits state 4 before the slow network work, which runs outside any
            // transaction.
            realm.executeTransaction { cached.loadingState = 4 }

            val video = resource.videoRawUrl?.url?.let { Utility.loadToFile(it)?.path }
            val audio = resource.audioUrl?.takeIf { it.isNotBlank() }?.let { Utility.loadToFile(Utility.formatUrl(it))?.path }
            val photo = resource.photoUrl?.takeIf { it.isNotBlank() }?.let { Utility.loadToBaseByteArray(it) }
            val preview = resource.photoUrls?.imgresPreview?.takeIf { it.isNotBlank() }?.let { Utility.loadToBaseByteArray(it) }
            // Duplicate string URLs are fetched once; each URL maps to its file path, or to null
            // when the load failed.
            val strings = resource.strings.mapNotNull { it.audioUrl }.distinct().associateWith { Utility.loadToFile(it)?.path }
            // Photo and preview don't count: a failed video, main audio or any string audio gives
            // 3, e.g. a video URL whose load returns null.
            val complete = (resource.videoRawUrl?.url == null || video != null) &&
                    (resource.audioUrl.isNullOrBlank() || audio != null) && strings.values.all { it != null }

            realm.executeTransaction {
                // If the row was deleted during the downloads, nothing is written.
                if (!cached.isValid) return@executeTransaction
                cached.video = video
                cached.audio = audio
                cached.photo = photo
                cached.imgresPreview = preview
                strings.forEach { (url, file) ->
                    if (file == null) return@forEach
                    // String audio rows are shared by URL, so a second resource reuses the row and
                    // adds its id to resIds once.
                    val stringAudio = it.where(StringAudio::class.java).equalTo("url", url).findFirst()
                        ?: it.copyToRealm(StringAudio().apply { this.url = url })
                    stringAudio.file = file
                    if (!stringAudio.resIds.contains(resourceId)) stringAudio.resIds.add(resourceId)
                    if (!cached.stringsAudio.contains(stringAudio)) cached.stringsAudio.add(stringAudio)
                }
                cached.loadingState = if (complete) 0 else 3
            }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        fun cache(context: Context, resourceId: String) {
            executor.execute(CacheJobService(resourceId))
        }
    }
}
