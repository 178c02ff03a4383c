package com.fennotra.news.view.privateClasses

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.fennotra.news.R
import com.fennotra.news.databinding.PrivateClassesCancelDialogBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.executeRequest
import com.fennotra.news.mixin.withUTCTimezone
import com.fennotra.news.model.TutorEvent
import org.jetbrains.anko.longToast
import org.jetbrains.anko.sdk27.coroutines.onClick

/** Cancels a class for the chosen reason, telling what comes back; the user's credits become the server's count and the screens hear of it. */
class CancelClassDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PrivateClassesCancelDialogBinding.inflate(inflater, container, false).apply {
            val classId = requireArguments().getInt(KEY_ID)
            val start = (if (requireArguments().getBoolean(KEY_JUST_BOOKED)) Utility.backendDateFormat.withUTCTimezone() else Utility.backendDateFormat)
                .parse(requireArguments().getString(KEY_START)!!)!!
            // The credits come back only when cancelling a day or more before the start
            val credits = if (start.time - System.currentTimeMillis() >= DateUtils.DAY_IN_MILLIS) requireArguments().getInt(KEY_CREDITS) else 0
            vRefundText.text = resources.getQuantityString(R.plurals.cancel_refund, credits, credits)
            vDiscardButton.onClick { dismiss() }
            vCancelClassButton.isEnabled = false
            vRadioGroup.setOnCheckedChangeListener { _, _ -> vCancelClassButton.isEnabled = true }
            vCancelClassButton.onClick {
                val reason = if (vOtherButton.isChecked) vOtherText.text.toString() else vDontWantTeacherRadio.text.toString()
                executeRequest(Interactors.client.cancelPrivateClass(classId, reason), {
                    UserInteractor.credits = it!!.credits
                    RxBus.post(TutorEvent.ClassCancelled(classId))
                    dismiss()
                }, { context?.longToast(R.string.error_something_wrong) })
            }
        }.root

    companion object {
        private const val KEY_ID = "KEY_ID"
        private const val KEY_CREDITS = "KEY_CREDITS"
        private const val KEY_START = "KEY_START"
        private const val KEY_JUST_BOOKED = "KEY_JUST_BOOKED"

        /** credits: what the class cost, which the server gives back a day or more before startTime (UTC when isJustBooked). */
        fun newInstance(classId: Int, startTime: String, credits: Int, isJustBooked: Boolean) = CancelClassDialog().apply {
            arguments = bundleOf(KEY_ID to classId, KEY_CREDITS to credits, KEY_START to startTime, KEY_JUST_BOOKED to isJustBooked)
        }
    }
}
