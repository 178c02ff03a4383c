/*
 * A named transcript text, empty by default, also java.io.Serializable.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class Transcript(val name: String = "", val text: String = "") : java.io.Serializable
