/*
 * Holds one rating of a catalog object within a recommendation stream, mapped to snake_case JSON
 * keys through kotlinx.serialization.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the caller omits them, content type defaults to resource and rating scale to binary.
 */
@Serializable
data class CatalogRecommendationFeedback(
    @SerialName("catalog_content_object_id") val catalogContentObjectId: String?,
    @SerialName("recommendation_stream_id") val recommendationStreamId: Int?,
    @SerialName("rating") val rating: Int?,
    @SerialName("content_type") val contentType: String? = "resource",
    @SerialName("rating_scale") val ratingScale: String? = "binary"
)
