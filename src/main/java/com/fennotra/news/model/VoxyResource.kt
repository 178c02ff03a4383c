/*
 * Holds one news resource decoded by kotlinx.serialization, mapping JSON keys to properties, and
 * can also go through Java serialization; the audio URL getter prefers the full URL whenever one
 * is set.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class VoxyResource : java.io.Serializable {
    @SerialName("_id")
    var id : String = ""

    @SerialName("photo_urls")
    var photoUrls : Photos? = Photos()

    var title : String? = ""

    @SerialName("audio_url")
    var audioUrl : String? = ""
        get() {
            // The full audio URL comes without a scheme and takes precedence when present
            return if(!fullAudioUrl.isNullOrEmpty()) {
                "http:$fullAudioUrl"
            } else {
                // Falls back to the stored audio_url value, which may itself be null or empty.
                field
            }
        }

    @SerialName("full_audio_url")
    var fullAudioUrl : String? = null

    var intro: String? = ""
    var quiz: Array<Quiz>? = null

    @SerialName("timestamp_quiz")
    var timestampQuiz: List<Quiz>? = null


    open val body: String = ""
    var strings : List<VoxyString> = ArrayList()
    var type : String = ""
    /**
     * Starts as an empty array, not null, so it stays empty when the key is absent.
     */
    var hotspots : Array<HotSpot>? = Array(0){ HotSpot() }


    @SerialName("photo_url")
    var photoUrl: String? = ""

    var transcript: List<Transcript>? = null

    var duration: Double? = 0.0

    @SerialName("video_raw_url")
    var videoRawUrl: VideoURL? = null

}
