/*
 * Extension helpers for the UI layer, many with a plain-function or @JvmName twin so Java callers
 * can use them too: visibility and skeleton toggles, drawable tinting, string helpers, audio
 * players, a join-window check for private classes, Retrofit calls whose callbacks land on the
 * main thread, a one-shot LiveData, a text avatar drawable, a store link and a colour-scaling
 * matrix. The Retrofit helper uses postDelayed from Support.kt to hand its callbacks to the main
 * looper.
 */
package com.fennotra.news.mixin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fennotra.news.model.PrivateClass
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun gone(vararg views: View) = views.forEach { it.gone() }

fun visible(vararg views: View) = views.forEach { it.visible() }

/** Shows the view, or hides it: GONE, or INVISIBLE when it should keep its space (overSpace). */
fun View.setVisible(show: Boolean, overSpace: Boolean = false) {
    visibility = if (show) View.VISIBLE else if (overSpace) View.INVISIBLE else View.GONE
}

/** Loading placeholder: the children are hidden behind a gray block until disableSkeleton(). */
fun View.enableSkeleton() {
    // Only direct children are hidden, and they become INVISIBLE rather than GONE so the layout
    // keeps its size behind the gray block; a view that is not a ViewGroup is only dimmed and
    // grayed.
    alpha = 0.5f
    (this as? ViewGroup)?.let { group -> for (i in 0 until group.childCount) group.getChildAt(i).visibility = View.INVISIBLE }
    setBackgroundColor(0xFFE0E0E0.toInt())
}

/**
 * Every direct child becomes VISIBLE and the background is set to none, whatever they were before
 * enableSkeleton.
 */
fun View.disableSkeleton() {
    alpha = 1f
    (this as? ViewGroup)?.let { group -> for (i in 0 until group.childCount) group.getChildAt(i).visibility = View.VISIBLE }
    background = null
}

/**
 * Sets the zone on this same instance and returns it, so every later user of that instance also
 * parses and formats in UTC.
 */
fun SimpleDateFormat.withUTCTimezone(): SimpleDateFormat = apply { timeZone = TimeZone.getTimeZone("UTC") }

@JvmName("colorFilterOn")
fun Drawable?.colorFilter(color: Int) {
    // mutate() gives the drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource; a null drawable is ignored.
    this?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

fun colorFilter(drawable: Drawable?, color: Int) = drawable.colorFilter(color)

/**
 * Only the first character changes, using the default locale; for example, "hello world" gives
 * "Hello world", and an empty string stays empty.
 */
fun capitalize(text: String): String = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

@JvmName("capitalizeOn")
fun String.capitalize(): String = capitalize(this)

val Boolean.toInt: Int get() = if (this) 1 else 0

fun EditText.onFocusLost(action: () -> Unit) = setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) action() }

/** A player of the audio at url. */
fun mediaPlayer(context: Context, url: String): SimpleExoPlayer =
    SimpleExoPlayer.Builder(context).build().apply { setMediaItem(MediaItem.fromUri(url)) }

/** A player of the audio at url, prepared. */
@JvmName("mediaPlayerOn")
fun Context.mediaPlayer(url: String): SimpleExoPlayer = mediaPlayer(this, url).apply { prepare() }

/** A class can be joined from 10 minutes before its start until its end. */
@JvmName("isTimeToJoinClassOn")
fun PrivateClass.isTimeToJoinClass(): Boolean {
    // A just-booked class has its start time in UTC (see PrivateClass.isJustBooked); any other
    // class is parsed in the format's own zone.
    val format = if (isJustBooked) Utility.backendDateFormat.withUTCTimezone() else Utility.backendDateFormat
    // An empty or unparsable start time means the class cannot be joined.
    val start = try {
        format.parse(startTime) ?: return false
    } catch (e: Exception) {
        return false
    }
    val now = System.currentTimeMillis()
    // The window runs from 10 minutes before the start to duration minutes after it, both ends
    // included; for example, a start of 10:00 with duration 30 gives 9:50 through 10:30.
    return now >= start.time - 10 * 60_000 && now <= start.time + duration * 60_000L
}

fun isTimeToJoinClass(privateClass: PrivateClass) = privateClass.isTimeToJoinClass()

/** Sends the call in the background; the callbacks run on the main thread (whatever thread the call ends on). */
@JvmName("executeRequestOn")
fun <T> Call<T>.executeRequest(onSuccess: ((T?) -> Unit)? = null, onFailure: ((Throwable) -> Unit)? = null) {
    // enqueue runs the call off the calling thread, and postDelayed(0) posts each callback to the
    // main looper. A non-2xx response reaches onFailure as an HttpException, while a successful
    // response may still pass a null body.
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = postDelayed(0) {
            if (response.isSuccessful) onSuccess?.invoke(response.body())
            else onFailure?.invoke(retrofit2.HttpException(response))
        }

        override fun onFailure(call: Call<T>, t: Throwable) = postDelayed(0) { onFailure?.invoke(t) }
    })
}

fun <T> executeRequest(call: Call<T>, onSuccess: (T?) -> Unit) = call.executeRequest(onSuccess)

fun <T> executeRequest(call: Call<T>, onSuccess: (T?) -> Unit, onFailure: (Throwable) -> Unit) = call.executeRequest(onSuccess, onFailure)

/** A LiveData whose value goes to one observer, once. */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    // Set by every setValue and cleared by the first observer wrapper that sees it, so each value
    // is delivered at most once even with several observers.
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer gets its own wrapper, and whichever wrapper runs first takes the flag
        // while the others skip that value. A value set before anyone observes is delivered once
        // when observing starts.
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        // The flag is raised before super.setValue because that call dispatches to active
        // observers synchronously.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Sends null as an event, for events that carry no data.
        value = null
    }
}

/** Initials in a filled circle. */
class TextDrawable private constructor(private val text: String, color: Int) : Drawable() {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = 0xFFFFFFFF.toInt()
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        canvas.drawOval(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), fill)
        // The text is sized to the bounds, for example 100px bounds give 40px text; shifting the
        // baseline by half of descent plus ascent centres the glyphs vertically.
        textPaint.textSize = r.height() / 2.5f
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    /**
     * Alpha and the colour filter reach only the circle; the text paint stays opaque white.
     */
    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    class Builder {
        fun buildRound(text: String, color: Int): Drawable = TextDrawable(text, color)
    }
}

object RateAppHelper {
    /** Opens the app's page in the store app, or on the web when there is none. */
    fun launchPlayStore(activity: Activity) {
        val id = activity.packageName
        // The market scheme is opened by an installed store app; with no such app,
        // ActivityNotFoundException falls back to the web page.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }
}

object ColorFilterGenerator {
    /** A colour matrix that turns the colour from into the colour to (per channel scale). */
    fun getMatrixTo(from: Int, to: Int): FloatArray {
        // Reads one 8-bit channel, floored at 1 so a zero channel in from never divides by zero;
        // for example, a from red of 0x80 and a to red of 0xFF give a scale of 255/128, about
        // 1.99.
        fun ch(c: Int, shift: Int) = ((c shr shift) and 0xFF).coerceAtLeast(1).toFloat()
        // Laid out as the 20-value, 4x5 row-major array that android.graphics.ColorMatrix takes:
        // the diagonal scales red, green and blue, alpha stays unchanged and there are no offsets.
        return floatArrayOf(
            ch(to, 16) / ch(from, 16), 0f, 0f, 0f, 0f,
            0f, ch(to, 8) / ch(from, 8), 0f, 0f, 0f,
            0f, 0f, ch(to, 0) / ch(from, 0), 0f, 0f,
            0f, 0f, 0f, 1f, 0f,
        )
    }
}
