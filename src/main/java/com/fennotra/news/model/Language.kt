/*
 * A language code with its English and native names.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Language(val code: String = "", @SerialName("english_name") val englishName: String = "", @SerialName("native_name") val nativeName: String = "")
