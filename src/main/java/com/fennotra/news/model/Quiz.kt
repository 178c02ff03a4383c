/*
 * Holds one quiz question with its correct and incorrect answers, snake_case timestamps and a
 * level, serializable by kotlinx and Java.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Quiz: java.io.Serializable {
    var question: String = ""
    var correct: String = ""
    var incorrect: List<String> = mutableListOf()
    @SerialName("end_timestamp")
    var endTimestamp: Double = 0.0
    @SerialName("start_timestamp")
    var startTimestamp: Double = 0.0
    /**
     * Outside code can read the level but cannot change it.
     */
    var level: Int = 0
        private set
}
