/*
 * Holds one vocabulary entry decoded by kotlinx.serialization from snake_case keys, and also
 * implements java.io.Serializable; every property has a default, so absent keys decode as empty or
 * zero.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Word : java.io.Serializable {
    var favorite: Boolean = false
    @SerialName("audio_url") val audioUrl: String = ""
    val word: String = ""
    val definition: String = ""
    val strength: String = ""
    /**
     * The setter is private, so code outside this class can only read the decoded count.
     */
    var views: Int = 0
        private set
    val category: String = ""
    val exposures: List<Exposure> = emptyList()
    val example: String = ""
    @SerialName("string_key") val stringKey: String = ""

    // Skipped by Java serialization only; still part of the kotlinx format
    @Transient
    var isExpanded: Boolean = false
    @Transient
    var isKnown: Boolean? = null
}
