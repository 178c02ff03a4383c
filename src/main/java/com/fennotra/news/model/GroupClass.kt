/*
 * A group class from the API, with its times and joining window kept as unparsed strings. canJoin
 * is the only mutable field, and the data class compares by value across all fields.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupClass(
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val teacher: String = "",
    @SerialName("start_time") val startTime: String = "",
    @SerialName("end_time") val endTime: String = "",
    val type: String = "",
    val level: String = "",
    @SerialName("seats_available") val seatsAvailable: Int = 0,
    val reserved: Boolean = false,
    @SerialName("can_join") var canJoin: Boolean = false,
    @SerialName("start_of_joining_window") val startOfJoiningWindow: String = "",
    @SerialName("end_of_joining_window") val endOfJoiningWindow: String = "",
)
