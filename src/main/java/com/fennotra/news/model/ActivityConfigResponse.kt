/*
 * Holds a decoded response that maps activity-type keys to their ActivityConfig, with one optional
 * property per key.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ActivityConfigResponse {
    /**
     * Null defaults make each key optional when decoding, so an activity missing from the response
     * stays null.
     */
    var sentencejumble: ActivityConfig? = null
    var quizzes: ActivityConfig? = null
    var wordmatch: ActivityConfig? = null
    var audiowordmatch: ActivityConfig? = null
    var wordscramble: ActivityConfig? = null
    var flashcard: ActivityConfig? = null
    var imagetagger: ActivityConfig? = null
    var missingwords: ActivityConfig? = null
    var memorygame: ActivityConfig? = null
    var quiz: ActivityConfig? = null
    var listeningcomprehension: ActivityConfig? = null
    var bubblegame: ActivityConfig? = null
    /**
     * A hyphenated JSON key can't be a Kotlin property name, so SerialName maps it here.
     */
    @SerialName("timestampquiz-advanced")
    var timestampquizAdvanced: ActivityConfig? = null
}
