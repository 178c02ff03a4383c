/*
 * A country code and name, both empty when absent from the JSON.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class Country(val code: String = "", val name: String = "")
