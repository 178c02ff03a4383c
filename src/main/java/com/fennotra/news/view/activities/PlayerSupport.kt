package com.fennotra.news.view.activities

import com.google.android.exoplayer2.Player

/** Back to the start of the (single) item, as Player.seekToPrevious does from ExoPlayer 2.15 on. */
fun Player.seekToPrevious() = seekTo(0)
