/*
 * Runs two steps in one container. In onCreate, the focus step is inflated into vBookingContainer.
 * Its continue button builds a PrivateClass from the intent extras, the shared chosen length, the
 * checked focus and the typed topic, then passes it to confirm, which swaps in the confirmation
 * step. There, booking sends the request. On success it stores the server's credit count, posts
 * NewClassBooked and finishes. On failure it hides the loader and shows a toast. Intents must come
 * from newInstance so both extras are present.
 */
package com.fennotra.news.view.privateClasses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.fennotra.news.R
import com.fennotra.news.databinding.PrivateClassesBookingActivityBinding
import com.fennotra.news.databinding.PrivateClassesBookingClassFocusFragmentBinding
import com.fennotra.news.databinding.PrivateClassesBookingConfirmationFragmentBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.executeRequest
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.PrivateClass
import com.fennotra.news.model.Teacher
import com.fennotra.news.model.TutorEvent
import org.jetbrains.anko.longToast
import org.jetbrains.anko.sdk27.coroutines.onClick

/** Books the teacher at the chosen start time (UTC) for the chosen length: first the focus and topic, then the confirmation. */
class BookingClassActivity : PrivateClassBaseActivity() {

    private lateinit var binding: PrivateClassesBookingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivateClassesBookingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.book_class)
        with(PrivateClassesBookingClassFocusFragmentBinding.inflate(layoutInflater, binding.vBookingContainer, true)) {
            // Each radio button maps to its focus, so whichever one is checked decides the focus
            // sent.
            val focus = mapOf(vConversation to PrivateClass.Focus.CONVERSATION, vFluency to PrivateClass.Focus.FLUENCY,
                vGrammar to PrivateClass.Focus.GRAMMAR, vRolePlay to PrivateClass.Focus.ROLE_PLAY, vWriting to PrivateClass.Focus.WRITING)
            // Continue stays disabled until a focus is checked, so first { it.key.isChecked } in
            // the click always finds one instead of throwing NoSuchElementException.
            vContinueButton.isEnabled = false
            vRadioGroup.setOnCheckedChangeListener { _, _ -> vContinueButton.isEnabled = true }
            vContinueButton.onClick {
                // The length is read at click time from PrivateClassFilters, the same shared value
                // the teacher screens use. Both extras are forced non-null, so an intent not built
                // by newInstance fails here.
                confirm(PrivateClass(startTime = intent.getStringExtra(KEY_DATE_TIME)!!, duration = PrivateClassFilters.chosenLength,
                    teacher = intent.getSerializableExtra(KEY_TEACHER) as Teacher, focus = focus.entries.first { it.key.isChecked }.value,
                    topic = vTopicToReviewEdit.text.toString()))
            }
        }
    }

    // The class as it will be booked, on the teacher card; booking needs the cancellation policy read
    private fun confirm(klass: PrivateClass) {
        // Removes the focus step so only the confirmation step shows.
        binding.vBookingContainer.removeAllViews()
        with(PrivateClassesBookingConfirmationFragmentBinding.inflate(layoutInflater, binding.vBookingContainer, true)) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.vTeacherInfoCard, TeacherCardFragment.newInstance(bundleOf(TeacherCardFragment.KEY_CLASS to klass), true)).commit()
            // Book is enabled only while the policy box is checked, and becomes disabled again if
            // it is unchecked.
            vBookButton.isEnabled = false
            vReadPolicyChecker.setOnCheckedChangeListener { _, checked -> vBookButton.isEnabled = checked }
            vBookButton.onClick {
                vLoading.visible()
                // The focus is sent as its lowercased enum name, for example ROLE_PLAY becomes
                // "role_play". The focus step always sets a focus, so the !! holds on this path.
                executeRequest(Interactors.client.bookTutoringAppointment(klass.teacher.tutorId, klass.duration, klass.startTime,
                    klass.focus!!.name.lowercase(), klass.topic), {
                    // Credits take the server's returned count rather than a local subtraction.
                    UserInteractor.credits = it!!.credits
                    RxBus.post(TutorEvent.NewClassBooked(it.privateClass))
                    finish()
                }, {
                    // Only the failure path hides the loader, so the user can try again. The
                    // success path leaves the screen.
                    vLoading.gone()
                    longToast(R.string.error_something_wrong)
                })
            }
        }
    }

    companion object {
        private const val KEY_TEACHER = "KEY_TEACHER"
        private const val KEY_DATE_TIME = "KEY_DATE_TIME"

        /**
         * Builds the only intent shape this activity reads. The teacher goes in as a Serializable
         * extra, and dateTime is passed on unchanged as the class start time.
         */
        fun newInstance(context: Context, teacher: Teacher, dateTime: String): Intent =
            Intent(context, BookingClassActivity::class.java).putExtra(KEY_TEACHER, teacher).putExtra(KEY_DATE_TIME, dateTime)
    }
}
