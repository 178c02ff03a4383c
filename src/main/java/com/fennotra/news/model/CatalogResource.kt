/*
 * Describes one catalog item by its object ID, title, media type and background image, with
 * snake_case JSON keys.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CatalogResource(
    @SerialName("background_image") val backgroundImage: String?,
    @SerialName("object_id") val objectId: String?,
    @SerialName("resource_type") val resourceType: MediaType?,
    val title: String?
)
