/*
 * Describes a curriculum catalog entry for kotlinx.serialization, mapping snake_case JSON keys
 * onto properties and using the defaults when fields are absent.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized polymorphically as a Catalog, the "curriculum" serial name is the type
 * discriminator value that selects this subclass.
 */
@Serializable
@SerialName("curriculum")
data class CatalogCurriculum(
    @SerialName("auto_assigned") val autoAssigned: Boolean = false,
    val description: String? = null,
    @SerialName("is_public") val isPublic: Boolean = false,
    @SerialName("number_of_total_lessons_in_curriculum") val numberOfTotalLessonsInCurriculum: Int = 0,
    @SerialName("number_of_total_units_in_curriculum") val numberOfTotalUnitsInCurriculum: Int = 0,
    val objectives: List<String> = emptyList(),
    val tags: List<String> = emptyList()
) : Catalog()
