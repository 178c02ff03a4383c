/*
 * One level-test answer: question id, answer text, start and end times as Long, and whether it
 * finished.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VpaAnswer(
    @SerialName("question_id") val questionId: String,
    val answer: String,
    @SerialName("start_time") val startTime: Long,
    @SerialName("end_time") val endTime: Long,
    val finished: Boolean
)
