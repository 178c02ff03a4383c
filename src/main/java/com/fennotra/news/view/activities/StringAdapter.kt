/*
 * Backs an expandable word list for one resource. The words are read from resourceHelper on every
 * call, so groups follow its current strings, and a null helper gives no groups. Each group has
 * exactly one child, and both kinds of view are inflated fresh on every call without reusing
 * convertView. One player is shared by all rows: a tap on a word's audio releases the last player
 * and plays the new one, and releasePlayer ends the last.
 */
package com.fennotra.news.view.activities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.fennotra.news.databinding.ExpandablelistStringChildBinding
import com.fennotra.news.databinding.ExpandablelistStringHeaderBinding
import com.fennotra.news.datalayer.ResourceHelperRx
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.mediaPlayer
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.VoxyString
import com.google.android.exoplayer2.SimpleExoPlayer

/** A resource's words: each word a group, its details (definition, synonyms, sentence, audio) the one child. */
class StringAdapter(private val context: Context, private val resourceHelper: ResourceHelperRx?) : BaseExpandableListAdapter() {
    private val strings: List<VoxyString> get() = resourceHelper?.strings.orEmpty()
    private var player: SimpleExoPlayer? = null

    override fun getGroupCount() = strings.size
    override fun getChildrenCount(groupPosition: Int) = 1
    override fun getGroup(groupPosition: Int) = strings[groupPosition]
    /**
     * The child is the same word as its group.
     */
    override fun getChild(groupPosition: Int, childPosition: Int) = strings[groupPosition]
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
    /**
     * Child ids are always 0, since each group has one child.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
    override fun hasStableIds() = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View =
        ExpandablelistStringHeaderBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            txtKeyword.text = strings[groupPosition].text
        }.root

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View =
        ExpandablelistStringChildBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            val string = strings[groupPosition]
            txtDefinition.text = string.definition
            // Only synonym distractors with text are shown, comma-joined; when there are none, the
            // synonym title and text are hidden.
            val synonyms = string.distractors.synonym.mapNotNull { it.text }.joinToString(", ")
            txtSynonyms.text = synonyms
            titleSynonyms.setVisible(synonyms.isNotEmpty())
            txtSynonyms.setVisible(synonyms.isNotEmpty())
            // With a null helper there are no groups, so it is set whenever a child is shown; a
            // word with null text is looked up as an empty string.
            txtContext.text = resourceHelper!!.getContextForKeyword(string.text.orEmpty())
            // Translation rows are always hidden in this list.
            gone(txtContextTranslationHeader, txtContextTranslation, txtKeywordTranslationHeader, txtKeywordTranslation)
            val url = resourceHelper.getAudioUrlForString(string)
            // The button shows only for words with an audio URL, which is why url!! holds in the
            // click handler.
            audioButton.setVisible(url != null)
            audioButton.setOnClickListener {
                // The previous word's player is released first, so only one player is held.
                player?.release()
                player = context.mediaPlayer(url!!).apply { play() }
            }
        }.root

    /** Releases the player of the last word heard, when the list goes. */
    fun releasePlayer() {
        player?.release()
        player = null
    }
}
