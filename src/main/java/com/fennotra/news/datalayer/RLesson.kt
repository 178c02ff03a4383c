/*
 * Stores a lesson in Realm: the whole model serialized as JSON in `lesson`, plus copies of its id,
 * resource, activity lists, progress and difficulty that can be queried. Progress is the count of
 * stored activities, checked against the activity sequence. removeProgress clears those activities
 * inside its own transaction on the default Realm.
 */
package com.fennotra.news.datalayer

import com.fennotra.news.mixin.json
import com.fennotra.news.model.Lesson
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.encodeToString

open class RLesson() : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var lesson:String = ""
    var resource: CachedVoxyResource? = null
    var activityDifficulty: String = "medium"
        get(){
            if(isValid){
                return field
            } else {
                return ""
            }
        }
    var activitySequence = RealmList<String>()
    var activities = RealmList<RActivity>()

    /**
     * Realm fills this with every RTrack whose `lessons` list holds this lesson, so it is never
     * set here.
     */
    @LinkingObjects("lessons")
    val track: RealmResults<RTrack>? = null

    var complete:Boolean = false

    var lessonProgress: RLessonProgress? = null
        get(){
            if(isValid){
                return field
            } else {
                return null
            }
        }

    constructor(lesson: Lesson, isFullCached: Boolean = false, isPractice:Boolean = false) : this(){
        // The id comes from the lesson's resource, so a lesson without a resource throws here.
        this.id = lesson.resource!!.id
        this.lesson = json.encodeToString(lesson)
        this.resource = CachedVoxyResource(lesson.resource!!, isFullCached, isPractice)
        this.activitySequence.addAll(lesson.activitySequence)
        this.activities.addAll(lesson.activities.map { RActivity(it) })
        if (lesson.lessonProgress != null) {
            this.lessonProgress = RLessonProgress(lesson.lessonProgress!!)
        }
        this.complete = lesson.complete
        this.activityDifficulty = lesson.activityDifficulty
    }

    /**
     * Uses the activities count while that list is valid, falls back to the sequence length, and
     * returns 0 if neither is valid. Example: 3 activities and a 5-step sequence give 3, so
     * isComplete is false.
     */
    fun getProgress(): Int {
        if(activities.isValid){
            return activities.size
        }
        else if(activitySequence.isValid){
            return activitySequence.size
        }
        else {
            return 0
        }
    }

    // Any failure while reading the lists counts as complete.
    fun isComplete(): Boolean {
        return try {
            getProgress() == activitySequence.size
        } catch (e: Throwable) {
            true
        }
    }

    fun removeProgress(){
        val realm = Realm.getDefaultInstance()
        try {
            // The object must be managed by the default Realm. That instance is closed in finally
            // even if the transaction throws.
            realm.executeTransaction {
                activities.clear()
            }
        } finally {
            realm.close()
        }
    }
}
