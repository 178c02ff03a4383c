package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A lesson a teacher assigned to the user. */
@Serializable
class SharedLesson(val id: Int = 0, @SerialName("resource_id") val resourceId: String = "", val title: String = "", val dismissed: Boolean = false)
