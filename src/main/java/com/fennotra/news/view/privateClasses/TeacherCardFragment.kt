/*
 * Builds a card showing one private class: the teacher's name, languages and photo, the date and
 * time, the length with its credit count, the focus and the topic. Both factory methods fill the
 * arguments bundle, and onCreateView reads all of its input from that bundle. The bundle must hold
 * a PrivateClass under KEY_CLASS before the view is created. Unless the card was opened from
 * confirmation, tapping the teacher's name opens the teacher's profile activity.
 */
package com.fennotra.news.view.privateClasses

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import com.fennotra.news.R
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.withUTCTimezone
import com.fennotra.news.model.PrivateClass
import com.fennotra.news.view.base.VoxyFragment

import java.text.DateFormat
import java.util.Date

import kotlinx.android.synthetic.main.private_classes_teacher_card_fragment.view.*

import org.jetbrains.anko.setTextResource
import org.jetbrains.anko.sdk27.coroutines.onClick

class TeacherCardFragment : VoxyFragment() {
    private lateinit var clazz: PrivateClass
    private lateinit var date: Date

    companion object {
        const val KEY_CLASS = "KEY_CLASS"
        const val IS_OLD_BOOKING = "IS_OLD_BOOKING"
        const val FROM_CONFIRMATION = "FROM_CONFIRMATION"
        /**
         * Writes the flag into the caller's own bundle, which must already hold KEY_CLASS;
         * IS_OLD_BOOKING reads as false if the bundle lacks it.
         */
        fun newInstance(args: Bundle, fromConfirmation: Boolean = false) =
                TeacherCardFragment().apply {
                    args.putBoolean(FROM_CONFIRMATION, fromConfirmation)
                    arguments = args
                }

        fun newInstance(clazz: PrivateClass, isOldBooking: Boolean) =
                TeacherCardFragment().apply {
                    arguments = bundleOf(KEY_CLASS to clazz, IS_OLD_BOOKING to isOldBooking, FROM_CONFIRMATION to false)
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.private_classes_teacher_card_fragment, container, false)
        // The cast throws if KEY_CLASS is missing or holds another type.
        clazz = requireArguments().getSerializable(KEY_CLASS) as PrivateClass
        // A blank languages value hides the whole row, so no empty label is shown.
        if (clazz.teacher.languages.isBlank()) view?.run { vLanguagesContainer.gone() }
        else view?.run { vLanguages.text = clazz.teacher.languages }
        view?.run { vTeacherName.text = clazz.teacher.name }
        val isOldBooking = requireArguments().getBoolean(IS_OLD_BOOKING, false)

        // From confirmation, the name stays a plain label with no click handler.
        if (!requireArguments().getBoolean(FROM_CONFIRMATION, false)) {
            view?.run {
                vTeacherName.onClick {
                    val options = ActivityOptions.makeCustomAnimation(this@TeacherCardFragment.context, R.anim.slide_in_left, R.anim.slide_out_right).toBundle()
                    // REORDER_TO_FRONT brings an already running profile activity forward instead
                    // of stacking another copy.
                    startActivity(TeacherProfileActivity.newInstance(requireActivity(), clazz.teacher).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), options)
                }
            }
        }

       // Old bookings are parsed with the format's own time zone; any other booking's startTime is
       // read as UTC.
       date = if (isOldBooking) {
            Utility.backendDateFormat.parse(clazz.startTime)!!
        } else {
            Utility.backendDateFormat.withUTCTimezone().parse(clazz.startTime)!!
        }
        // Both strings use the device's default locale and time zone.
        val dateFormatted = DateFormat.getDateInstance().format(date)
        val timeFormatted = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
        view.findViewById<TextView>(R.id.vDate).text = dateFormatted
        view.findViewById<TextView>(R.id.vTime).text = timeFormatted

        // Integer division drops any remainder: a duration of 1.5 times lengthForOneCredit gives
        // 1, so one_credit. A quotient of 0 or above 3 falls through to four_credit.
        val time = when (clazz.duration / PrivateClassFilters.lengthForOneCredit) {
            1 -> R.string.one_credit
            2 -> R.string.two_credit
            3 -> R.string.three_credit
            else -> R.string.four_credit
        }
        view.findViewById<TextView>(R.id.vSession).text = getString(R.string.n_minutes, clazz.duration) + " (${getString(time)})"
        // Throws if the class has no focus.
        view?.run { vFocus.setTextResource(clazz.focus!!.resourceByFocus) }
        if (clazz.topic.isBlank()) view?.run { vTopicToReviewContainer.gone() }
        else view?.run { vTopicToReview.text = clazz.topic }

        ImageInteractor.setImage(clazz.teacher.imageUrlMobile, view.vTeacherImage, rounded = true)

        return view
    }

}
