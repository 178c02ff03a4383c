package com.fennotra.news.mixin

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/** The one JSON configuration of the app (API bodies and the local cache): DTOs model a subset of the keys; nulls are left out. */
@OptIn(ExperimentalSerializationApi::class)
val json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
    coerceInputValues = true
}
