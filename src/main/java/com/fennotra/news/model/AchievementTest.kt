package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A track's achievement test: the questions (words of its resources) to answer. */
@Serializable
class AchievementTest : java.io.Serializable {
    @SerialName("track_id") var trackId: String = ""
    var title: String = ""
    var resources: List<VoxyResource> = emptyList()
}
