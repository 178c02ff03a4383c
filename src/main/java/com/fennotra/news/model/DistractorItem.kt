/*
 * Holds one distractor's text and audio link, with equality based on text alone.
 */
package com.fennotra.news.model

import com.fennotra.news.mixin.Utility
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DistractorItem : java.io.Serializable {

    /**
     * Each read passes the stored value through Utility.formatUrl.
     */
    @SerialName("audio_url")
    var audioUrl: String? = null
        get() = Utility.formatUrl(field)

    var text: String? = null

    /**
     * Items with the same text are equal even when their audio differs.
     */
    override fun equals(other: Any?): Boolean {
        return (other is DistractorItem) && text == other.text
    }

    override fun hashCode(): Int {
        return text?.hashCode() ?: 0
    }
}
