/*
 * A title with a list of features, each with a name, description, image URL and a colour kept as a
 * string.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Orientation(val title: String = "", val features: List<VoxyFeature> = emptyList()) : java.io.Serializable {
    @Serializable
    class VoxyFeature(
        val name: String = "",
        val description: String = "",
        @SerialName("image_url") val imageUrl: String = "",
        val color: String = ""
    ) : java.io.Serializable
}
