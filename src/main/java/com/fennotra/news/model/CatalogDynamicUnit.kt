/*
 * Maps one "dynamic_unit" catalog entry to and from JSON with kotlinx.serialization, renaming
 * snake_case keys to camelCase properties.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name marks this subtype when a Catalog is serialized polymorphically, and each
 * property has a default, so a missing key decodes as false, zero, an empty string or an empty
 * list.
 */
@Serializable
@SerialName("dynamic_unit")
data class CatalogDynamicUnit(
    @SerialName("auto_assigned") val autoAssigned: Boolean = false,
    val description: String? = null,
    @SerialName("is_dynamic_unit") val isDynamicUnit: Boolean = false,
    @SerialName("is_public") val isPublic: Boolean = false,
    @SerialName("number_of_total_lessons_in_unit") val numberOfTotalLessonsInUnit: Int = 0,
    val objectives: List<String> = listOf(),
    @SerialName("resource_type") val resourceType: String = "",
    @SerialName("secondary_description") val secondaryDescription: String = "",
    val tags: List<String> = listOf()
) : Catalog()
