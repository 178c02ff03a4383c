/*
 * Translation reply; translation stays null when the key is absent.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class TranslateModel(val translation: String? = null)
