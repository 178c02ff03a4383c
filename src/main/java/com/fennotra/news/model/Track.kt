/*
 * Serializable track with a goal, lessons, status and lesson count, which also supports Java
 * serialization.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Track : java.io.Serializable {
    var goal: VoxyUnit? = null
    @SerialName("_id")
    var id: String = ""
    var lessons: List<Lesson> = emptyList()
    var status: String? = null
    /**
     * Kept apart from lessons, so it need not equal lessons.size.
     */
    @SerialName("total_lesson_count") var totalLessonCount: Int = 0
}
