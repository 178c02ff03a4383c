/*
 * Holds one media item decoded from JSON by kotlinx.serialization, with snake_case keys mapped to
 * property names through SerialName.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes; only maxQuantum
 * and datePublished fall back to null, while minQuantum falls back to 0.0.
 */
@Serializable
data class MediaResource(
    val id: String = "",
    val title: String = "",
    val intro: String = "",
    @SerialName("media_type")
    val mediaType: MediaType = MediaType.READ,
    val tags: List<Tag> = emptyList(),
    val image: String = "",
    @SerialName("practice_url")
    val practiceUrl: String = "",
    val thumbnail: String = "",
    @SerialName("media_type_icon_css_class_name")
    val mediaTypeIconCssClassName: String = "",
    @SerialName("level_name")
    val levelName: String = "",
    @SerialName("max_quantum")
    val maxQuantum: Double? = null,
    @SerialName("min_quantum")
    val minQuantum: Double = 0.0,
    @SerialName("date_published")
    val datePublished: String? = null
) {
    /**
     * Tags arrive as objects with a single text key rather than as plain strings.
     */
    @Serializable
    data class Tag(
        val text: String = ""
    )
}
