/*
 * Media kinds with their JSON names; videos and images are plural on the wire.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MediaType {
    @SerialName("read") READ,
    @SerialName("videos") VIDEOS,
    @SerialName("images") IMAGES,
    @SerialName("converse") CONVERSE,
}
