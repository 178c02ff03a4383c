/*
 * Serializable record of seconds spent on a task; the verbose name and platform source default to
 * word_bank and android when omitted.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeOnTaskObject(
    @SerialName("time_spent_in_seconds") val timeSpentInSeconds: Int,
    @SerialName("verbose_name") val verboseName: String = "word_bank",
    @SerialName("platform_source") val platformSource: String = "android"
)
