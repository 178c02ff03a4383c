/*
 * Request body with the new password as its single required field.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class SetPasswordRequest(val password: String)
