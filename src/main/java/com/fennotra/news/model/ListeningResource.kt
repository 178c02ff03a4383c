/*
 * Serializable quiz resource carrying a list of audio URLs, always reported as the listening
 * section.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name tags the subtype in polymorphic VpaQuizResource data.
 */
@Serializable
@SerialName("VpaListeningResource")
data class ListeningResource(
    @SerialName("audio_urls")
    val audio: List<String>
) : VpaQuizResource() {
    override val type: Lesson.Section
        get() = Lesson.Section.LISTENING
}
