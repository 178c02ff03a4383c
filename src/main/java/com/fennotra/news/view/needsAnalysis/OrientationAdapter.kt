/*
 * Lists feature cards whose description expands on tap. Each bind loads the image, tints a private
 * copy of a button drawable with the feature's colour and collapses the description. The click
 * handler toggles the tapped card and, when opening it, closes the card recorded in
 * openedDescription, so opening one card closes the previously opened one.
 */
package com.fennotra.news.view.needsAnalysis

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.fennotra.news.R
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.Orientation

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

class OrientationAdapter(val context: Context, val features: List<Orientation.VoxyFeature>) : RecyclerView.Adapter<OrientationAdapter.Holder>() {

    /**
     * Description view of the card opened most recently; it is not cleared when that card closes
     * or is rebound.
     */
    var openedDescription : View? = null

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.needs_analysis_orientation_card, parent,false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        var feat = features[position]

        ImageInteractor.setImage(feat.imageUrl, holder.image, true, false, false, true)

        // mutate() gives this card its own drawable state, so tinting it does not recolour other
        // cards that use the same resource.
        val wrappedDrawable = AppCompatResources.getDrawable(context, R.drawable.btn_secondary_shaped)!!.mutate()

        // parseColor accepts strings such as "#FF8800" and throws IllegalArgumentException on a
        // format it does not recognise.
        wrappedDrawable.setTint(Color.parseColor(feat.color))

        holder.background.background = wrappedDrawable

        holder.title.text = feat.name

        holder.description.text = feat.description

        // Each bind starts collapsed, so a recycled holder does not keep a previous item's
        // expanded state.
        gone(holder.description)

        holder.background.onClick {
            onHolderClick(holder)
        }

    }

    /**
     * A hidden description opens after the previously opened one is closed; a visible description
     * just closes.
     */
    private fun onHolderClick(holder: Holder) {
        if(holder.description.visibility == View.GONE) {
            if(openedDescription != null) {
                gone(openedDescription!!)
            }
            visible(holder.description)
            openedDescription = holder.description
        } else {
            gone(holder.description)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image : ImageView
        val background : FrameLayout
        val title : TextView
        val description : TextView
        init {
            image = itemView.find(R.id.image)
            background = itemView.find(R.id.item_background)
            title = itemView.find(R.id.title)
            description = itemView.find(R.id.description)
        }
    }

}
