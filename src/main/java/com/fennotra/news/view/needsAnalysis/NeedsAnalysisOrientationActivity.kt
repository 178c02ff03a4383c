/*
 * Shows the orientation before the needs-analysis questionnaire. The welcome text is set at once
 * from the user. The title and the feature cards come from a request that runs as soon as the
 * screen opens. The progress view is hidden when that request ends, whether it succeeded or
 * failed. Start works from the beginning and does not wait for the request.
 */
package com.fennotra.news.view.needsAnalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.fennotra.news.R
import com.fennotra.news.databinding.NeedsAnalysisOrientationActivityBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.gone
import com.fennotra.news.view.base.VoxyActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Before the questionnaire: a welcome and the app's features as cards; Start opens the questionnaire. */
class NeedsAnalysisOrientationActivity : VoxyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NeedsAnalysisOrientationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val user = UserInteractor.user
        // Uses the group's message when the user has a group with a non-null message; otherwise it
        // uses the organization's.
        binding.orientationWelcomeText.text = user.group?.needsAnalysisWelcomeMessage ?: user.organization.needsAnalysisWelcomeMessage
        binding.start.setOnClickListener {
            startActivity(NeedsAnalysisTabActivity.newInstance(this))
            // This screen closes, so Back from the questionnaire does not come back here.
            finish()
        }
        launch {
            // Any failure becomes null, which leads to the toast below.
            val orientation = try { Interactors.client.getOrientation() } catch (e: Exception) { null }
            // The view updates run on Interactors.iCoroutine.main.
            withContext(Interactors.iCoroutine.main) {
                binding.progress.gone()
                // On failure the title and cards stay empty, but Start still opens the
                // questionnaire.
                if (orientation == null) {
                    Toast.makeText(this@NeedsAnalysisOrientationActivity, R.string.error_something_wrong, Toast.LENGTH_SHORT).show()
                } else {
                    binding.orientationWelcomeTitle.text = orientation.title
                    binding.orientationRecycler.adapter = OrientationAdapter(this@NeedsAnalysisOrientationActivity, orientation.features)
                }
            }
        }
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, NeedsAnalysisOrientationActivity::class.java)
    }
}
