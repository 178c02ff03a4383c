/*
 * A name and value pair, both strings, empty when absent.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class FeatureConfigurations(val name: String = "", val value: String = "")
