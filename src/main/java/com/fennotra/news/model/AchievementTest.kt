package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A track's achievement test: lessons whose exercises ask the words of their resources. */
@Serializable
class AchievementTest : java.io.Serializable {
    @SerialName("track_id") var trackId: String = ""
    var title: String = ""
    var lessons: List<Lesson> = emptyList()
}
