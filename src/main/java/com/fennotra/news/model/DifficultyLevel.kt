/*
 * Settings for one difficulty of an activity, decoded from JSON and filled in from a default
 * level.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

/** Settings of one difficulty of an activity; 0 or null means "not set", so mergeWithDefault takes the default's. */
@Serializable
class DifficultyLevel {
    var previewDuration: Int = 0
    var distractorCriteria: ArrayList<String>? = null
    var stringsToShow: Int = 0
    var stringPOSCriteria: Array<String>? = null
    var answerWordLength: Int = 0
    var strikes: Int = 0

    companion object {
        fun mergeWithDefault(level: DifficultyLevel, defaults: DifficultyLevel) = DifficultyLevel().apply {
            // Each number is taken from level only when it is positive, and each list only when it
            // is non-null; for example, a level strikes of 0 with a default of 3 gives 3, while 5
            // gives 5. A negative number also counts as unset. The result is a new object and
            // neither input is changed, though the two lists are shared rather than copied.
            previewDuration = if (level.previewDuration > 0) level.previewDuration else defaults.previewDuration
            distractorCriteria = level.distractorCriteria ?: defaults.distractorCriteria
            stringsToShow = if (level.stringsToShow > 0) level.stringsToShow else defaults.stringsToShow
            stringPOSCriteria = level.stringPOSCriteria ?: defaults.stringPOSCriteria
            answerWordLength = if (level.answerWordLength > 0) level.answerWordLength else defaults.answerWordLength
            strikes = if (level.strikes > 0) level.strikes else defaults.strikes
        }
    }
}
