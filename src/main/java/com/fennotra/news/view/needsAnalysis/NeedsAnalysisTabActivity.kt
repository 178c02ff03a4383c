/*
 * Runs the needs-analysis questionnaire, one ViewPager page per module. onCreate loads the
 * progress, and show() builds the modules and pages lists in the same order, so index i in each is
 * the same module. The pager starts on the first module not yet completed, or on page 0 when all
 * are done. fitPage sizes the pager to the current page's content on every global layout. submit()
 * sends the current page's answers. Its outcome either leaves errors on the page, moves to the
 * next page, or after the last page opens PersonalizingActivity.
 */
package com.fennotra.news.view.needsAnalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentPagerAdapter
import com.fennotra.news.R
import com.fennotra.news.databinding.NeedsAnalysisTabActivtyBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.json
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.ModuleErrors
import com.fennotra.news.model.NeedsAnalysisEvent
import com.fennotra.news.model.NeedsAnalysisProgress
import com.fennotra.news.model.ShortModuleRequest
import com.fennotra.news.view.base.VoxyActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

/**
 * The questionnaire: a page per module. Continue saves the page's answers as the module's completion;
 * the server's errors stay on the page, else the next page, after the last the personalizing screen.
 */
class NeedsAnalysisTabActivity : VoxyActivity() {

    private lateinit var binding: NeedsAnalysisTabActivtyBinding
    /**
     * Holds the same number of entries as pages, in the same order.
     */
    private var modules = listOf<NeedsAnalysisProgress.ModuleProgressesItem>()
    /**
     * An entry is replaced when the pager hands back a restored fragment for that position.
     */
    private var pages = listOf<NeedsAnalysisModuleFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NeedsAnalysisTabActivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These stay hidden until the progress has loaded.
        gone(binding.errorText, binding.start)
        binding.start.setText(R.string.continueText)
        binding.start.setOnClickListener { submit() }
        // In a scroll view the pager measures no height of its own: it takes its page's
        binding.tabs.viewTreeObserver.addOnGlobalLayoutListener { fitPage() }
        // Any UserChangeSth event, which the question holders post when an answer changes, hides
        // the error text.
        bus.subscribe<NeedsAnalysisEvent.UserChangeSth> { binding.errorText.gone() }
        launch {
            // Any failure becomes null. The toast then shows, the pager stays empty and Continue
            // stays hidden.
            val progress = try { Interactors.client.getNeedsAnalysisProgress() } catch (e: Exception) { null }
            withContext(Interactors.iCoroutine.main) {
                binding.progress.gone()
                if (progress == null) showFailure() else show(progress)
            }
        }
    }

    private fun show(progress: NeedsAnalysisProgress) {
        modules = progress.moduleProgresses
        // One fragment per module, made from the module itself.
        pages = modules.map { NeedsAnalysisModuleFragment.newInstance(it.module) }
        // With this behaviour only the page being shown is resumed.
        binding.tabs.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
            // The manager may hand back a fragment it restored for this page; keep that one
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { item ->
                    pages = pages.mapIndexed { i, p -> if (i == position) item as NeedsAnalysisModuleFragment else p }
                }
        }
        // The stepper has one step per page.
        binding.stepper.stepCount = pages.size
        // A later start goes on from the first module not completed yet
        showPage(modules.indexOfFirst { !it.completed }.coerceAtLeast(0))
        binding.start.visible()
    }

    private fun showPage(page: Int) {
        binding.tabs.currentItem = page
        binding.stepper.currentStep = page
        // Scrolls back to the top, because the new page may be shorter than the old one.
        binding.scrollView.scrollTo(0, 0)
    }

    private fun fitPage() {
        // Does nothing until the current page exists and has a view.
        val page = pages.getOrNull(binding.tabs.currentItem)?.takeIf { it.view != null } ?: return
        val height = page.getContentHeight()
        // The height is set only when it differs. Setting it lays the view out again and fires
        // this listener, so an unconditional set would repeat without end.
        if (binding.tabs.layoutParams.height != height) binding.tabs.updateLayoutParams { this.height = height }
    }

    private fun submit() {
        val page = binding.tabs.currentItem
        // The answers from every question on the page go into one list. A null question list gives
        // no answers.
        val answers = pages[page].collectData().question.orEmpty().flatMap { it.questionProgresses }
        // Disabled while the request runs so it cannot be sent twice, then enabled again on the
        // main dispatcher.
        binding.start.isEnabled = false
        launch {
            val errors = try {
                // A synchronous call for the module shown on this page.
                val response = Interactors.client.updateModuleProgress(ShortModuleRequest(true, answers), modules[page].id).execute()
                // 400: required questions without an answer
                if (response.code() == 400) json.decodeFromString<ModuleErrors>(response.errorBody()!!.string()).errors
                else if (response.isSuccessful) emptyList() else null
            } catch (e: Exception) {
                // Any exception, including a failed decode of the error body, becomes null and
                // leads to the toast.
                null
            }
            withContext(Interactors.iCoroutine.main) {
                binding.start.isEnabled = true
                // For example, with 3 modules a success on page 1 shows page 2. A success on page
                // 2 fails the check 2 + 1 < 3 and opens PersonalizingActivity with modules[2].
                when {
                    errors == null -> showFailure()
                    errors.isNotEmpty() -> {
                        // The page marks the questions named in the errors.
                        pages[page].showError(errors)
                        binding.errorText.text = errors.joinToString("\n") { it.message }
                        binding.errorText.visible()
                        binding.scrollView.scrollTo(0, 0)
                    }
                    page + 1 < pages.size -> showPage(page + 1)
                    else -> {
                        startActivity(PersonalizingActivity.newInstance(this@NeedsAnalysisTabActivity, modules[page]))
                        // Closes the questionnaire so Back does not return to it.
                        finish()
                    }
                }
            }
        }
    }

    private fun showFailure() = Toast.makeText(this, R.string.error_something_wrong, Toast.LENGTH_SHORT).show()

    companion object {
        fun newInstance(context: Context) = Intent(context, NeedsAnalysisTabActivity::class.java)
    }
}
