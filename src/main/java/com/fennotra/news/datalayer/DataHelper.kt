/*
 * Mirrors server data for tracks, track summaries, lessons, cached resources and achievement tests
 * into a local Realm database, and returns stored or freshly fetched objects to callers through
 * RxJava Singles, Flowables, suspend functions or plain queries. Rx and plain methods use a Realm
 * kept open per thread. The suspend methods open their own instances and close them before
 * returning, and some of them switch to a one-thread dispatcher first. Deletion cascades: removing
 * a resource also deletes its video file and any shared audio that only it uses, and removing a
 * lesson first removes its activities and progress. Constructing an instance prunes data for
 * tracks that are no longer active.
 */
package com.fennotra.news.datalayer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.AppController
import com.fennotra.news.mixin.BusProvider
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.NetworkHelper
import com.fennotra.news.mixin.NoResourceException
import com.fennotra.news.mixin.scheduleIOUI
import com.fennotra.news.model.ActivityCompleteInfo
import com.fennotra.news.model.ActivityCompleteInfoCache
import com.fennotra.news.model.Lesson
import com.fennotra.news.model.TrackEvent
import com.fennotra.news.model.TrackSummary
import com.fennotra.news.model.UnitProgress
import com.fennotra.news.model.VoxyResource
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class DataHelper {
    // One instance per thread, opened on its first use there and kept open for the live results handed out
    private val realms = object : ThreadLocal<Realm>() {
        override fun initialValue(): Realm = Realm.getDefaultInstance()
    }
    /**
     * Resolved on every access, so each call works on the Realm of the thread it runs on, and
     * managed objects it returns are valid only on that thread.
     */
    private val realm: Realm get() = realms.get()!!

    init {
        // Tracks are pruned before resources because the resource cleanup keeps only resources
        // that a remaining track's current lesson points to.
        deleteNotActualTrack()
        deleteNotActualResources()
    }

    /**
     * Compares the stored summaries with the incoming list by id, iterating detached copies so
     * that deletions cannot invalidate the loop. A stored summary with no changed counterpart is
     * deleted together with its track and lessons. When the summary is unchanged, the incoming
     * item is dropped from the list, so only new or changed summaries are written. Example: stored
     * A and B, incoming A unchanged plus C, then B is deleted and only C is written.
     */
    private fun updateInCacheTrackSummary(summary: MutableList<RTrackSummary>) {
        val items = realm.where(RTrackSummary::class.java).findAll()
        for (item in realm.copyFromRealm(items)) {
            val newItem = summary.find { it.id == item.id }
            if (newItem?.summary != item.summary) {
                val itemInDB = realm.where(RTrackSummary::class.java).equalTo("id", item.id).findFirst()
                realm.executeTransaction {
                    // Each pass deletes the first lesson, which removes it from the managed list,
                    // so the list shrinks until it is empty.
                    while (itemInDB?.track?.lessons?.isNullOrEmpty() == false) {
                        deleteResourceAndLesson(itemInDB.track?.lessons!![0]!!)
                    }
                    itemInDB?.track?.deleteFromRealm()
                    itemInDB?.deleteFromRealm()
                }
            } else {
                if (newItem != null) {
                    summary.remove(newItem)
                }
            }
        }
        realm.executeTransaction {
            it.copyToRealmOrUpdate(summary)
        }
    }

    /**
     * Errors on an empty server list or when no returned summary matches the id, ignoring case. On
     * success it replaces the stored track, stores the summary, prunes resources, emits the
     * matched summary and then posts the whole list on the bus.
     */
    fun swapTrackSummary(id: String): Single<TrackSummary> {
        return Single.create { emitter ->
            scheduleIOUI(Interactors.client.swapTrack(id)).subscribe({
                if (it.isNullOrEmpty()) {
                    emitter.onError(Throwable())
                } else {
                    val trackSummary = it.firstOrNull { track -> track.id.equals(id, true) }
                    if (trackSummary == null) {
                        emitter.onError(Throwable())
                        return@subscribe
                    }
                    // The old track is removed before the pruning step so that its current
                    // resource no longer counts as referenced and gets deleted.
                    deleteTrack(id)
                    realm.executeTransaction {
                        val rItem = RTrackSummary(trackSummary)
                        it.copyToRealmOrUpdate(rItem)
                    }
                    deleteNotActualResources()
                    emitter.onSuccess(trackSummary)
                    BusProvider.post(TrackEvent.ActiveTracksSummaryLoadedEvent(it))
                }
            }, {
                emitter.onError(it)
            })
        }
    }

    /**
     * Drops the local track whose id equals unitId and prunes resources in a short-lived Realm. It
     * then tries to prefetch the new current lesson, and any failure of that prefetch is ignored
     * so that the server's progress is still returned.
     */
    suspend fun shuffleUnit(unitId: String): UnitProgress {
        val progress = Interactors.client.shuffleUnit(unitId)

        Realm.getDefaultInstance().use {
            deleteTrack(unitId, it)
            deleteNotActualResources(it)
        }
        try {
            // A null resource makes the assertion throw, and the catch below absorbs it the same
            // way as network errors or LessonIsAchievementException.
            preCacheTrack(progress.trackId, progress.currentLesson.resource!!.id, progress.currentLesson.isBonusLesson)
        } catch (e: Throwable) {
        }

        return progress
    }

    /**
     * Both Realm instances are opened and closed inside one single-thread dispatcher, which is
     * itself closed afterwards, because Realm instances are confined to their thread. A resource
     * that is missing or has a blank JSON body triggers a prefetch before the track lookup.
     */
    suspend fun getTrack(id: String, resourceId: String, isBonusLesson: Boolean, attempts: Int = 0): RTrack? {
        val singleThreadDispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
        val result = singleThreadDispatcher.use { withContext(it) {
            Realm.getDefaultInstance().use {
                var resource = it.where(CachedVoxyResource::class.java)
                    .equalTo("id", resourceId)
                    .findFirst()
                if (resource == null || resource.resourceJson.isBlank()) {
                    preCacheTrack(id, resourceId, isBonusLesson)

                    resource = it.where(CachedVoxyResource::class.java)
                        .equalTo("id", resourceId)
                        .findFirst()
                }
                // State 3 is the value moveResourceToPartCached sets after deleting a resource's
                // files; for states 2 and 3 the cache job is restarted, but only when storage may
                // be written.
                if (listOf(2, 3).contains(resource?.loadingState)
                    && writePermissionsGranted()
                ) {
                    CacheJobService.cache(AppController.get(), resource!!.id)
                }
            }

            Realm.getDefaultInstance().use {
                val rTrack = it.where(RTrack::class.java)
                    .equalTo("id", id)
                    .findFirst()
                rTrack?.let { track ->
                    return@withContext it.copyFromRealm(track, 2)
                }
                return@use null
            }
        } }

        // the track is still missing: report it and retry a limited number of times
        return result ?: run {
            // With attempts starting at 0, calls 0 through 5 retry and the call with attempts 6
            // throws, so the lookup runs at most seven times, recording an exception on each miss.
            val error = NoResourceException(attempts)
            FirebaseCrashlytics.getInstance().recordException(error)
            if (attempts > 5)
                throw error
            return getTrack(id, resourceId, isBonusLesson, attempts + 1)
        }

    }

    /**
     * Reuses a stored track only when both its current lesson's resource and its bonus flag match;
     * otherwise the stale track is deleted and fetched again. Returns null when the fetch throws.
     * Throws LessonIsAchievementException when the track has no lessons; in that case nothing is
     * saved, because the check comes before saveTrack.
     */
    suspend fun preCacheTrack(id: String, resourceId: String, isBonusLesson: Boolean): RTrack? {
        val singleThreadDispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
        return singleThreadDispatcher.use { withContext(it) {
            Realm.getDefaultInstance().use {
                val existingTrack = it.where(RTrack::class.java)
                    .equalTo("id", id)
                    .findFirst()
                if (existingTrack != null) {
                    if (!(existingTrack.currentLesson?.resource?.id == resourceId && existingTrack.isBonusLesson == isBonusLesson)) {
                        it.executeTransaction {
                            if (existingTrack.isValid)
                                existingTrack.deleteFromRealm()
                        }
                    } else {
                        return@use existingTrack
                    }
                }

                val response = try {
                    Interactors.client.getTrack(id)
                } catch (e: Exception) {
                    return@use null
                }
                val track = RTrack(response, isBonusLesson)

                if (response.lessons.isEmpty()) {
                    throw LessonIsAchievementException()
                }
                saveTrack(track, it)

                // Picks the lesson holding resourceId, or failing that the last lesson that has
                // any resource. Example: lessons with r1, r2 and none, asked for r9, gives r2.
                // With no resource in any lesson the assertion throws.
                val currentResource = (response.lessons.firstOrNull {
                    it.resource?.id == resourceId
                } ?: response.lessons.lastOrNull {
                    it.resource != null
                }!!).resource!!

                cacheResource(CachedVoxyResource(currentResource, false, false), it)
                return@use track
            }
        } }
    }

    /**
     * A stored track is emitted as a managed object when its current resource matches; otherwise
     * it is deleted. A placeholder resource row is inserted if none exists, and then the track is
     * fetched and saved with the bonus flag false.
     */
    fun getTrackRx(id: String, resourceId: String): Single<RTrack> {
        return Single.create { emitter ->
            val existingTrack = realm.where(RTrack::class.java)
                .equalTo("id", id)
                .findFirst()
            if (existingTrack != null) {
                if (existingTrack.currentLesson?.resource?.id == resourceId) {
                    emitter.onSuccess(existingTrack)
                    return@create
                } else {
                    realm.executeTransaction { existingTrack.deleteFromRealm() }
                }
            }
            if (realm.where(CachedVoxyResource::class.java).equalTo("id", resourceId).count() == 0L) {
                realm.executeTransaction {
                    it.copyToRealm(CachedVoxyResource(resourceId, id))
                }
            }
            scheduleIOUI(Interactors.client.getTrackRx(id)).subscribe({
                if (it != null) {
                    val track = RTrack(it, false)
                    saveTrack(track)
                    // Sorting by the Boolean match puts true first, so saveResources caches the
                    // requested resource. Example: lessons with r1 and r2, asked for r2, gives the
                    // order r2, r1.
                    saveResources(it.lessons.sortedByDescending { l -> l.resource?.id == resourceId }, it.id)
                    emitter.onSuccess(track)
                } else {
                    emitter.onError(Throwable())
                }
            }, {
                emitter.onError(it)
            })
        }
    }

    fun hasTrack(summary: TrackSummary): Boolean {
        return realm.where(RTrack::class.java)
            .equalTo("id", summary.id)
            .findFirst() != null
    }

    /**
     * Opens a short-lived instance that is closed before returning, unlike the summary overload,
     * which uses the thread's kept-open Realm.
     */
    fun hasTrack(unit: UnitProgress): Boolean {
        return Realm.getDefaultInstance().use {
            it.where(RTrack::class.java)
                .equalTo("id", unit.trackId)
                .findFirst() != null
        }
    }


    /**
     * Deletes the cached resource of the summary's current resource and then fetches and stores
     * the test. It re-queries the test so the emitted object is the managed one. A null current
     * resource throws inside create and reaches the subscriber as an error.
     */
    fun getAchievementTestRx(summary: TrackSummary): Single<RAchievementTest> {
        return Single.create { emitter ->
            realm.executeTransaction {
                it.where(CachedVoxyResource::class.java).equalTo("id", summary.currentResource!!.id).findFirst()?.deleteFromRealm()
            }
            scheduleIOUI(Interactors.client.getTrackTestRx(summary.id)).subscribe({ test ->
                val achievement = RAchievementTest(test, summary.id)
                realm.executeTransaction {
                    it.copyToRealmOrUpdate(achievement)
                    val item = realm.where(RAchievementTest::class.java).equalTo("trackId", summary.id).findFirst()
                    if (item != null) emitter.onSuccess(item) else emitter.onError(Throwable())
                }
            }, {
                emitter.onError(it)
            })
        }
    }

    /**
     * Drops every listed cached resource before fetching the test. It returns a depth-0 detached
     * copy, so only the test's own fields are filled. It throws if the stored test cannot be found
     * by trackId.
     */
    suspend fun getAchievementTest(id: String, resourceId: List<String>): RAchievementTest? {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                resourceId.filterNotNull().forEach {res->
                    val resource = it.where(CachedVoxyResource::class.java).equalTo("id", res).findFirst()?.apply {
                        deleteFromRealm()
                    }
                }
            }
        }
        val test = Interactors.client.getTrackTest(id)
        val achievement = RAchievementTest(test, id)
        return Realm.getDefaultInstance().use {
            it.executeTransaction {
                it.copyToRealmOrUpdate(achievement)
            }
            it.copyFromRealm(
                it.where(RAchievementTest::class.java).equalTo("trackId", id).findFirst()!!, 0
            )
        }
    }

    /**
     * Stored with the practice flag and loading state 1, which getPracticeResources matches, so
     * the resource is listed before its lesson arrives. Fetch errors are ignored, and the resource
     * then stays in state 1.
     */
    fun cacheResourceForPractice(resource: VoxyResource) {
        val cacheResource = CachedVoxyResource(resource).apply {
            isPractice = true
            loadingState = 1
        }

        cacheResource(cacheResource)

        scheduleIOUI(Interactors.client.getPracticeResourceRx(resource.id)).subscribe({
            if (it != null) {
                cacheLesson(RLesson(it, true, true))
                CacheJobService.cache(AppController.get(), resource.id)
            }
        }, {
        })
    }

    /**
     * Emits the stored managed lesson if one exists. Otherwise it emits the unmanaged object built
     * from the response, not the managed copy that copyToRealmOrUpdate creates.
     */
    fun getPracticeResourceRx(resId: String): Single<RLesson> {
        return Single.create { emitter ->
            val existing = realm.where(RLesson::class.java)
                .equalTo("id", resId)
                .findFirst()
            if (existing != null) {
                emitter.onSuccess(existing)
            } else {
                scheduleIOUI(Interactors.client.getPracticeResourceRx(resId)).subscribe({
                    if (it != null) {
                        val rLesson = RLesson(it, false, true)
                        cacheLesson(rLesson)
                        emitter.onSuccess(rLesson)
                    } else {
                        emitter.onError(Throwable())
                    }
                }, {
                    emitter.onError(it)
                })
            }
        }
    }

    /**
     * Returns the stored lesson if present; otherwise it fetches the lesson, stores it and returns
     * the unmanaged instance.
     */
    suspend fun getPracticeResource(resId: String): RLesson {
        val existing = realm.where(RLesson::class.java)
            .equalTo("id", resId)
            .findFirst()
        if (existing != null) {
            return existing
        } else {
            val lesson = Interactors.client.getPracticeResource(resId)
            val rLesson = RLesson(lesson, false, true)
            cacheLesson(rLesson)
            return rLesson
        }
    }

    /**
     * The fallback runs only when instance is null, because executeTransaction returns Unit, which
     * is never null.
     */
    internal fun saveTrack(track: RTrack, instance: Realm? = null) {
        instance?.executeTransaction {
            it.copyToRealmOrUpdate(track)
        }?: run{
            realm.executeTransaction {
                it.copyToRealmOrUpdate(track)
            }
        }
    }

    /**
     * Caches only the first lesson that has a resource, so callers order the list to choose it;
     * throws NoSuchElementException when no lesson has one.
     */
    private fun saveResources(lessons: List<Lesson>, trackId: String, instance :Realm? = null) {
        val resource = lessons.first {
            it.resource != null
        }.resource
        cacheResource(CachedVoxyResource(resource!!, trackId), instance)

        if (writePermissionsGranted()) {
            // start the cache service only when storage can be written
            CacheJobService.cache(AppController.get(), resource.id)
        }
    }

    internal fun writePermissionsGranted(): Boolean {
        return PermissionChecker.checkCallingOrSelfPermission(
            AppController.get(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Same fallback rule as saveTrack: the given instance is used if present, otherwise the
     * thread's Realm.
     */
    internal fun cacheResource(resource: CachedVoxyResource, instance :Realm? = null) {
        instance?.executeTransaction {
            it.copyToRealmOrUpdate(resource)
        }?: run{
            realm.executeTransaction {
                it.copyToRealmOrUpdate(resource)
            }
        }
    }

    private fun cacheLesson(lesson: RLesson) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(lesson)
        }
    }

    /**
     * The Flowable comes from live results, so it emits again when matching summaries change.
     */
    fun getTrackSummary(trackId: String): Flowable<RealmResults<RTrackSummary>> {
        return realm.where(RTrackSummary::class.java)
            .equalTo("id", trackId)
            .findAll().asFlowable()
    }

    fun getResource(id: String): CachedVoxyResource? {
        return realm.where(CachedVoxyResource::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    fun getTrackTest(trackId: String): Flowable<RealmResults<RAchievementTest>> {
        return realm.where(RAchievementTest::class.java)
            .equalTo("trackId", trackId)
            .findAll().asFlowable()
    }

    /**
     * Matches lessons whose text contains the query, ignoring case, that belong to practice
     * resources in loading states 0, 1 or 4; each emission is copied into a plain list.
     */
    fun getPracticeResources(query: String): Flowable<List<RLesson>> {
        return realm.where(RLesson::class.java)
            .contains("lesson", query, Case.INSENSITIVE)
            .beginGroup()
            .equalTo("resource.loadingState", 0)
            .or()
            .equalTo("resource.loadingState", 1)
            .or()
            .equalTo("resource.loadingState", 4)
            .endGroup()
            .equalTo("resource.isPractice", true)
            .findAll().asFlowable()
            .map { it.toList() }
    }

    /**
     * Uses the same filter as getPracticeResources with an empty search string, and returns the
     * live results directly.
     */
    fun getRecommendedLessons(): List<RLesson> {
        return realm.where(RLesson::class.java)
            .contains("lesson", "", Case.INSENSITIVE)
            .beginGroup()
            .equalTo("resource.loadingState", 0)
            .or()
            .equalTo("resource.loadingState", 1)
            .or()
            .equalTo("resource.loadingState", 4)
            .endGroup()
            .equalTo("resource.isPractice", true)
            .findAll()
    }

    fun getLesson(lessonId: String): RLesson? {
        return realm.where(RLesson::class.java)
            .equalTo("id", lessonId)
            .findFirst()
    }

    fun getLessonFlowable(lessonId: String): Flowable<RealmResults<RLesson>> {
        return realm.where(RLesson::class.java)
            .equalTo("id", lessonId)
            .findAll().asFlowable()
    }

    /**
     * Returns live results of stored completion records for one resource id; getAllUserExperience
     * returns all of them.
     */
    fun getUserExperience(resId: String): RealmResults<ActivityCompleteInfoCache> {
        return realm.where(ActivityCompleteInfoCache::class.java)
            .equalTo("resId", resId)
            .findAll()
    }

    fun getAllUserExperience(): RealmResults<ActivityCompleteInfoCache> {
        return realm.where(ActivityCompleteInfoCache::class.java)
            .findAll()
    }

    /**
     * Removes only the track row and leaves its lessons and resources to a later call of
     * deleteNotActualResources.
     */
    private fun deleteTrack(id: String, instance :Realm? = null) {
        (instance ?: realm).also { realmInstance ->
            realmInstance.executeTransaction {
                realmInstance.where(RTrack::class.java).equalTo("id", id).findFirst()?.deleteFromRealm()
            }
        }
    }

    /**
     * Opens its own transaction through the private overload, so it must not be called while a
     * transaction is already open on this Realm.
     */
    fun deleteResourceAndLesson(id: String) {
        val resource = realm.where(CachedVoxyResource::class.java)
            .equalTo("id", id)
            .findFirst()
        resource?.let { deleteResourceAndLesson(it) }
    }

    /**
     * Keeps the resource row but deletes its video file and unlinks its audio. Audio used only by
     * this resource is deleted along with its file. Example: audio shared by r1 and r2, moving r1,
     * leaves r2 only and keeps the file.
     */
    fun moveResourceToPartCached(id: String) {
        val resource = realm.where(CachedVoxyResource::class.java)
            .equalTo("id", id)
            .findFirst() ?: return
        realm.executeTransaction {
            if (resource.video != null) {
                val file = File(resource.video ?: "")
                file.delete()
            }

            val allStringAudio = realm.where(StringAudio::class.java).findAll()

            allStringAudio
                .filter { it.resIds.contains(resource.id) }
                .forEach {
                    if (it.resIds.size == 1) {
                        if (it.file != null) {
                            File(it.file ?: "").delete()
                        }
                        it.resIds.deleteAllFromRealm()
                        it.deleteFromRealm()
                    } else {
                        it.resIds.remove(resource.id)
                    }
                }
            resource.loadingState = 3
        }
    }

    /**
     * A lesson shares its id with its resource, so both are found by the same id and removed in
     * one transaction.
     */
    private fun deleteResourceAndLesson(resource: CachedVoxyResource,instance :Realm? = null) {
        (instance ?: realm).also { realmInstance ->
            val lesson = realmInstance.where(RLesson::class.java)
                .equalTo("id", resource.id)
                .findFirst()
            realmInstance.executeTransaction {
                lesson?.let { deleteLesson(it) }
                deleteResource(resource, realmInstance)
            }
        }
    }

    /**
     * Has no transaction of its own and must run inside one, as it does in
     * updateInCacheTrackSummary.
     */
    private fun deleteResourceAndLesson(lesson: RLesson) {
        lesson.resource?.let { deleteResource(it) }
        deleteLesson(lesson)
    }

    /**
     * Children are deleted before the lesson, because once the lesson is deleted its lists can no
     * longer be read.
     */
    private fun deleteLesson(lesson: RLesson) {
        lesson.activities.forEach {
            it.wordPerformance.deleteAllFromRealm()
        }
        lesson.activities.deleteAllFromRealm()
        lesson.lessonProgress?.activityProgresses?.deleteAllFromRealm()
        lesson.lessonProgress?.deleteFromRealm()
        lesson.deleteFromRealm()
    }

    /**
     * Uses the same file and audio cleanup as moveResourceToPartCached, but ends by deleting the
     * resource row. The caller must already hold a transaction.
     */
    private fun deleteResource(resource: CachedVoxyResource, instance :Realm? = null) {
      (instance ?: realm).also { realmInstance ->
          if (resource.video != null) {
              val file = File(resource.video ?: "")
              file.delete()
          }

          val allStringAudio = realmInstance.where(StringAudio::class.java).findAll()

          allStringAudio
              .filter { it.resIds.contains(resource.id) }
              .forEach {
                  if (it.resIds.size == 1) {
                      File(it.file ?: "").delete()
                      it.resIds.deleteAllFromRealm()
                      it.deleteFromRealm()
                  } else {
                      it.resIds.remove(resource.id)
                  }
              }
          resource.deleteFromRealm()
      }

    }


    /**
     * Deletes tracks whose id is not among the active units' track ids, or that have no lessons,
     * and then tests whose trackId is inactive. filter makes a plain list first, so deleting while
     * iterating is fine. Each deletion uses its own transaction.
     */
    fun deleteNotActualTrack() {
        val items = Interactors.cacheManager.getActiveUnits()
        val activeTrackIds = items.map { it.trackId }
        realm.where(RTrack::class.java)
            .findAll()
            .filter { !activeTrackIds.contains(it.id) || it.lessons.isEmpty() }.forEach { rTrack ->
                realm.executeTransaction {
                    rTrack.deleteFromRealm()
                }
            }

        realm.where(RAchievementTest::class.java)
            .findAll()
            .filter { !activeTrackIds.contains(it.trackId) }.forEach {
                realm.executeTransaction { _ ->
                    it.deleteFromRealm()
                }
            }

    }

    /**
     * Collects the current-lesson resource id of every stored track and deletes each non-practice
     * cached resource not among them, together with its lesson. Example: tracks on r1 and r2, with
     * r1, r3 and a practice resource cached, deletes only r3.
     */
    private fun deleteNotActualResources(instance :Realm? = null) {
        val myRealm  = instance ?: realm
        val allResourceIds = myRealm.where(RTrack::class.java)
            .findAll()
            .map { it.currentLesson?.resource?.id }

        myRealm.where(CachedVoxyResource::class.java)
            .notEqualTo("isPractice", true)
            .findAll()
            .forEach {
                if (!allResourceIds.contains(it.id))
                    deleteResourceAndLesson(it, myRealm)
            }

    }

    /**
     * Removes every object of every type from this thread's Realm.
     */
    fun clearDB() {
        realm.executeTransaction {
            realm.deleteAll()
        }
    }

    /**
     * Stores the completion record before synchronizing, so it is kept whichever service runs: the
     * offline path uses UserExperienceService and the online path uses UserExperienceServiceNow.
     */
    fun sendActivityComplete(data: ActivityCompleteInfo, context: Context) {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(ActivityCompleteInfoCache(data))
        }
        if (!NetworkHelper.isOnline()) {
            UserExperienceService.synchronize(context)

        } else {
            UserExperienceServiceNow.synchronize(context)
        }
    }
}
