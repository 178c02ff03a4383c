/*
 * Feeds a list view with one row per skill item, showing its title, an icon at the start of the
 * title and a percent score. Rows are inflated once and then reused, with their text views kept in
 * a holder stored in the view's tag. Each bind switches the text container's skeleton on or off
 * from the item's score, so a reused row never keeps the previous item's loading state.
 */
package com.fennotra.news.view.performance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.fennotra.news.R
import com.fennotra.news.mixin.disableSkeleton
import com.fennotra.news.mixin.enableSkeleton

class SkillsMasterAdapter(var mSkillsItem: List<SkillsMasterFragment.SkillsItem>) : BaseAdapter() {
    override fun getCount(): Int {
        return mSkillsItem.size
    }

    override fun getItem(position: Int): SkillsMasterFragment.SkillsItem {
        return mSkillsItem[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position only, for example position 3 gives 3072.
        return (position * 1024).toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val skillsItem = getItem(position)
        var view = convertView
        val holder: ParentViewHolder
        // A new row is inflated and its holder cached in the tag; a recycled row takes the holder
        // back from the tag.
        if (convertView == null) {
            val context = parent.context
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.adapter_skills_master_parent_item, parent, false)
            holder = ParentViewHolder()
            holder.title = view.findViewById(R.id.txt_skills_master_title)
            holder.score = view.findViewById(R.id.txt_skills_master_score)
            view.tag = holder
        } else {
            holder = view!!.tag as ParentViewHolder
        }
        // a score of -1 means it is still loading
        if (skillsItem.mScore == (-1).toLong()) {
            view!!.findViewById<FrameLayout>(R.id.vTextContainer).enableSkeleton()
        } else {
            view!!.findViewById<FrameLayout>(R.id.vTextContainer).disableSkeleton()
        }
        holder.title!!.text = skillsItem.mSkillTitle
        // The icon is a drawable resource id set as the title's start drawable at its intrinsic
        // size.
        holder.title!!.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(view.context, skillsItem.mSkillIcon), null, null, null)
        // A score of 75 shows as "75%"; a loading item shows "-1%" under the skeleton.
        holder.score!!.text = "${skillsItem.mScore}%"
        return view
    }

    private inner class ParentViewHolder {
        var score: TextView? = null
        var title: TextView? = null
    }
}
