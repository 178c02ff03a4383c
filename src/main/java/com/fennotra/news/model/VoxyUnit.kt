/*
 * Holds one unit's data, decoded by kotlinx.serialization with snake_case JSON keys mapped through
 * SerialName, and derives the unit's status flags from the first entry of its progress list.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VoxyUnit : java.io.Serializable {
    var id: Int = 0
    var description: String? = null
    var name: String = ""
    @SerialName("display_name") var displayName: String = ""
    var image: String? = null
    var type: String? = null
    @SerialName("thumbnail_image") var thumbnailImage: String? = null
    /**
     * Defaults to an empty list when the JSON omits the key, in which case every status flag below
     * fails on access.
     */
    @SerialName("unit_progresses") var progresses: List<UnitProgress> = emptyList()
    val objectives: List<Objective> = emptyList()
    @SerialName("achievement_tests_count") val achievementTestsCount: Int = 0
    @SerialName("lessons_count") val lessonsCount: Int = 0

    // The first progress entry; throws if the unit has none
    val progress: UnitProgress get() = progresses.first()

    /**
     * True for either of the two unavailable statuses.
     */
    val isUnavailable: Boolean get() = UnitProgress.UnitStatus.UNAVAILABLE == progress.status ||
            UnitProgress.UnitStatus.UNAVAILABLE_BY_SEQUENCE == progress.status

    val isStarted: Boolean get() = UnitProgress.UnitStatus.STARTED == progress.status

    val isComplete: Boolean get() = UnitProgress.UnitStatus.COMPLETE == progress.status

    /**
     * Reads only the first progress entry, ignoring any later ones.
     */
    val isActive: Boolean get() = progress.active

    companion object {
        const val STATUS_COMPLETE_IMAGE = "https://assets.example/unit-icons/green_check/full_color.png"
    }
}
