/*
 * A video address, null when absent, also java.io.Serializable.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class VideoURL(val url: String? = null) : java.io.Serializable
