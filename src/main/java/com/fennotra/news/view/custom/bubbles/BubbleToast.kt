/*
 * Shows a short message with a colored icon in front of the text. It slides the message down into
 * place while fading it in, then fades it out after a pause. showBubbleToast builds the text and
 * runs the entry animation; when that ends, it posts a delayed DISMISS message to a
 * DismissHandler, which calls dismiss. mCurrentAnimator holds whichever animation is running, so a
 * new call can cancel it. The view must sit in a RelativeLayout, because the entry animation casts
 * its layout params to that type.
 */
package com.fennotra.news.view.custom.bubbles

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.fennotra.news.R

class BubbleToast : AppCompatTextView {
    private var mCurrentAnimator: Animator? = null
    private val mTimerHandler: DismissHandler = DismissHandler(this)

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun showBubbleToast(text: String, correct: Boolean) {
        if (mCurrentAnimator != null) {
            if (mCurrentAnimator!!.isRunning) {
                mCurrentAnimator!!.cancel()
                mCurrentAnimator = null
            }
        }
        // This runs after the cancel above because cancelling still calls onAnimationEnd, which
        // queues a DISMISS for the old text; a pending dismissal from an earlier call must not
        // hide the new one.
        mTimerHandler.removeMessages(DISMISS)
        val charIcon: Char
        val colorToUse: Int
        if (correct) {
            charIcon = IconFontCheckMark
            colorToUse = ContextCompat.getColor(context, R.color.btn_correct_default)
        } else {
            charIcon = IconFontSadFace
            colorToUse = ContextCompat.getColor(context, R.color.btn_incorrect_default)
        }
        setText(iconSpannable(text, charIcon, colorToUse, context.assets), TextView.BufferType.SPANNABLE)
        // Moves the top margin from 50 to 0 over 300 ms, so the toast drops into place while its
        // alpha rises from 0 to 1 at the same time.
        val topMargin = ValueAnimator.ofInt(50, 0)
        topMargin.addUpdateListener { animation ->
            val params = layoutParams as RelativeLayout.LayoutParams
            params.topMargin = (animation.animatedValue as Int)
            layoutParams = params
        }
        topMargin.duration = 300
        val textAlphaAnimation = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        textAlphaAnimation.duration = 300
        val combinedAnimation = AnimatorSet()
        combinedAnimation.play(topMargin).with(textAlphaAnimation)
        combinedAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                mCurrentAnimator = null
                // Holds the fully shown toast for 500 ms; with the 300 ms entry and the 300 ms
                // fade out, it is visible for about 1.1 s in all.
                mTimerHandler.sendMessageDelayed(mTimerHandler.obtainMessage(DISMISS), 500)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        visibility = VISIBLE
        mCurrentAnimator = combinedAnimation
        combinedAnimation.start()
    }

    /**
     * Applies the given Typeface object when text is both drawn and measured, so the icon's width
     * is measured in the same font it is drawn in.
     */
    class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old = paint.typeface
            oldStyle = old?.style ?: 0
            // Style bits the old paint had that the new typeface lacks are faked. Example: an old
            // style of BOLD_ITALIC (3) with a NORMAL typeface gives fake = 3, so fake bold and a
            // -0.25 skew are both set.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }

        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

    }

    /**
     * Fades out over 300 ms, then sets GONE. It is stored in mCurrentAnimator so a new
     * showBubbleToast can cancel it.
     */
    internal fun dismiss() {
        val bubbleDismiss = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        bubbleDismiss.duration = 300
        bubbleDismiss.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
                mCurrentAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        mCurrentAnimator = bubbleDismiss
        bubbleDismiss.start()
    }

    companion object {
        const val DISMISS = 1
        const val IconFontSadFace = '\uE103'
        const val IconFontCheckMark = '\uE104'
        fun iconSpannable(string: String, icon: Char, iconColor: Int?, assetManager: AssetManager): SpannableString {
            val font = Typeface.createFromAsset(assetManager, "fonts/VoxyIcons-Regular.otf")
            // The icon is character 0 and a space separates it from the text, so the color and
            // typeface spans cover only the range 0 to 1.
            val spannable = SpannableString("$icon $string")
            spannable.setSpan(ForegroundColorSpan(iconColor!!), 0, 1, 0)
            spannable.setSpan(CustomTypefaceSpan("", font), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return spannable
        }
    }
}
