/*
 * Stores a track in Realm as JSON, with its id, a bonus flag and its lessons, and picks which
 * lesson comes next.
 */
package com.fennotra.news.datalayer

import com.fennotra.news.mixin.json
import com.fennotra.news.model.Track
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.encodeToString

open class RTrack() : RealmObject() {
    @PrimaryKey
    var id:String = ""
    var track: String = ""
    var isBonusLesson:Boolean = false
    var lessons = RealmList<RLesson>()

    val currentLesson: RLesson? get() {
        if(lessons.isEmpty()){
            return null
        }
        // Picks the first lesson that is not complete, or the last lesson if all are complete.
        // Example: A complete and B not gives B.
        return lessons.firstOrNull { !it.isComplete() } ?: lessons.last()!!
    }

    constructor(track: Track,isBonusLesson:Boolean) : this(){
        this.id = track.id
        this.track = json.encodeToString(track)
        track.lessons.apply {
            // Only the first lesson with a resource is stored, fully cached. If no lesson has one,
            // the list stays empty and currentLesson is null.
            this.firstOrNull {it.resource != null }?.let {
                this@RTrack.lessons.add(RLesson(it,true))
            }
        }
        this.isBonusLesson = isBonusLesson
    }
}
