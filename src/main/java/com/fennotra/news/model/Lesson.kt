/*
 * A lesson decoded from the API: its resource, the server's activity sequence of type names,
 * per-activity results and progress. Absent keys give empty lists, no progress, an incomplete
 * lesson and medium difficulty.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A lesson of a track or an explore (practice) resource: its resource, activity sequence and results. */
@Serializable
class Lesson : java.io.Serializable {
    var resource: VoxyResource? = null
    @SerialName("activity_sequence") var activitySequence: List<String> = emptyList()
    var activities: List<LessonActivity> = emptyList()
    @SerialName("lesson_progress") var lessonProgress: Progress? = null
    var complete: Boolean = false
    @SerialName("activity_difficulty") var activityDifficulty: String = "medium"

    @Serializable
    class LessonActivity : java.io.Serializable {
        var type: String = ""
        /**
         * correctAnswers is counted out of totalAnswers for this activity type.
         */
        @SerialName("total_answers") var totalAnswers: Int = 0
        @SerialName("correct_answers") var correctAnswers: Int = 0
        @SerialName("word_performance") var wordPerformance: List<String> = emptyList()
    }

    @Serializable
    class Progress : java.io.Serializable {
        var id: Int? = null
        @SerialName("activity_progresses") var activityProgresses: List<String> = emptyList()
    }

    /**
     * A plain enum with the two sections, not marked for serialization.
     */
    enum class Section { READING, LISTENING }
}
