/*
 * Feeds a RecyclerView of group class cards, and shows four placeholder cards while no classes are
 * loaded. createTimer returns a task for the caller to schedule. On each run that task marks
 * reserved classes whose joining window contains the current UTC time as joinable, then asks the
 * UI thread to redraw. Each holder gets updateObject so it can swap a class for a new instance in
 * the list. stopTimer cancels the task, and a new one must then come from createTimer.
 */
package com.fennotra.news.view.groupclass

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.model.GroupClass
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

class GroupClassAdapter(val context: GroupClassActivity) : RecyclerView.Adapter<Holder>() {

    // Copy-on-write, as the timer's thread walks it while the UI thread adds, clears or replaces classes
    private var classes: MutableList<GroupClass> = CopyOnWriteArrayList()
    private var timer: TimerTask? = null

    /**
     * The task is kept so stopTimer can cancel it, and a new object is made on each call because a
     * cancelled TimerTask cannot be scheduled again.
     */
    fun createTimer(): TimerTask {
        timer = object : TimerTask() {
            override fun run() {
                // Check if need to enable join information
                timerTik()
            }
        }
        return timer!!
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    fun timerTik() {
        // Runs on the timer's thread. A class that stays inside its window matches again on every
        // run, so the list is redrawn on every tick until the window ends.
        val needUpdate = classes.filter { it.reserved }.filter {
            isTime(it)
        }
        if (needUpdate.isNotEmpty()) {
            needUpdate.forEach {
                it.canJoin = true
            }
            // Adapter notifications must come from the main thread, not the timer's thread.
            context.runOnUiThread {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Each bound has its "T" and "Z" removed so it matches the "yyyy-MM-dd HH:mm:ss" pattern, and
     * it is read as UTC. Both bounds are exclusive. The result is false below API 26 and on any
     * parse error, for example when the text has fractional seconds.
     */
    private fun isTime(groupClass: GroupClass): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val now = ZonedDateTime.now(ZoneId.of("UTC"))
                val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("UTC"))
                val joinStartParse = ZonedDateTime.parse(groupClass.startOfJoiningWindow.replace("T", " ").replace("Z", ""), format)
                val joinEndParse = ZonedDateTime.parse(groupClass.endOfJoiningWindow.replace("T", " ").replace("Z", ""), format)
                now.isAfter(joinStartParse) && now.isBefore(joinEndParse)
            } else false
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Four rows are reported when empty, so the placeholders appear.
     */
    override fun getItemCount() = if (classes.isEmpty()) 4 else classes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.group_class_card,
            parent,
            false
        ),
        this::updateObject
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Placeholder rows are bound with null.
        holder.bind(if (classes.isEmpty()) null else classes[position])
    }

    /**
     * Appends with no de-duplication.
     */
    fun add(classes: List<GroupClass>) {
        this.classes.addAll(classes)
        notifyDataSetChanged()
    }

    fun clean() {
        classes.clear()
        notifyDataSetChanged()
    }

    fun isEmpty() = classes.isEmpty()

    /**
     * Matches old by equals. No notification is sent, and nothing happens when old is not in the
     * list.
     */
    private fun updateObject(old: GroupClass, new: GroupClass) {
        val index = classes.indexOf(old)
        if (index != -1) classes[index] = new
    }
}
