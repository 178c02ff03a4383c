/*
 * Holds app-wide services created once, when the object is first accessed: the API client, two
 * cache managers and an audio player.
 */
package com.fennotra.news.mixin

import com.fennotra.news.api.VoxyApi
import com.fennotra.news.api.VoxyApiService

object Interactors {
    lateinit var client: VoxyApiService
    lateinit var cacheManager: CacheManager
    lateinit var persCacheManager: PersCacheManager
    lateinit var audioPlayer: AudioPlayer

    /**
     * Uses the interface's default members; a var so another provider can be assigned.
     */
    var iCoroutine: CoroutineContextProvider = object : CoroutineContextProvider {}

    init {
        client = VoxyApi.getVoxyApi()
        cacheManager = CacheManager.getInstance()
        persCacheManager = PersCacheManager.getInstance()
        audioPlayer = AudioPlayer()
    }
}
