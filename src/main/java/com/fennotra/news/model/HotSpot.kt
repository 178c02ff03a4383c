package com.fennotra.news.model

import kotlinx.serialization.Serializable

/** A region of an image (corners upper-left and lower-right, 0..1 of its size) that marks a word. */
@Serializable
class HotSpot : java.io.Serializable {
    var key: String? = null
    var ul: Point? = null
    var lr: Point? = null

    @Serializable
    class Point(val x: Double = 0.0, val y: Double = 0.0) : java.io.Serializable
}
