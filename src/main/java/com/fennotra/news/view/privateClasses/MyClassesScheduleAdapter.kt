/*
 * Feeds a RecyclerView with the user's booked private classes and shows three skeleton rows while
 * it has no data. setData and clear replace the whole list. addClass puts a just-booked class at
 * the top, and cancelClassWithId sets one class's status to cancelled in place; each then tells
 * the RecyclerView which rows to rebind. Binding sets the status badge and which buttons show,
 * based on the cancelled state and isTimeToJoinClass. Clicks open the join URL in a browser, open
 * the summary screen, or show a cancel dialog that needs PrivateClassesTabActivity as the host.
 */
package com.fennotra.news.view.privateClasses

import android.app.ActivityOptions
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.AppController
import com.fennotra.news.R
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.disableSkeleton
import com.fennotra.news.mixin.enableSkeleton
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.isTimeToJoinClass
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.mixin.visible
import com.fennotra.news.mixin.withUTCTimezone
import com.fennotra.news.model.PrivateClass
import kotlinx.android.synthetic.main.private_classes_my_schedule_item.view.*
import org.jetbrains.anko.browse
import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.setTextResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.text.DateFormat
import java.util.Calendar

class MyClassesScheduleAdapter : RecyclerView.Adapter<MyClassesScheduleAdapter.Holder>() {
    /**
     * Medium date with short time, in the device's default locale and timezone, used to show each
     * class's start.
     */
    private val localDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

    private var privateClasses: MutableList<PrivateClass> = mutableListOf()

    /**
     * Keeps the caller's list itself rather than a copy, so the later insert and status change
     * also alter that same list.
     */
    fun setData(classes: MutableList<PrivateClass>) {
        privateClasses = classes
        notifyDataSetChanged()
    }

    fun clear() {
        privateClasses = mutableListOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.private_classes_my_schedule_item, parent, false)

        return Holder(view)
    }

    override fun getItemCount(): Int {
        // While there is no data, show placeholder rows rendered as skeletons
        return if(privateClasses.isEmpty()) 3 else privateClasses.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        // With no data, every position is a placeholder row, so it returns before indexing into
        // the empty list.
        if(privateClasses.isEmpty()){
            holder.itemView.enableSkeleton()
            return
        } else {
            holder.itemView.disableSkeleton()
        }

        val klass = privateClasses[position]

        holder.name.text = holder.name.context.getString(R.string.private_class_with, klass.teacher.name)

        val cal = Calendar.getInstance()
        // Classes flagged by addClass have their start time parsed as UTC; others use whatever
        // timezone backendDateFormat already has.
        val date = if(klass.isJustBooked) {
            Utility.backendDateFormat.withUTCTimezone().parse(klass.startTime)
        } else {
            Utility.backendDateFormat.parse(klass.startTime)
        }

        // Throws if the start time could not be parsed.
        cal.time = date!!


        holder.joinButton.visibility = if(klass.status == PrivateClass.Status.CONFIRMED && klass.isTimeToJoinClass()) View.VISIBLE else View.GONE

        if(klass.isCancelled) {
            holder.cancel.gone()
            holder.details.gone()
            holder.container.alpha = 0.6f
        } else {
            // For a class that is not cancelled, cancel and details are shown before the join
            // window and hidden once joining is possible.
            val canJoin = klass.isTimeToJoinClass()
            holder.cancel.paintFlags = holder.cancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.cancel.setVisible(!canJoin, true)
            holder.details.setVisible(show = !canJoin)
            holder.container.alpha = 1f
        }



        // Listeners are set again on every bind, so a recycled holder acts on its current class
        // and not the one it showed before.
        holder.joinButton.onClick {
            holder.joinButton.context.browse(klass.joinUrl)
        }

        // Reads the position at click time, because addClass shifts rows with notifyItemInserted
        // without rebinding the rows below.
        holder.container.onClick {
            animateToClassSummary(holder, holder.bindingAdapterPosition)
        }

        holder.details.onClick {
            animateToClassSummary(holder, holder.bindingAdapterPosition)
        }

        holder.date.text = localDateFormat.format(cal.time)

        val minute = AppController.get().getString(R.string.minute_session)
        holder.duration.text = String.format(minute, klass.duration)


        // Made visible first because an earlier bind of this recycled holder may have hidden it.
        holder.status.visible()

        if(klass.isCancelled) {
                holder.status.setTextResource(R.string.canceled)
                holder.status.setBackgroundColorResource(R.color.btn_incorrect_default)
        } else if(klass.isJustBooked){
            holder.status.setTextResource(R.string.class_booked)
            holder.status.setBackgroundColorResource(R.color.booking_green)
        } else {
            holder.status.gone()
        }

        holder.cancel.onClick {
            if(klass.isCancelled) return@onClick
            // Credits are duration divided by lengthForOneCredit; for example, 60 minutes with a
            // length of 30 gives 2.
            val dialog = CancelClassDialog.newInstance(klass.id, klass.startTime, klass.duration / PrivateClassFilters.lengthForOneCredit, klass.isJustBooked)

            // The cast fails unless the row is hosted by PrivateClassesTabActivity.
            val fm = (holder.itemView.context as PrivateClassesTabActivity).supportFragmentManager.beginTransaction()
            dialog.show(fm, "dialog")
        }

        // Cleared before loading so a recycled row does not keep the previous teacher's photo.
        holder.photo.setImageDrawable(null)
        ImageInteractor.setImage(klass.teacher.imageUrlMobile, holder.photo, fit = true)
    }

    private fun animateToClassSummary(holder: Holder, position: Int) {
        val ctx = holder.itemView.context
        val options = ActivityOptions.makeCustomAnimation(ctx, R.anim.slide_in_left, R.anim.slide_out_right)

        ctx.startActivity(PrivateClassSummaryActivity.newInstance(ctx, privateClasses[position]), options.toBundle())
    }

    /**
     * When the list was empty the adapter was showing 3 skeleton rows, so adding one class changes
     * the count from 3 to 1 and needs a full refresh; otherwise, for example, 5 rows become 6 with
     * a single insert.
     */
    fun addClass(clazz: PrivateClass) {
        clazz.isJustBooked = true
        privateClasses.add(0, clazz)

        if(privateClasses.size > 1) {
            notifyItemInserted(0)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Does nothing if no class has the id; only the first match is changed.
     */
    fun cancelClassWithId(classId: Int) {
        val idx = privateClasses.indexOfFirst { pc -> pc.id == classId }
        if(idx == -1) return

        privateClasses[idx].status = PrivateClass.Status.CANCELED
        notifyItemChanged(idx)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container : View  = itemView.vTeacherInfoLayout
        var status    : TextView  = itemView.vStatus
        var joinButton: Button = itemView.vJoin
        var photo     : ImageView = itemView.vTeacherImage
        var name      : TextView  = itemView.vTeacherName
        var date      : TextView  = itemView.vDate
        var duration  : TextView  = itemView.vDuration
        var details   : Button = itemView.vDetailsButton
        var cancel    : Button = itemView.vCancelButton
    }
}
