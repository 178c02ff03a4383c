/*
 * Request body carrying the email address for a password reset.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class ForgotPasswordRequest(val email: String)
