/*
 * A catalog entry for a unit; its SerialName sequenced_unit is the type tag used when a Catalog is
 * serialized polymorphically.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sequenced_unit")
data class CatalogUnit(
    val description: String? = null,
    @SerialName("number_of_total_lessons_in_unit") val numberOfTotalLessonsInUnit: Int = 0,
    val objectives: List<String> = emptyList(),
    val tags: List<String> = emptyList()
) : Catalog()
