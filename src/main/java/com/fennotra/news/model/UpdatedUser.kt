package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The fields of a profile edit; unset (null) fields are left out of the request. */
@Serializable
class UpdatedUser(
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    @SerialName("country_code") val countryCode: String? = null,
    @SerialName("native_language") val nativeLanguage: String? = null,
    @SerialName("timezone") val timezoneString: String? = null,
    @SerialName("translate_to_my_native_language") val shouldTranslate: Boolean? = null,
)
