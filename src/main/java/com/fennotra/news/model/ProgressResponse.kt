/*
 * Per-day activity counts keyed by date string, with each day split into skills that carry
 * completed activities and answer counts.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Activities completed per day (key yyyy-MM-dd), per skill. */
@Serializable
class ProgressResponse(val days: Map<String, DayActivities>? = null) {
    @Serializable
    class DayActivities {
        var grammar: Skill? = null
        var reading: Skill? = null
        var listening: Skill? = null
        var vocabulary: Skill? = null
        var total: Skill? = null
        var speaking: Skill? = null
        var writing: Skill? = null
        /**
         * types is never filled from JSON; it stays null after decoding until code sets it.
         */
        @kotlinx.serialization.Transient
        var types: HashMap<String, Skill>? = null
    }

    @Serializable
    class Skill(
        @SerialName("activities_completed") val activitiesCompleted: Int = 0,
        @SerialName("last_modified") val lastModified: String? = null,
        @SerialName("correct_answers") val correctAnswers: Int = 0,
        @SerialName("total_answers") val totalAnswers: Int = 0
    )
}
