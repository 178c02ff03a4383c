/*
 * Shows one needs-analysis module. newInstance stores the module in the fragment arguments, and
 * onCreateView reads it back, fills the title, help text and prompt, and hands the module's
 * questions to a NeedsAnalysisDynamicAdapter in a vertical list. The public methods let a host
 * read the module back, scroll to the top, pass validation errors to the adapter and measure the
 * content. They rely on onCreateView having run, because the views and the adapter are lateinit.
 */
package com.fennotra.news.view.needsAnalysis

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennotra.news.R
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.gone
import com.fennotra.news.model.ModuleErrors
import com.fennotra.news.model.NeedsAnalysisProgress
import com.fennotra.news.view.base.VoxyFragment
import com.fennotra.news.view.needsAnalysis.components.NeedsAnalysisDynamicAdapter

import org.jetbrains.anko.find

class NeedsAnalysisModuleFragment : VoxyFragment() {

    lateinit var vTitle : TextView
    lateinit var vHelpText : TextView
    lateinit var vPrompt : TextView
    lateinit var vContent : View
    lateinit var vScroll : NestedScrollView
    lateinit var vRecycler : RecyclerView
    private lateinit var module : NeedsAnalysisProgress.Module
    private lateinit var adapter : NeedsAnalysisDynamicAdapter

    companion object {
        fun newInstance(progress : NeedsAnalysisProgress.Module) : NeedsAnalysisModuleFragment {
            val fragment = NeedsAnalysisModuleFragment()
            val bundle = Bundle()
            bundle.putSerializable("progress", progress)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast to a non-null type throws if the fragment was created without newInstance,
        // because the key would then be missing.
        module = requireArguments().getSerializable("progress") as NeedsAnalysisProgress.Module
        var ctx = requireContext()
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the layout params of the XML root are not resolved against a
        // container.
        val view = inflater.inflate(R.layout.needs_analysis_module_fragment, null)
        vTitle = view.find(R.id.title)
        vHelpText = view.find(R.id.help_text)
        vPrompt = view.find(R.id.prompt)
        vRecycler = view.find(R.id.recycler)
        vScroll = view.find(R.id.scroll)
        vContent = view.find(R.id.content)
        // Any %s in the description becomes the user's first name; a null description leaves the
        // title empty.
        vTitle.text = module.description?.replace("%s", UserInteractor.firstName)
        vHelpText.text = module.helpText
        if(module.helpText.isNullOrEmpty()) gone(vHelpText)  // show help text only if available

        vPrompt.text = module.promptText
        if(module.promptText.isNullOrEmpty()) gone(vPrompt)  // show prompt only if available

        // A null question list throws at this point.
        var items = module.question!!
        adapter = NeedsAnalysisDynamicAdapter(ctx, items)
        vRecycler.layoutManager = LinearLayoutManager(ctx)
        vRecycler.adapter = adapter
        return view
    }

    /**
     * Returns the same module object received in the arguments; nothing is read back from the
     * views here.
     */
    fun collectData(): NeedsAnalysisProgress.Module {
        return this.module
    }

    fun scrollToTop() {
        vScroll.scrollTo(0,0)
    }

    fun showError(errors : List<ModuleErrors.ModuleError>) {
        adapter.setErrors(errors)
    }

    /**
     * Returns 0 until the content has gone through its first layout pass.
     */
    fun getContentHeight(): Int {
        return vContent.height
    }
}
