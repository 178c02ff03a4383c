package com.fennotra.news.model

import kotlinx.serialization.Serializable

/** A question resource of the level test (VPA): its questions; the subclass's serial name is its type tag. */
@Serializable
sealed class VpaQuizResource {
    abstract val type: Lesson.Section
    val id: String = ""
    val quiz: List<Quiz> = emptyList()
}
