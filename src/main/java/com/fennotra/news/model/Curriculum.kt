/*
 * Holds one curriculum decoded from snake_case JSON, with defaults for missing keys, and derives
 * its status and a display level range.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Curriculum(
    @SerialName("achievement_tests_count")
    val achievementTestsCount: Int = 0,
    @SerialName("curriculum_progresses")
    val progress: List<CurriculumProgress> = listOf(),
    val description: String = "",
    val id: Int = 0,
    @SerialName("lessons_count")
    val lessonsCount: Int = 0,
    val name: String = "",
    @SerialName("background_image")
    val backgroundImage: String = "",
    val objectives: List<Objective> = listOf(),
    @SerialName("thumbnail_image")
    val thumbnailImage: String? = null,
    @SerialName("units_count")
    val unitsCount: Int = 0,
    @SerialName("min_level")
    val minLevel: String = "",
    @SerialName("max_level")
    val maxLevel: String = "",
): java.io.Serializable {
    /**
     * Reads only the first progress entry, so progress must hold at least one entry when this is
     * read.
     */
    val status: CurriculumStatus
        get() = progress[0].status
    /**
     * A range like "A1" to "B2" gives "A1 - B2"; equal bounds such as "B1" and "B1" give "B1".
     */
    val level: String
        get() =  if(minLevel != maxLevel) "$minLevel - $maxLevel" else minLevel
}
