/*
 * Feedback with an optional helpful flag and comments, also java.io.Serializable.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class UserFeedback(val helpful: Boolean? = null, val comments: String = "") : java.io.Serializable
