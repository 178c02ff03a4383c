/*
 * Shows a form filled from the shared profile view model's user and sends the edited values back
 * through onSaveCalled. The inputs are filled once from a snapshot of the user. The country and
 * language pickers refill whenever their lists arrive. save checks the first name, sets the
 * loading flag and builds an UpdatedUser, mapping picked names back to codes. Any later view state
 * from the view model clears the flag.
 */
package com.fennotra.news.view.profile

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.ProfileEditFragmentBinding
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.Language
import com.fennotra.news.model.UpdatedUser
import com.fennotra.news.view.base.VoxyFragment
import java.util.TimeZone
import org.jetbrains.anko.sdk27.coroutines.onClick

/** Edits the user's names, phone, country, language, time zone and translation choice; saved through the view model. */
class ProfileEditFragment : VoxyFragment(R.layout.profile_edit_fragment) {

    /**
     * The layout reads this through binding.viewState, which is set as the first step of
     * onViewCreated.
     */
    class ViewState : BaseObservable() {
        var isLoading: ObservableField<Boolean> = ObservableField(false)
    }

    val binding: ProfileEditFragmentBinding by viewBinding(CreateMethod.BIND)

    val viewModel by activityViewModels<ProfileViewModel>()

    val viewState = ViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewState = viewState
        // The !! needs the view model to hold a user. Later changes to that user do not refill
        // these inputs.
        val user = viewModel.user.value!!
        with(binding) {
            vFirstNameText.setText(user.firstName)
            vLastNameText.setText(user.lastName)
            // The number is typed whole, dialling code included: there is no list of codes to pick from
            vPhoneSpinner.gone()
            vPhoneText.setText(user.phoneNumber)
            vTimezoneText.setChoices(TimeZone.getAvailableIDs().toList(), user.timezone.orEmpty())
            // The checkbox is shown only when the user's localization is disabled. Its checked
            // state is filled either way.
            vIsTranslateCheckbox.setVisible(user.localizationIsDisabled)
            vIsTranslateCheckbox.isChecked = user.shouldTranslate
            vContinueButton.onClick { save() }
        }
        // Each delivery replaces the adapter and preselects the user's country by code. When no
        // code matches, the text is left empty.
        viewModel.countries.observe(viewLifecycleOwner) { countries ->
            binding.vCountryText.setChoices(countries.map { it.name }, countries.find { it.code == user.countryCode }?.name.orEmpty())
        }
        viewModel.languages.observe(viewLifecycleOwner) { languages ->
            binding.vLanguageText.setChoices(languages.map { it.shownName() }, languages.find { it.code == user.nativeLanguage }?.shownName().orEmpty())
        }
        // Any answer ends the saving; an error stays on this screen
        viewModel.viewState.observe(viewLifecycleOwner) { viewState.isLoading.set(false) }
    }

    /**
     * With false the text does not filter the adapter, so filling in the current value opens no
     * dropdown.
     */
    private fun AutoCompleteTextView.setChoices(choices: List<String>, current: String) {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, choices))
        setText(current, false)
    }

    /**
     * save finds the language by comparing against this same shown name, so the two must stay in
     * step.
     */
    private fun Language.shownName() = if (UserInteractor.locale == "en") englishName else nativeName

    private fun save() {
        val b = binding
        val firstName = b.vFirstNameText.text.toString().trim()
        // The profile shows the first name's initial, so it can't be empty
        b.vFirstNameInput.error = getString(R.string.error_empty_first_name).takeIf { firstName.isEmpty() }
        if (firstName.isEmpty()) return
        viewState.isLoading.set(true)
        // Picked names are looked up in the loaded lists, and the first match wins. Text that
        // matches nothing, or a list not yet loaded, sends a null code. A time zone that is not
        // among the available IDs is sent as null.
        viewModel.onSaveCalled(UpdatedUser(
            firstName = firstName,
            lastName = b.vLastNameText.text.toString().trim(),
            phoneNumber = b.vPhoneText.text.toString().trim(),
            countryCode = viewModel.countries.value?.find { it.name == b.vCountryText.text.toString() }?.code,
            nativeLanguage = viewModel.languages.value?.find { it.shownName() == b.vLanguageText.text.toString() }?.code,
            timezoneString = b.vTimezoneText.text.toString().takeIf { it in TimeZone.getAvailableIDs() },
            shouldTranslate = b.vIsTranslateCheckbox.isChecked,
        ))
    }

    companion object {
        fun newInstance() = ProfileEditFragment()
    }
}
