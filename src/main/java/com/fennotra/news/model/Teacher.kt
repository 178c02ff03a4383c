/*
 * Holds one tutor's profile decoded from JSON by kotlinx.serialization; every field has a default,
 * so missing keys still decode.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps two snake_case keys, java.io.Serializable also permits Java serialization, and
 * times is a var so it can be reassigned after decoding.
 */
@Serializable
data class Teacher(
    val languages: String = "",
    val name: String = "",
    @SerialName("image_url_mobile") val imageUrlMobile: String? = null,
    val teaching: String = "",
    val personal: String = "",
    val nationality: String = "",
    val location: String = "",
    val education: String = "",
    val certification: Boolean = false,
    val specialty: String = "",
    @SerialName("tutor_id") val tutorId: String = "",
    var times: List<String> = emptyList()
) : java.io.Serializable
