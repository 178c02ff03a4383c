/*
 * Body holding a curriculum id; the field has no default, so decoding requires it.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class CurriculumId(val curriculum: Int)
