package com.fennotra.news.datalayer

import com.fennotra.news.mixin.json
import com.fennotra.news.model.VoxyResource
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.encodeToString

/**
 * A resource kept on the device: its JSON and, once CacheJobService has fetched them, its media.
 * loadingState: 0 all media cached, 1 practice resource waiting for its media, 2 nothing cached yet,
 * 3 media removed (part cached), 4 media being fetched.
 */
open class CachedVoxyResource() : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var trackId: String = ""
    var resourceJson: String = ""
    var loadingState: Int = 2
    var isPractice: Boolean = false
    var video: String? = null
    var audio: String? = null
    var imgresPreview: ByteArray? = null
    var photo: ByteArray? = null
    var stringsAudio = RealmList<StringAudio>()

    constructor(resource: VoxyResource) : this() {
        id = resource.id
        resourceJson = json.encodeToString(resource)
    }

    constructor(resource: VoxyResource, isFullCached: Boolean, isPractice: Boolean) : this(resource) {
        this.isPractice = isPractice
        if (isFullCached) loadingState = 0
    }

    constructor(resource: VoxyResource, trackId: String) : this(resource) {
        this.trackId = trackId
    }

    constructor(resourceId: String, trackId: String) : this() {
        id = resourceId
        this.trackId = trackId
    }
}
