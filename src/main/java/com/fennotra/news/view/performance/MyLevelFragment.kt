/*
 * Fills the level and the next-test text at once from UserInteractor.user, then fetches the
 * level-test scores in the view's lifecycle scope. The first result fills the description and
 * score views, which stay hidden until then. Every result, the first included, gets its own row in
 * vVPAContainer through addResult. If the fetch fails, the error is logged and only the local
 * level text shows.
 */
package com.fennotra.news.view.performance

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.MyLevelFragmentBinding
import com.fennotra.news.databinding.MyLevelVpaItemBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.VpaScores
import com.fennotra.news.view.base.VoxyFragment
import com.fennotra.news.view.units.vpa.VpaActivity
import java.text.DateFormat
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import timber.log.Timber

/** The user's level, when the next level test is due, and the results of their level tests (newest first). */
class MyLevelFragment : VoxyFragment(R.layout.my_level_fragment) {

    val binding: MyLevelFragmentBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = UserInteractor.user
        // Zero days left means the test can be taken now. Any other count picks the plural form of
        // the next-test text, for example 3 gives the three-days wording.
        val due = user.daysTillNextAssessment == 0
        with(binding) {
            vLevelText.text = user.levelName
            vNextAssessmentText.text = if (due) getString(R.string.level_test_ready)
            else resources.getQuantityString(R.plurals.next_level_test, user.daysTillNextAssessment, user.daysTillNextAssessment)
            // The test button shows only when the test is due and the VPA feature is on.
            vTestLevelButton.setVisible(due && UserInteractor.features.hasVpaEnabled)
            vTestLevelButton.onClick { startActivity(VpaActivity.newInstance(requireContext())) }
            // Hidden until scores arrive, so a failed fetch leaves no empty description or score
            // on screen.
            gone(vLevelDescription, vLevelsWrapper)
            vVPAContainer.orientation = LinearLayout.VERTICAL
        }
        // The view's lifecycle scope cancels the request when the view is destroyed, so binding is
        // never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            val results = try {
                Interactors.client.getVpaScores().map { it.results }
            } catch (e: Exception) {
                Timber.e(e)
                // Leaves the coroutine, so nothing below touches the views after a failure.
                return@launch
            }
            // The first result is taken as the current level. With no results the description
            // stays hidden and no rows are added.
            results.firstOrNull()?.let {
                binding.vLevelDescription.text = it.levelData.description
                binding.vLevelScore.text = getString(R.string.level_score, it.scores.total, it.possiblePoints)
                visible(binding.vLevelDescription, binding.vLevelsWrapper)
            }
            results.forEach { addResult(it) }
        }
    }

    /**
     * Each call inflates a row attached straight to the container, so rows stack in the order of
     * results. Section labels come from the skill_titles array at fixed indexes: 1 for reading, 3
     * for listening, 6 for grammar and 4 for speaking. The date is parsed with the backend format
     * and shown in the device's default date style.
     */
    private fun addResult(vpa: VpaScores.VpaScore) = with(MyLevelVpaItemBinding.inflate(layoutInflater, binding.vVPAContainer, true)) {
        val skills = resources.getStringArray(R.array.skill_titles)
        vTestDate.text = DateFormat.getDateInstance().format(Utility.backendDateFormat.parse(vpa.dateCompleted)!!)
        vOverallLevel.text = vpa.sectionLevels.total
        vOverallScore.text = getString(R.string.vpa_overall_score, vpa.scores.total)
        vUserScoreCircle.text = vpa.scores.total.toString()
        vReadingScore.text = getString(R.string.vpa_section_score, skills[1], vpa.scores.reading, vpa.sectionLevels.reading)
        vListeningScore.text = getString(R.string.vpa_section_score, skills[3], vpa.scores.listening, vpa.sectionLevels.listening)
        vGrammarScore.text = getString(R.string.vpa_section_score, skills[6], vpa.scores.grammar, vpa.sectionLevels.grammar)
        // The speaking score may be missing. The elvis branch runs only then, because the let
        // block otherwise yields Unit, and it hides the speaking line instead of showing it blank.
        vpa.scores.speaking?.let { vSpeakingScore.text = getString(R.string.vpa_section_score, skills[4], it, vpa.sectionLevels.speaking) }
            ?: vSpeakingScore.gone()
    }

    companion object {
        fun newInstance() = MyLevelFragment()
    }
}
