/*
 * Shows a translate dialog with a source label, a target label, an input field and a result field,
 * pre-filled with the word passed to newInstance. Each label's tag holds a language code and its
 * text holds a display name. The swap button exchanges both values between the labels. Translation
 * starts from the translate button or from the keyboard action. It sends the input with the two
 * tags as the source and target languages, then writes the answer into the result field.
 */
package com.fennotra.news.view.units

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.fennotra.news.R
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.executeRequest
import com.fennotra.news.view.base.VoxyDialogFragment
import java.util.Locale

class GoogleTranslateFragment : VoxyDialogFragment() {
    internal var from: TextView? = null
    internal var to: TextView? = null
    internal var input: EditText? = null
    var translatedResult: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.googletranslate, container, false)!!
        from = view.findViewById(R.id.from)
        to = view.findViewById(R.id.to)

        // Default the target language to the device language
        if (!Locale.getDefault().language.equals(to!!.tag.toString(), ignoreCase = true)) {
            // For a device set to French, the tag becomes "fr" and the text becomes the language
            // name in that locale.
            to!!.tag = Locale.getDefault().language
            to!!.text = Locale.getDefault().displayLanguage
        }


        input = view.findViewById(R.id.inputText)
        input!!.setText(arguments?.getString(KEY_WORD))

        // One listener serves both buttons, and any view other than the swap button triggers a
        // translation.
        val languageClicker = View.OnClickListener { v ->
            if (v.id == R.id.swapLanguage) {
                onSwapLanguage()
            } else {
                sendTranslateRequest(input!!.text.toString())
            }
        }
        view.findViewById<View>(R.id.swapLanguage).setOnClickListener(languageClicker)
        view.findViewById<View>(R.id.translate).setOnClickListener(languageClicker)

        // This gives the keyboard a Go key, whose action is handled by the editor listener set
        // below.
        input!!.imeOptions = EditorInfo.IME_ACTION_GO

        translatedResult = view.findViewById(R.id.translatedText)
        // This looks up the same view as input, and any editor action sends a translation.
        // Returning false leaves the default action handling in place.
        view.findViewById<EditText>(R.id.inputText).setOnEditorActionListener { _, _, _ ->
            sendTranslateRequest(input!!.text.toString())
            false
        }
        dialog!!.setTitle(getString(R.string.translate))
        return view
    }

    private fun sendTranslateRequest(word: String) {
        // The keyboard is hidden before the request so it does not cover the result.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input!!.windowToken, 0)
        executeRequest(Interactors.client.translate(word, from!!.tag.toString(), to!!.tag.toString())) {
            // A null translation in the response clears the result field instead of leaving the
            // old text.
            translatedResult!!.text = it!!.translation ?: ""
        }
    }

    private fun onSwapLanguage() {
        // from's values are saved first because they are overwritten before being copied into to.
        val tempText = from!!.text.toString()
        val tempTag = from!!.tag.toString()

        from!!.text = to!!.text
        from!!.tag = to!!.tag

        to!!.text = tempText
        to!!.tag = tempTag
    }

    override fun onDestroyView() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before super, while the fragment's view and its window token are
        // still available.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        super.onDestroyView()
    }

    companion object {
        private const val KEY_WORD = "word"

        /** The dialog with word to translate filled in. */
        fun newInstance(word: String) = GoogleTranslateFragment().apply { arguments = bundleOf(KEY_WORD to word) }
    }
}
