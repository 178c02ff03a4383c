/*
 * Sign-in body holding a username and password, both required.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class UserCreds(val username: String, val password: String)
