/*
 * Serializable quiz resource that holds reading text segments, which default to an empty list.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("VpaReadingResource")
@Serializable
data class ReadingResource(
    val segments: List<String> = emptyList()
) : VpaQuizResource() {
    /**
     * This getter has no backing field, so the type is not serialized.
     */
    override val type get() = Lesson.Section.READING
}
