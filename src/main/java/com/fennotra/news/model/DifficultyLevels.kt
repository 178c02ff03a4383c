/*
 * Keeps a serializable DifficultyLevel for each named tier plus a defaults entry, looks one up by
 * string key, and can combine the chosen tier with defaults through
 * DifficultyLevel.mergeWithDefault.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class DifficultyLevels {
    var defaults = DifficultyLevel()
    var easy = DifficultyLevel()
    var medium = DifficultyLevel()
    var hard = DifficultyLevel()
    var diagnostic = DifficultyLevel()

    /**
     * Matching is exact, so an unrecognised key returns defaults rather than failing.
     */
    fun get(dif: String): DifficultyLevel {
        return when (dif) {
            "diagnostic" -> diagnostic
            "medium" -> medium
            "easy" -> easy
            "hard" -> hard
            else -> defaults
        }
    }

    fun getMerged(dif: String): DifficultyLevel {
        return DifficultyLevel.mergeWithDefault(get(dif), defaults)
    }

}
