/*
 * A RecyclerView adapter that lists appointments as rows with the tutor's name, photo and start
 * time, and opens a feedback screen when an active row is tapped. setData and clear replace the
 * whole list and redraw every row, and while the list is empty the adapter binds skeleton
 * placeholders instead of data. updateFeedback changes the matching appointment object in place
 * and does not call any notify method.
 */
package com.fennotra.news.view.privateClasses

import android.app.ActivityOptions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.disableSkeleton
import com.fennotra.news.mixin.enableSkeleton
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible
import com.fennotra.news.mixin.Utility
import com.fennotra.news.model.Appointment
import com.fennotra.news.model.UserFeedback
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.sdk27.coroutines.onClick

class ClassesFeedbackAdapter:RecyclerView.Adapter<ClassesFeedbackAdapter.Holder>(){


    /**
     * Formats appointment times in the device locale, with a medium date and a short time.
     */
    private val localDateFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
    private var classes: List<Appointment> = emptyList()




    fun setData(classes: List<Appointment> ) {
        this.classes = classes
        notifyDataSetChanged()
    }

    fun clear() {
        classes = ArrayList()
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassesFeedbackAdapter.Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.private_classes_feedback_item, parent, false))
    }

    override fun getItemCount(): Int {
        // While no data is loaded, show a few skeleton placeholder rows
        if (classes.isEmpty())
            return 3
        else
            return classes.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Skeleton rows carry no data, so binding stops here before classes is indexed.
        if (classes.isEmpty()){
            (holder.itemView as ViewGroup).enableSkeleton()
            return
        }

        (holder.itemView as ViewGroup).disableSkeleton()



        val item = classes[position]

        holder.name.text = item.tutor.name

        // Holders are recycled, so each branch sets the status, both alphas and both click
        // listeners. A cancelled row gets no-op listeners so it doesn't keep the navigation
        // listener from an earlier binding.
        if (item.isCancelled){
            holder.status.visible()
            holder.details.setAlpha(0.6f)
            holder.container.setAlpha(0.6f)
            holder.details.onClick { }
            holder.container.onClick { }


        }else{
            holder.status.gone()
            holder.details.setAlpha(1f)
            holder.container.setAlpha(1f)
            holder.details.onClick {   animateToFeedback(holder,position  )}
            holder.container.onClick { animateToFeedback(holder,position  ) }
        }



        val calendar = Calendar.getInstance()

        // item.time is a string in the backend format. It is parsed into a Date and then shown in
        // the local format.
        val startDate: Date = Utility.backendDateFormat.parse(item.time)!!
        calendar.time = startDate

        holder.date.text = localDateFormat.format(calendar.time)

        // Clears any photo left from this holder's previous binding before the new image is
        // requested.
        holder.photo.setImageDrawable(null)
        ImageInteractor.setImage(item.tutor.imageUrlMobile , holder.photo, centerCrop = true)


    }

    private fun animateToFeedback(holder: Holder,
                                  position:Int) {

        val context = holder.itemView.context
        // The feedback screen opens with the adapter's slide-in-left and slide-out-right
        // animations.
        val options = ActivityOptions.makeCustomAnimation(holder.itemView.context,
            R.anim.slide_in_left,
            R.anim.slide_out_right).toBundle()

        context.startActivity(FeedbackActivity.newInstance(context, classes[position]) , options)



    }

    fun updateFeedback(id:String, feedback : UserFeedback){

        // Only the first appointment with a matching id is updated, and an unknown id changes
        // nothing.
        val currentClass = classes.firstOrNull { it.id == id }
        currentClass?.userFeedback = feedback

    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container: View = itemView.findViewById(R.id.vTeacherInfo)
        var status: TextView = itemView.findViewById(R.id.vStatus)
        var photo: ImageView= itemView.findViewById(R.id.vTeacherImage)
        var name: TextView= itemView.findViewById(R.id.vTeacherName)
        var date: TextView = itemView.findViewById(R.id.vDate)
        var details: Button= itemView.findViewById(R.id.vFeedbackButton)

    }

}
