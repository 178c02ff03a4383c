package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to a sign-in: the user's id and the token that authorises later calls. */
@Serializable
class Registration(@SerialName("user_id") val userId: Int = 0, val token: String = "")
