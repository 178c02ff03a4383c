/*
 * Binds one group class card, or a skeleton placeholder when given null. The button's action is
 * chosen by the class's state: join opens the returned URL in the browser, while cancel and
 * reserve hand the server's new class to the update callback and rebind the row.
 */
package com.fennotra.news.view.groupclass

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.databinding.GroupClassCardBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.disableSkeleton
import com.fennotra.news.mixin.enableSkeleton
import com.fennotra.news.mixin.executeRequest
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.mixin.withUTCTimezone
import com.fennotra.news.model.GroupClass
import org.jetbrains.anko.browse
import org.jetbrains.anko.longToast
import org.jetbrains.anko.sdk27.coroutines.onClick

/** A group class card: when and what, and one button that joins, cancels the reservation or reserves. */
class Holder(view: View, private val update: (GroupClass, GroupClass) -> Unit) : RecyclerView.ViewHolder(view) {
    private val binding = GroupClassCardBinding.bind(view)
    /**
     * The container the skeleton is switched on and off for.
     */
    private val content = binding.topic.parent as View

    fun bind(groupClass: GroupClass?) {
        // A null class is a loading placeholder
        if (groupClass == null) {
            content.enableSkeleton()
            return
        }
        content.disableSkeleton()
        val context = itemView.context
        // The backend times are parsed as UTC; a time that does not parse throws here.
        val start = Utility.backendDateFormat.withUTCTimezone().parse(groupClass.startTime)!!
        val end = Utility.backendDateFormat.withUTCTimezone().parse(groupClass.endTime)!!
        val hours = Utility.getDateFormat("HH:mm")
        with(binding) {
            date.text = Utility.getDateFormat("EEEE, MMM d").format(start)
            time.text = context.getString(R.string.groupclass_time, hours.format(start), hours.format(end))
            topic.text = groupClass.title
            description.text = groupClass.description
            // The plural form follows seatsAvailable; the level and seat count fill the text.
            descriptionLesson.text = context.resources.getQuantityString(R.plurals.groupclass_details,
                groupClass.seatsAvailable, groupClass.level, groupClass.seatsAvailable)
            teacher.text = groupClass.teacher
            reservedFrame.setVisible(groupClass.reserved)
            // Join comes first, so a reserved class inside its join window shows Join.
            button.setText(when {
                groupClass.canJoin -> R.string.groupclass_join
                groupClass.reserved -> R.string.groupclass_cancel
                else -> R.string.groupclass_reserve
            })
            button.onClick {
                when {
                    groupClass.canJoin -> {
                        // A thrown call, an unsuccessful response or a missing join URL all end in
                        // the join error toast.
                        val url = runCatching { Interactors.client.joinGroupClass(groupClass.id) }.getOrNull()
                            ?.takeIf { it.isSuccessful }?.body()?.joinUrl
                        if (url != null) context.browse(url) else context.longToast(R.string.groupclass_join_error)
                    }
                    groupClass.reserved -> Interactors.client.cancelGroupClass(groupClass.id)
                        .executeRequest({ changed(groupClass, it) }, { context.longToast(R.string.error_something_wrong) })
                    else -> Interactors.client.reserveGroupClass(groupClass.id)
                        .executeRequest({ changed(groupClass, it) }, { context.longToast(R.string.groupclass_reserve_error) })
                }
            }
        }
    }

    /**
     * A null body leaves the row as it is; otherwise the owner swaps the old class for the new one
     * and this row is bound again.
     */
    private fun changed(old: GroupClass, new: GroupClass?) {
        update(old, new ?: return)
        bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
    }
}
