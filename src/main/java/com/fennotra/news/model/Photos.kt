/*
 * Holds one preview image URL, null when the key is absent.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Photos : java.io.Serializable {
    @SerialName("imgres_preview") var imgresPreview: String? = null
}
