/*
 * Progress flag for accepted terms; true when the key is missing.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserProgress(@SerialName("accept_terms_and_conditions") val acceptTermsAndConditions: Boolean = true)
