package com.fennotra.news.view.privateClasses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fennotra.news.R
import com.fennotra.news.databinding.PrivateClassesBookingActivityBinding
import com.fennotra.news.databinding.PrivateClassesBookingClassFocusFragmentBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.executeRequest
import com.fennotra.news.model.PrivateClass
import com.fennotra.news.model.Teacher
import com.fennotra.news.model.TutorEvent
import org.jetbrains.anko.longToast
import org.jetbrains.anko.sdk27.coroutines.onClick

/** Books the teacher at the chosen start time for the chosen length, with a focus and a topic. */
class BookingClassActivity : PrivateClassBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PrivateClassesBookingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.book_class)
        val teacher = intent.getSerializableExtra(KEY_TEACHER) as Teacher
        with(PrivateClassesBookingClassFocusFragmentBinding.inflate(layoutInflater, binding.vBookingContainer, true)) {
            val focus = mapOf(vConversation to PrivateClass.Focus.CONVERSATION, vFluency to PrivateClass.Focus.FLUENCY,
                vGrammar to PrivateClass.Focus.GRAMMAR, vRolePlay to PrivateClass.Focus.ROLE_PLAY, vWriting to PrivateClass.Focus.WRITING)
            vContinueButton.onClick {
                val chosen = focus.entries.firstOrNull { it.key.isChecked }?.value ?: return@onClick
                vContinueButton.isEnabled = false
                executeRequest(Interactors.client.bookTutoringAppointment(teacher.tutorId, PrivateClassFilters.chosenLength,
                    intent.getStringExtra(KEY_DATE_TIME)!!, chosen.name.lowercase(), vTopicToReviewEdit.text.toString()), {
                    UserInteractor.credits = it!!.credits
                    RxBus.post(TutorEvent.NewClassBooked(it.privateClass))
                    finish()
                }, {
                    vContinueButton.isEnabled = true
                    longToast(R.string.error_something_wrong)
                })
            }
        }
    }

    companion object {
        private const val KEY_TEACHER = "KEY_TEACHER"
        private const val KEY_DATE_TIME = "KEY_DATE_TIME"

        fun newInstance(context: Context, teacher: Teacher, dateTime: String): Intent =
            Intent(context, BookingClassActivity::class.java).putExtra(KEY_TEACHER, teacher).putExtra(KEY_DATE_TIME, dateTime)
    }
}
