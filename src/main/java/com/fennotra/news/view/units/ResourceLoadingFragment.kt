/*
 * Shows the host activity's resource title and preview picture and hides the achievement image.
 * The host must be an ActivityHandler whose resourceHelper is already set.
 */
package com.fennotra.news.view.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fennotra.news.databinding.LessonInfoLeftpaneBinding
import com.fennotra.news.mixin.gone
import com.fennotra.news.view.activities.ActivityHandler
import com.fennotra.news.view.base.VoxyFragment

/** The lesson's resource beside the lesson loader (landscape): its title and picture. */
class ResourceLoadingFragment : VoxyFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LessonInfoLeftpaneBinding.inflate(inflater, container, false)
        val resource = (activity as ActivityHandler).resourceHelper!!
        binding.goalResourceTitle.text = resource.title
        resource.setImgPreview(binding.goalResourceImage)
        binding.goalResourceAchievementImage.gone()
        return binding.root
    }
}
