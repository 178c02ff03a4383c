package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The review answers: word key to 1 (known) or 0, with the time spent. */
@Serializable
class WordKnownObject(
    val offset: Int,
    @SerialName("seconds_a") val secondsA: Float,
    @SerialName("seconds_b") val secondsB: Float,
    @SerialName("utc_hour_offset") val utcHourOffset: Int,
    val words: Map<String, Int>
)
