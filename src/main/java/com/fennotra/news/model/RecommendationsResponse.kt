/*
 * Recommended catalog resources, with an optional stream id that may be null.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RecommendationsResponse(
    @SerialName("recommendation_stream_id") val recommendationStreamId: Int? = null,
    val results: List<CatalogResource> = emptyList()
)
