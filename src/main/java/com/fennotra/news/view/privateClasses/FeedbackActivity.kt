/*
 * Shows a past private class's tutor feedback and lets the student rate it once. onCreate reads
 * the Appointment from the intent extra and marks the tutor feedback as read on the server when it
 * is not yet viewed. It then fills in the tutor, date, duration icon and per-skill ratings. The
 * student's section is either locked through enableFilledUserFeedback when an answer exists, or
 * wired so that a radio choice enables submit. A successful submit stores the answer on clazz,
 * locks the form and posts an update on RxBus. Both methods share clazz, so onCreate must set it
 * before anything reads it.
 */
package com.fennotra.news.view.privateClasses

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView

import com.dx.dxloadingbutton.lib.LoadingButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.fennotra.news.R
import com.fennotra.news.model.Appointment
import com.fennotra.news.model.TutorEvent
import com.fennotra.news.model.UserFeedback
import com.fennotra.news.mixin.ColorFilterGenerator
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.executeRequest
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible

import java.text.DateFormat
import java.util.Calendar

import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

class FeedbackActivity : PrivateClassBaseActivity() {

    companion object {
        const val KEY_CLASS = "key_teacher"

        /**
         * Puts the appointment under KEY_CLASS, the key onCreate casts back to Appointment, so
         * callers should start the screen through this method or use the same key.
         */
        fun newInstance(context: Context, clazz: Appointment): Intent {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(KEY_CLASS, clazz)
            return intent
        }
    }

    /**
     * Assigned from the intent extra in onCreate; enableFilledUserFeedback reads
     * clazz.userFeedback, so calling it before onCreate sets this throws.
     */
    lateinit var clazz: Appointment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.private_classes_feedback_activity)
        title = getString(R.string.class_feedback)
        clazz = intent.getSerializableExtra(KEY_CLASS) as Appointment

        val feedback = clazz.tutorFeedback
        // Sends the read flag when there is no feedback or viewed is false or null; the result is
        // not awaited, so the screen fills in either way.
        if (feedback?.viewed != true) {
            Interactors.client.setFeedbackRead(clazz.id).executeRequest()
        }

        val image = findViewById<ImageView>(R.id.vTeacherImage)

        ImageInteractor.setImage(clazz.tutor.imageUrlMobile, image, false, false, false, true)
        findViewById<MaterialTextView>(R.id.vTeacherName).text = clazz.tutor.name

        val dateFormat = DateFormat.getDateTimeInstance(
            DateFormat.MEDIUM,
            DateFormat.SHORT
        )

        val c = Calendar.getInstance()
        // clazz.time must match backendDateFormat, or parsing throws and onCreate stops here.
        c.time = Utility.backendDateFormat.parse(clazz.time)!!
        findViewById<MaterialTextView>(R.id.vDate).text = dateFormat.format(c.time)
        findViewById<MaterialTextView>(R.id.vLength).text = getString(R.string.s_minutes_session, clazz.duration.toString())

        val duration = clazz.duration

        // Only 15, 30 and 45 have their own icons; any other duration, such as 20 or 90 minutes,
        // shows the 60-minute icon.
        val drawable = AppCompatResources.getDrawable(
            this@FeedbackActivity,
            when (duration) {
                15 -> R.drawable.ic_15min
                30 -> R.drawable.ic_30min
                45 -> R.drawable.ic_45min
                else -> R.drawable.ic_60min
            }
        )!!

        // mutate() gives this drawable its own state, so the color filter does not spread to other
        // places that load the same icon resource.
        val tintMatrix = ColorFilterGenerator.getMatrixTo(
            getColor(R.color.primary),
            Color.argb(255, 26, 203, 221)
        )

        drawable.mutate().colorFilter = ColorMatrixColorFilter(tintMatrix)

        findViewById<MaterialTextView>(R.id.vLength)
            .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)


        // Lets the container animate size changes of children that stay in place, such as cards
        // resized or hidden below.
        findViewById<LinearLayout>(R.id.vContainer).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        if (feedback != null) {
            // Each skill rating goes through getStringForFeedback, so an unexpected level falls
            // back to the feedback0 text instead of failing.
            findViewById<MaterialTextView>(R.id.vGrammarFeedback).text = getStringForFeedback(feedback.grammar)
            findViewById<MaterialTextView>(R.id.vListeningFeedback).text = getStringForFeedback(feedback.listening)
            findViewById<MaterialTextView>(R.id.vPronFeedback).text = getStringForFeedback(feedback.pronunciation)
            findViewById<MaterialTextView>(R.id.vVocabularyFeedback).text = getStringForFeedback(feedback.vocabulary)
            findViewById<MaterialTextView>(R.id.vCommunFeedback).text = getStringForFeedback(feedback.fluency)

            if (feedback.freeform == null) {
                findViewById<CardView>(R.id.vTargetFeedbackContainer).gone()
            } else {
                findViewById<MaterialTextView>(R.id.vTargetFeedback).text = feedback.freeform
            }
            // When next is null the card is hidden, and the text set below just becomes empty.
            if (feedback.next == null) {
                findViewById<CardView>(R.id.vNextStepContainer).gone()
            }
            findViewById<MaterialTextView>(R.id.vNextStep).text = feedback.next
        }

        // User Feedback
        val userFeedback = clazz.userFeedback
        // The form counts as answered only when helpful is non-null; a UserFeedback with null
        // helpful still shows the editable form.
        val alreadyFilled = userFeedback?.helpful != null
        if (alreadyFilled) {
            enableFilledUserFeedback()
        } else {
            // Submit stays disabled until a rating is picked, so the click handler always reads a
            // checked option; picking not helpful gives isHelpful false.
            findViewById<LoadingButton>(R.id.vSubmit).isEnabled = false
            findViewById<RadioGroup>(R.id.vRateRadioGroup).onCheckedChange { _, _ ->
                findViewById<LoadingButton>(R.id.vSubmit).isEnabled = true
            }
            findViewById<LoadingButton>(R.id.vSubmit).onClick {
                val isHelpful = findViewById<MaterialRadioButton>(R.id.vHelpfulRadio).isChecked
                val additionalComments = findViewById<EditText>(R.id.vAdditionalComment).text.toString()
                findViewById<LoadingButton>(R.id.vSubmit).startLoading()
                // On success the answer is stored on clazz before the lock-in, because
                // enableFilledUserFeedback reads clazz.userFeedback. The lock-in waits for the
                // button's end animation. On failure only the button's failed state is shown and
                // the form stays editable.
                executeRequest(Interactors.client.submitTeacherFeedback(clazz.id, isHelpful, additionalComments),
                    {
                        clazz.userFeedback = UserFeedback(isHelpful, additionalComments)
                        findViewById<LoadingButton>(R.id.vSubmit).setAnimationEndAction {
                            enableFilledUserFeedback()
                            findViewById<MaterialTextView>(R.id.vFeedbackSubmitted).visible()
                        }
                        findViewById<LoadingButton>(R.id.vSubmit).loadingSuccessful()
                        RxBus.post(TutorEvent.UserFeedbackUpdated(clazz.id, clazz.userFeedback!!))
                    },
                    {
                        findViewById<LoadingButton>(R.id.vSubmit).loadingFailed()
                    }
                )
            }
        }
    }

    /**
     * Levels 1 to 3 map to their own labels; any other value, such as 0, 4 or a negative, gets
     * feedback0.
     */
    private fun getStringForFeedback(level: Int): String = getString(when (level) {
        1 -> R.string.feedback1
        2 -> R.string.feedback2
        3 -> R.string.feedback3
        else -> R.string.feedback0
    })

    /**
     * Needs clazz.userFeedback to be non-null. Disables both radios and checks the matching one,
     * with helpful false or null checking not helpful. Replaces the edit box with read-only text
     * and hides the submit button. Blank comments such as "  " also hide the comment title and
     * text.
     */
    fun enableFilledUserFeedback() {
        findViewById<MaterialRadioButton>(R.id.vHelpfulRadio).isEnabled = false
        findViewById<MaterialRadioButton>(R.id.vNotHelpfulRadio).isEnabled = false
        val userFeedback = clazz.userFeedback!!
        if (userFeedback.helpful == true) {
            findViewById<MaterialRadioButton>(R.id.vHelpfulRadio).isChecked = true
        } else {
            findViewById<MaterialRadioButton>(R.id.vNotHelpfulRadio).isChecked = true
        }

        findViewById<FrameLayout>(R.id.vTeacherFeedbackEdit).gone()
        findViewById<TextView>(R.id.vTeacherFeedbackText).visible()

        if (userFeedback.comments.isBlank()) {
            findViewById<MaterialTextView>(R.id.vTeacherFeedbackTextTitle).gone()
            findViewById<TextView>(R.id.vTeacherFeedbackText).gone()
        }
        findViewById<TextView>(R.id.vTeacherFeedbackText).text = userFeedback.comments

        findViewById<LoadingButton>(R.id.vSubmit).gone()
    }

}
