/*
 * Fills one teacher row of a RecyclerView and routes its taps. A null teacher gets a skeleton
 * placeholder. Otherwise the row shows the teacher's image, name, languages and specialty, plus
 * one chip per available time. Time chips appear only when the user's credits cover a session;
 * otherwise a no-credits notice shows instead. Tapping the info area opens the teacher profile,
 * and tapping a chip opens booking for that teacher and time; both log an analytics event first.
 */
package com.fennotra.news.view.privateClasses

import android.app.ActivityOptions
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.fennotra.news.AppController
import com.fennotra.news.R
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.disableSkeleton
import com.fennotra.news.mixin.enableSkeleton
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible
import com.fennotra.news.mixin.withUTCTimezone
import com.fennotra.news.model.Teacher

import java.text.DateFormat

import org.jetbrains.anko.sdk27.coroutines.onClick

class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    fun bind(teacher: Teacher?) {
        // For null, the skeleton is enabled and the method returns before any field is written.
        if (teacher == null) {
            (itemView as ViewGroup).enableSkeleton()
            return
        }
        (itemView as ViewGroup).disableSkeleton()
        // Clearing the old drawable keeps a recycled row from showing the previous teacher's
        // picture until the new image is set.
        itemView.findViewById<ImageView>(R.id.vTeacherImage).setImageDrawable(null)
        ImageInteractor.setImage(
            teacher.imageUrlMobile,
            itemView.findViewById<ImageView>(R.id.vTeacherImage),
            rounded = true
        )
        itemView.findViewById<TextView>(R.id.vTeacherName).text = teacher.name
        // isBlank hides the container for whitespace-only text as well as empty text.
        itemView.findViewById<LinearLayout>(R.id.vLanguagesContainer).visibility =
            if (teacher.languages.isBlank()) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.vTeacherLanguages).text = teacher.languages
        itemView.findViewById<TextView>(R.id.vSpeciality).text = teacher.specialty
        // Chips are only ever appended, so without this a recycled row would keep chips from
        // earlier binds, even when credits are short.
        itemView.findViewById<ChipGroup>(R.id.vTimeGroup).removeAllViews()
        itemView.findViewById<LinearLayout>(R.id.vTeacherInfo).onClick {
            onTeacherClicked(teacher)
        }
        // The check uses >=, so credits 2 against a cost of 2 shows the chips, while credits 1
        // shows the notice.
        if (UserInteractor.credits >= PrivateClassFilters.getCreditsForSession()) {
            itemView.findViewById<TextView>(R.id.vNoCredits).gone()
            // Times are sorted as plain strings before the chips are added.
            teacher.times
                .sorted()
                .forEach { itemView.findViewById<ChipGroup>(R.id.vTimeGroup).addChip(it, teacher) }
        } else {
            itemView.findViewById<TextView>(R.id.vNoCredits).visible()
        }

    }

    private fun ChipGroup.addChip(dateTime: String, teacher: Teacher) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val child = inflater.inflate(R.layout.private_classes_teachers_chip_view, this, false)
        val chip = child.findViewById<Chip>(R.id.vChip)
        // The backend string is parsed as UTC and shown as a short local time; !! throws if
        // parsing yields null.
        chip.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(
            Utility.backendDateFormat.withUTCTimezone().parse(dateTime)!!
        )
        // The chip passes the raw backend string to booking, not the formatted label.
        chip.onClick {
            onChipClicked(teacher, dateTime)
        }
        addView(chip)
    }

    private fun onChipClicked(teacher: Teacher, dateTime: String) {
        val options = ActivityOptions.makeCustomAnimation(
            itemView.context,
            R.anim.slide_in_left, R.anim.slide_out_right
        )
        AppController.get().sendEvent("select_time_from_list")
        itemView.context.startActivity(
            BookingClassActivity.newInstance(
                itemView.context,
                teacher,
                dateTime
            ), options.toBundle()
        )
    }

    private fun onTeacherClicked(teacher: Teacher) {
        AppController.get().sendEvent("view_teacher")
        val context = itemView.context
        val options = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.slide_in_left, R.anim.slide_out_right
        )
        context.startActivity(
            TeacherProfileActivity.newInstance(context, teacher),
            options.toBundle()
        )
    }
}
