package com.fennotra.news.datalayer

import com.fennotra.news.mixin.json
import com.fennotra.news.model.AchievementTest
import com.fennotra.news.model.Lesson
import com.fennotra.news.model.TrackSummary
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.encodeToString

/** An audio file on the device for a string's remote URL, shared by the resources in resIds. */
open class StringAudio() : RealmObject() {
    @PrimaryKey
    var url: String? = null
    var file: String? = null
    var resIds = RealmList<String>()
}

/** A track summary as last received (summary is its JSON), with the cached track. */
open class RTrackSummary() : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var summary: String = ""
    var track: RTrack? = null

    constructor(trackSummary: TrackSummary) : this() {
        id = trackSummary.id
        summary = json.encodeToString(trackSummary)
    }
}

open class RAchievementTest() : RealmObject() {
    @PrimaryKey
    var trackId: String = ""
    var test: String = ""

    constructor(test: AchievementTest, trackId: String) : this() {
        this.trackId = trackId
        this.test = json.encodeToString(test)
    }
}

/** A finished activity of a lesson with its answers. */
open class RActivity() : RealmObject() {
    var type: String = ""
    var totalAnswers: Int = 0
    var correctAnswers: Int = 0
    var wordPerformance = RealmList<String>()

    constructor(activity: Lesson.LessonActivity) : this() {
        type = activity.type
        totalAnswers = activity.totalAnswers
        correctAnswers = activity.correctAnswers
        wordPerformance.addAll(activity.wordPerformance)
    }
}

open class RLessonProgress() : RealmObject() {
    var id: Int? = null
    var activityProgresses = RealmList<String>()

    constructor(progress: Lesson.Progress) : this() {
        id = progress.id
        activityProgresses.addAll(progress.activityProgresses)
    }
}

class LessonIsAchievementException : Exception("The track has no lessons: it is an achievement test")
