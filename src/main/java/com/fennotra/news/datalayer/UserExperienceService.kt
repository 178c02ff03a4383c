/*
 * Sends stored activity completions to the server and deletes the stored ones that were accepted.
 * UserExperienceService waits RETRY_MS, checks the network and, when online, hands the work to
 * UserExperienceServiceNow; when offline it schedules the same check again.
 * UserExperienceServiceNow runs on one background thread, reading every stored completion and
 * sending each in turn.
 */
package com.fennotra.news.datalayer

import android.content.Context
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.NetworkHelper
import com.fennotra.news.mixin.json
import com.fennotra.news.mixin.postDelayed
import com.fennotra.news.model.ActivityCompleteInfo
import com.fennotra.news.model.ActivityCompleteInfoCache
import io.realm.Realm
import kotlinx.serialization.decodeFromString
import java.util.concurrent.Executors
import timber.log.Timber

/** Sends the stored activity completions now, deleting each one the server accepted. */
object UserExperienceServiceNow {
    private val executor = Executors.newSingleThreadExecutor()

    fun synchronize(context: Context) {
        executor.execute {
            Realm.getDefaultInstance().use { realm ->
                for (item in realm.copyFromRealm(realm.where(ActivityCompleteInfoCache::class.java).findAll())) {
                    // A thrown error or a non-success response counts as unsent, and that item
                    // stays stored for the next run.
                    val sent = try {
                        Interactors.client.sendActivityComplete(json.decodeFromString<ActivityCompleteInfo>(item.data)).execute().isSuccessful
                    } catch (e: Exception) {
                        Timber.e(e)
                        false
                    }
                    if (sent) realm.executeTransaction {
                        // The item is a detached copy, so the live row is found again by id before
                        // it can be deleted.
                        it.where(ActivityCompleteInfoCache::class.java).equalTo("id", item.id).findFirst()?.deleteFromRealm()
                    }
                }
            }
        }
    }
}

/** Sends the stored activity completions once the device is online again, checking every half minute. */
object UserExperienceService {
    const val RETRY_MS = 30_000L

    fun synchronize(context: Context) {
        // Offline for 70 s means checks at 30, 60 and 90 s, with the send starting at 90 s.
        postDelayed(RETRY_MS) {
            if (NetworkHelper.isOnline()) UserExperienceServiceNow.synchronize(context) else synchronize(context)
        }
    }
}
