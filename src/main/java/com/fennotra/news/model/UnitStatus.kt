/*
 * Unit completion status, read and written as "incomplete" or "complete".
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UnitStatus {
    @SerialName("incomplete") INCOMPLETE,
    @SerialName("complete") COMPLETE,
}
