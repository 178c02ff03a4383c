/*
 * Small helpers shared across the app: coroutine dispatchers behind an interface, delayed runs on
 * the main looper, a connectivity check, a circular crop for Picasso and a sealed result type for
 * view models. Every postDelayed overload ends in one lazily created Handler on the main looper,
 * so each action runs on the main thread after at least the given delay.
 */
package com.fennotra.news.mixin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.fennotra.news.AppController
import com.squareup.picasso.Transformation
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Both members have default getters, so an object implementing this with an empty body gets
 * Dispatchers.Main and Dispatchers.IO.
 */
interface CoroutineContextProvider {
    val main: CoroutineContext get() = Dispatchers.Main
    val IO: CoroutineContext get() = Dispatchers.IO
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun postDelayed(ms: Long, action: () -> Unit) {
    mainHandler.postDelayed(action, ms)
}

fun postDelayed(ms: Long, action: Runnable) {
    mainHandler.postDelayed(action, ms)
}

@JvmName("postDelayedOn")
fun Long.postDelayed(action: () -> Unit) = postDelayed(this, action)

object NetworkHelper {
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val cm = AppController.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline, just like a network that is not connected.
        return cm.activeNetworkInfo?.isConnected == true
    }
}

/** Crops an image to a circle. */
class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // The crop takes the centred square; for example, a 300x200 source gives size 200 and a
        // left offset of (300 - 200) / 2 = 50.
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can hand back source itself when the crop covers the whole image, so source
        // is recycled here only when a new bitmap was made.
        if (square != source) source.recycle()
        val out = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(square, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP) }
        Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        square.recycle()
        return out
    }

    /**
     * Picasso puts this key into its cache key, so every CircleTransform instance shares one
     * cached result per image.
     */
    override fun key() = "circle"
}

sealed class VMResult<out T> {
    object Loading : VMResult<Nothing>()
    object Empty : VMResult<Nothing>()
    data class Success<T>(val data: T) : VMResult<T>()
    class Error<T>(val throwable: Throwable? = null) : VMResult<T>()
    class ResponseError<T>(val error: Any?) : VMResult<T>()
}
