/*
 * Mutable summary record usable with both kotlinx serialization and java.io serialization, where
 * every field but id is nullable and defaults to null.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ResourceSummary : java.io.Serializable {
    @SerialName("lesson_offset") var lessonOffset: Int? = null
    var swappable: Boolean? = null
    @SerialName("photo_url") var photoUrl: String? = null
    var id: String = ""
    var title: String? = null
}
