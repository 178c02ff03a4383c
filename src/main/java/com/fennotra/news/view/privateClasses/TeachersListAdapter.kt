/*
 * Supplies teacher cards to a RecyclerView. While it holds no teachers, it reports five rows and
 * binds each with null. set replaces the whole list and clear empties it. Both redraw every row.
 */
package com.fennotra.news.view.privateClasses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fennotra.news.R
import com.fennotra.news.model.Teacher

class TeachersListAdapter : RecyclerView.Adapter<Holder>() {
    private val teachers = mutableListOf<Teacher>()

    /**
     * After clear() the view shows these five null-bound rows, not an empty list.
     */
    override fun getItemCount() = if (teachers.isEmpty()) 5 else teachers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.private_classes_teachers_card, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(if (teachers.isEmpty()) null else teachers[position])
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter.
     */
    fun set(classes: List<Teacher>) {
        teachers.clear()
        teachers.addAll(classes)
        notifyDataSetChanged()
    }

    fun clear() {
        teachers.clear()
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return teachers.isEmpty()
    }

}
