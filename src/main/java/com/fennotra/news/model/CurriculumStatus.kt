/*
 * Curriculum states with their snake_case JSON values; with the app's coerceInputValues, an
 * unknown value on a property with a default decodes as that default.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CurriculumStatus {
    @SerialName("complete") COMPLETE,
    @SerialName("not_enrolled") NOT_ENROLLED,
    @SerialName("enrolled") ENROLLED,
    @SerialName("unavailable") UNAVAILABLE,
}
