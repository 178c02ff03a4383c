/*
 * Holds a Vpa plus three optional snake_case fields for kotlinx serialization, and each absent key
 * decodes to null.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Resource(
    val vpa: Vpa,
    @SerialName("is_forced") val isForced: Boolean? = null,
    @SerialName("can_dismiss_vpa") val canDismissVpa: Boolean? = null,
    @SerialName("remaining_tolerance_days") val remainingToleranceDays: Int? = null
)
