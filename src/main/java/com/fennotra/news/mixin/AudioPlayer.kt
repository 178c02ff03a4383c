/*
 * Keeps at most one audio player at a time and attaches it to a PlayerControlView. setPlayer
 * releases the old player before building a new one for the given URL, and a listener on each new
 * player calls the onStartAudio action whenever playback starts. init stores the application
 * context for building players; without it the view's context is used.
 */
package com.fennotra.news.mixin

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import timber.log.Timber

/** The shared player of a resource's audio, shown in a PlayerControlView. */
class AudioPlayer {
    private var context: Context? = null
    private var player: SimpleExoPlayer? = null
    private var onStartAudio: (() -> Unit)? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun setOnStartAudio(action: () -> Unit) {
        onStartAudio = action
    }

    fun setPlayer(view: PlayerControlView, url: String?) {
        // The old player is released first, so a null URL or a failed build leaves no player at
        // all.
        releasePlayer()
        val newPlayer = url?.let { createGeneralPlayer(context ?: view.context, it) } ?: return
        newPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // This fires on every start, including a resume after pause.
                if (isPlaying) onStartAudio?.invoke()
            }
        })
        view.player = newPlayer
        player = newPlayer
    }

    fun releasePlayer() {
        player?.release()
        player = null
    }

    companion object {
        /** A player prepared with the audio at url, or null when one can't be made. */
        fun createGeneralPlayer(context: Context, url: String): SimpleExoPlayer? = try {
            // Any failure while building or preparing is logged and gives null instead of
            // throwing.
            SimpleExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(url))
                prepare()
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
