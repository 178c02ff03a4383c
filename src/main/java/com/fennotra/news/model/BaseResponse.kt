package com.fennotra.news.model

import kotlinx.serialization.Serializable

/** A page of a list: count of all items, links to the next and previous pages, and this page's results. */
@Serializable
class BaseResponse<T>(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    val results: List<T> = emptyList()
)
