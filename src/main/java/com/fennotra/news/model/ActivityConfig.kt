/*
 * Serializable settings with an optional list of disabled panes, difficulty levels defaulting to a
 * fresh instance, and string slug constants.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class ActivityConfig
{
    // Defaults to null, so an unset list can be told apart from an empty one.
    var disabledPanes: List<String>? = null

    var difficultyLevels: DifficultyLevels = DifficultyLevels()

    companion object {
        const val DIAGNOSTIC_SLUG: String = "diagnostic"

        const val EASY_SLUG: String = "easy"

        const val HARD_SLUG: String = "hard"

        const val MEDIUM_SLUG: String = "medium"
    }
}
