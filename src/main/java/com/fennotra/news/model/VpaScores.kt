/*
 * Decodes a JSON score report with kotlinx.serialization: the outer object holds a results object,
 * and SerialName maps its snake_case keys onto camelCase properties. The nested classes also
 * implement java.io.Serializable, so a decoded report can be passed through Java serialization.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VpaScores(val results: VpaScore) {
    /**
     * Only this class and its nested types implement java.io.Serializable; the wrapper around it
     * does not.
     */
    @Serializable
    data class VpaScore(
        @SerialName("date_completed")
        val dateCompleted: String,
        @SerialName("level_data")
        val levelData: LevelData,
        @SerialName("possible_points")
        val possiblePoints: Int,
        @SerialName("section_quanta")
        val sectionQuanta: Quanta,
        val scores: Scores,
        @SerialName("section_levels")
        val sectionLevels: SectionLevels,
        @SerialName("adjusted_score")
        val adjustedScore: Float,
    ) : java.io.Serializable {

        @Serializable
        data class LevelData(
            val description: String,
            @SerialName("end_value")
            val endValue: Double,
            val id: Int,
            val name: String,
            val offset: Int,
            val scale: Int,
            @SerialName("short_description")
            val shortDescription: String,
            @SerialName("start_value")
            val startValue: Double,
        ) : java.io.Serializable

        /**
         * Scores, Quanta and SectionLevels share the same five sections. Only speaking defaults to
         * null, so JSON without it still decodes, and it is a var that can be set afterwards.
         */
        @Serializable
        data class Scores(
            val grammar: Int,
            val listening: Int,
            val reading: Int,
            var speaking: Int? = null,
            val total: Int,
        ) : java.io.Serializable

        @Serializable
        data class Quanta(
            val grammar: Double,
            val listening: Double,
            val reading: Double,
            var speaking: Double? = null,
            val total: Double,
        ) : java.io.Serializable

        @Serializable
        data class SectionLevels(
            val grammar: String,
            val listening: String,
            val reading: String,
            var speaking: String? = null,
            val total: String,
        ) : java.io.Serializable
    }
}
