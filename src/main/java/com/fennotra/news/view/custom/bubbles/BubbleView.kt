/*
 * A button that pops into view, drifts in small random steps and then leaves with one of two exit
 * animations. The view listens to every AnimatorSet it starts, and onAnimationEnd reads
 * mCurrentAnimationType to pick the next step. After PRESENT or WANDER it starts another wander
 * step; after CORRECT, INCORRECT or NONE it reports the dismissal to onAnimationFinishedListener.
 * dismiss and stopWander choose the exit by isCorrect. The caller sets mParentWidth and
 * mParentHeight: wander clamps against them, and the incorrect exit falls by mParentHeight.
 */
package com.fennotra.news.view.custom.bubbles

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Random

import timber.log.Timber

class BubbleView : AppCompatButton, Animator.AnimatorListener {
    enum class AnimationType {
        NONE, PRESENT, WANDER, INCORRECT, CORRECT
    }

    /**
     * Decides what onAnimationEnd does next; each animation method sets it right after starting
     * its set.
     */
    var mCurrentAnimationType = AnimationType.NONE
    private var mCurrentAnimatorSet: AnimatorSet? = null
    private lateinit var mR: Random
    var mParentHeight = 0
    var mParentWidth = 0
    /**
     * While true, a finished wander step does not start another one.
     */
    private var paused = false
    var onAnimationFinishedListener: OnAnimationFinishedListener? = null
    var isCorrect = false

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        commonInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        commonInit()
    }

    constructor(context: Context) : super(context) {
        commonInit()
    }

    private fun commonInit() {
        mR = Random()
        // wander reads the margins through a cast to RelativeLayout.LayoutParams, so the params
        // are set to that type here.
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    fun presentView() {
        // Grows both axes from 0.01 to 1 over 500 ms; the overshoot interpolator carries the
        // bubble briefly past full size before it settles.
        val bubblePresentY = ObjectAnimator.ofFloat(this, "scaleY", 0.01f, 1f)
        val bubblePresentX = ObjectAnimator.ofFloat(this, "scaleX", 0.01f, 1f)
        bubblePresentX.duration = 500
        bubblePresentX.interpolator = OvershootInterpolator()
        bubblePresentY.duration = 500
        bubblePresentY.interpolator = OvershootInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.play(bubblePresentY).with(bubblePresentX)
        animatorSet.addListener(this)
        animatorSet.start()
        mCurrentAnimationType = AnimationType.PRESENT
    }

    fun wander() {
        // Each step lasts 500 to 1999 ms, and each offset lies in -40 to 39 for RANGE 80.
        val duration = mR.nextInt(1500) + 500.toLong()
        val params = layoutParams as RelativeLayout.LayoutParams
        var newY = mR.nextInt(RANGE) - RANGE / 2
        var newX = mR.nextInt(RANGE) - RANGE / 2
        try {
            val heightResult = params.topMargin + newY
            val widthResult = params.leftMargin + newX
            // Clamps the target so that margin plus offset stays between 0 and the parent size.
            // Example: topMargin 100, mParentHeight 120 and newY 30 give 130, so newY becomes 20.
            if (heightResult > mParentHeight) {
                newY -= heightResult - mParentHeight
                Timber.d("Height - Too High")
            } else if (heightResult < 0) {
                newY -= heightResult
                Timber.d("kevin", "Height - < 0")
            }
            if (widthResult > mParentWidth) {
                newX -= widthResult - mParentWidth
                Timber.d("kevin", "Width - Too Wide")
            } else if (widthResult < 0) {
                newX -= widthResult
                Timber.d("kevin", "Width - < 0")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Only end values are given, so each step moves from the current translation to the new
        // offset rather than adding to it.
        val bubblePositionY = ObjectAnimator.ofFloat(this, "translationY", newY.toFloat())
        val bubblePositionX = ObjectAnimator.ofFloat(this, "translationX", newX.toFloat())
        val bubbleScaleYF = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.05f)
        val bubbleScaleYB = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 1f)
        val bubbleScaleXF = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.05f)
        val bubbleScaleXB = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 1f)
        // Scale up for half the move and back for the other half. Example:
        // 1000 ms gives 500 + 500.
        val halfDuration = duration / 2
        bubblePositionX.duration = duration
        bubblePositionY.duration = duration
        bubbleScaleXF.duration = halfDuration
        bubbleScaleXB.duration = halfDuration
        bubbleScaleYF.duration = halfDuration
        bubbleScaleYB.duration = halfDuration
        val animSet = AnimatorSet()
        // The position runs for the full duration while the scale grows to 1.05 in the first half
        // and shrinks back in the second, so the set ends when the move does.
        animSet.play(bubblePositionY).with(bubblePositionX)
        animSet.play(bubblePositionY).with(bubbleScaleYF)
        animSet.play(bubblePositionY).with(bubbleScaleXF)
        animSet.play(bubbleScaleYF).with(bubbleScaleXF)
        animSet.play(bubbleScaleYB).after(bubbleScaleYF)
        animSet.play(bubbleScaleXB).after(bubbleScaleXF)
        animSet.addListener(this)
        animSet.start()
        mCurrentAnimatorSet = animSet
        mCurrentAnimationType = AnimationType.WANDER
    }

    fun stopWander() {
        // Does nothing unless a wander step is running.
        if (mCurrentAnimationType == AnimationType.WANDER) {
            mCurrentAnimationType = AnimationType.NONE
            // Listeners are removed and the type is set to NONE before end, so jumping the set to
            // its end neither starts another wander nor reports a dismissal.
            val animSets = mCurrentAnimatorSet
            animSets!!.removeAllListeners()
            animSets.end()
            // Keep the bubble where the wander animation left it before dismissing
            val set = animSets.childAnimations
            var xTranslateProp = 0f
            var yTranslateProp = 0f
            // After end, the translation animators hold their target values, which are written
            // back to the view directly.
            for (a in set) {
                val animation = a as ObjectAnimator
                val propertyName = animation.propertyName
                if (propertyName.compareTo("translationY") == 0) {
                    yTranslateProp = animation.animatedValue as Float
                } else if (propertyName.compareTo("translationX") == 0) {
                    xTranslateProp = animation.animatedValue as Float
                }
            }
            translationX = xTranslateProp
            translationY = yTranslateProp
            dismiss()
        }
    }

    fun dismiss() {
        if (isCorrect) {
            correctAnimation()
        } else {
            incorrectAnimation()
        }
    }

    /**
     * True only while idle or wandering, never during the entry or an exit animation.
     */
    fun isDismissable(): Boolean {
        return mCurrentAnimationType == AnimationType.WANDER || mCurrentAnimationType == AnimationType.NONE
    }

    private fun incorrectAnimation() {
        // Falls by the parent's height while shrinking to 0.01; with no duration set, each
        // animator uses the default 300 ms.
        val bubbleIncorrect = ObjectAnimator.ofFloat(this, "translationY", mParentHeight.toFloat())
        val bubbleDismissY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.01f)
        val bubbleDismissX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.01f)
        val animSets = AnimatorSet()
        animSets.play(bubbleIncorrect).with(bubbleDismissY).with(bubbleDismissX)
        animSets.addListener(this)
        animSets.start()
        mCurrentAnimatorSet = animSets
        mCurrentAnimationType = AnimationType.INCORRECT
    }

    fun correctAnimation() {
        val bubbleDismissY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.01f)
        val bubbleDismissX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.01f)
        val animSets = AnimatorSet()
        animSets.play(bubbleDismissY).with(bubbleDismissX)
        animSets.addListener(this)
        animSets.start()
        mCurrentAnimatorSet = animSets
        mCurrentAnimationType = AnimationType.CORRECT
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // NONE, CORRECT and INCORRECT all count as a finished dismissal. PRESENT first notifies
        // the listener and then, like WANDER, starts the next step unless paused.
        if (mCurrentAnimationType == AnimationType.NONE || mCurrentAnimationType == AnimationType.CORRECT || mCurrentAnimationType == AnimationType.INCORRECT) {
            callDismissionAnimationFinished()
        } else {
            if (mCurrentAnimationType == AnimationType.PRESENT) {
                callPresentAnimationFinished()
            }
            if(!paused)
                wander()
        }
    }

    private fun callDismissionAnimationFinished(): Boolean {
        // Detaches this view from the exit set so the set cannot report a second dismissal; the
        // result is true only when a listener was notified.
        mCurrentAnimatorSet!!.removeAllListeners()
        if (onAnimationFinishedListener != null) {
            onAnimationFinishedListener!!.onDismissAnimationFinished(this)
            return true
        }
        return false
    }

    private fun callPresentAnimationFinished(): Boolean {
        if (onAnimationFinishedListener != null) {
            onAnimationFinishedListener!!.onPresentAnimationFinished(this)
            return true
        }
        return false
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    fun pauseAnimations(){
        paused = true
        // end jumps the current set to its final values and fires onAnimationEnd, which sees
        // paused and stops the wander loop.
        mCurrentAnimatorSet?.end()
    }

    fun resumeAnimations(){
        paused = false
        // Starts a fresh wander step from wherever the bubble now is.
        wander()
    }

    // Measures with the width spec for both dimensions
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    interface OnAnimationFinishedListener {
        fun onPresentAnimationFinished(v: BubbleView?)
        fun onDismissAnimationFinished(v: BubbleView?)
    }

    companion object {
        /**
         * Width of the random offset window, centred on zero.
         */
        const val RANGE = 80
    }
}
