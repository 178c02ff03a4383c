/*
 * Shows a personalizing screen while fetching the overview, then hands off to the overview screen.
 * A coroutine runs the request alongside a three-second wait. Afterwards, on the main dispatcher,
 * it starts the next activity with this intent's extras and the overview, then closes itself.
 */
package com.fennotra.news.view.needsAnalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.fennotra.news.R
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.model.NeedsAnalysisProgress
import com.fennotra.news.model.Overview
import com.fennotra.news.view.base.VoxyActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalizingActivity : VoxyActivity() {

    companion object {

        const val key = "progress"

        @JvmStatic
        fun newInstance(context: Context, progress: NeedsAnalysisProgress.ModuleProgressesItem): Intent {
            return Intent(context, PersonalizingActivity::class.java).apply {
                putExtra(PersonalizingActivity.key, progress)
            }
        }
    }

    var overview :Overview? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_needs_analysis_personalizing)

        launch {

            // async starts the request at once, so it overlaps the delay: a 1 s request still
            // shows the screen for 3 s, and a 5 s one for 5 s.
            val overviewRequest : Deferred<Overview?> = async {
                // Any failure, including a null body hitting !!, becomes a toast on the main
                // dispatcher and a null result.
                try {
                    return@async Interactors.client.getOverview()
                        .execute().body()!!
                        .also { overview = it }
                } catch (e: Throwable) {
                    withContext(Interactors.iCoroutine.main) {
                        Toast.makeText(this@PersonalizingActivity, R.string.error_something_wrong, Toast.LENGTH_SHORT).show()
                    }

                    return@async null
                }
            }

            // Keep the personalizing screen up for at least three seconds
            delay(3000)

            overview = overviewRequest.await()

            withContext(Interactors.iCoroutine.main) {
                // A null overview starts nothing, but finish still runs, so the screen closes
                // either way.
                overview?.let {
                    startActivity(
                            NeedsAnalysisOverviewActivity.newInstance(
                                    this@PersonalizingActivity,
                                    intent.extras!!,
                                    it
                            ))
                }

                finish()
            }
        }
    }
}
