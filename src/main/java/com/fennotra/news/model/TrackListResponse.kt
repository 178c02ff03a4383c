/*
 * Track list reply; a missing "tracks" key gives an empty list.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class TrackListResponse(val tracks: List<Track> = emptyList())
