/*
 * Shows the signed-in user's profile and app details, and refreshes the views whenever the
 * activity-scoped ProfileViewModel emits a user, country or language. The user observer fills the
 * avatar, name, membership date, contact fields and their visibility, and attaches click handlers
 * that hand each action back to the view model. The country and language observers run later and
 * overwrite the raw codes the user observer shows as placeholders. Logging out needs a
 * confirmation dialog first.
 */
package com.fennotra.news.view.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.ProfileFragmentBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.RateAppHelper
import com.fennotra.news.mixin.TextDrawable
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.view.base.VoxyFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.alert
import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.sdk27.coroutines.onClick

class ProfileFragment : VoxyFragment(R.layout.profile_fragment) {

    val binding: ProfileFragmentBinding by viewBinding()

    /**
     * Scoped to the host activity, so this fragment shares one instance with the activity's other
     * fragments and keeps it when its view is recreated.
     */
    val viewModel by activityViewModels<ProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Обновляем данные в экране при изменении данных пользователя.
         */
        viewModel.user.observe(viewLifecycleOwner) { user ->
            val initials = "${user.firstName.first()}${user.lastName.firstOrNull() ?: ""}"
            val drawable = TextDrawable.Builder()
                .buildRound(initials, ContextCompat.getColor(requireContext(), R.color.primary))
            binding.vInitials.setImageDrawable(drawable)

            binding.vName.text = "${user.firstName} ${user.lastName}"

            // Reads the stored yyyy-MM-dd value and re-renders it in the device locale's default
            // date style.
            val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .parse(user.membershipEndDate) ?: Date()
            val dateStr = DateFormat.getDateInstance()
                .format(endDate)
            binding.vSubscription.text = dateStr

            binding.vFirstName.text = user.firstName

            binding.vLastName.text = user.lastName
            binding.vLastNameField.setVisible(user.lastName.isNotBlank())

            binding.vEmail.text = user.email

            binding.vMobileNumber.text = user.phoneNumber
            binding.vMobileNumberField.setVisible(user.phoneNumber.isNotBlank())
            binding.vCountryField.setVisible(!user.countryCode.isNullOrBlank())

            // The raw code is written only while the field is blank, so a name already set by the
            // country observer survives later user emissions.
            if (binding.vCountry.text.isBlank()) {
                binding.vCountry.text = user.countryCode
            }

            if (binding.vLanguage.text.isBlank()) {
                binding.vLanguage.text = user.nativeLanguage
            }

            binding.vEmail.text = user.email

            binding.vTimeZone.text = user.timezone
            binding.vTimeZoneField.setVisible(!user.timezone.isNullOrBlank())

            binding.vIsTranslate.setVisible(user.localizationIsDisabled)
            binding.vIsTranslate.text = getString(R.string.view_app_in_language)

            // longVersionCode needs API 28 or later.
            val pkg = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            binding.vAppVersion.text = getString(
                R.string.app_version,
                pkg.versionName,
                pkg.longVersionCode.toString()
            )

            // Visibility comes from the cached feature flags, not from the user object.
            binding.vEdit.setVisible(Interactors.cacheManager.features.editableUserAccounts)
            // Each user emission reassigns the handlers, and each assignment replaces the previous
            // listener.
            binding.vEdit.onClick { viewModel.onEditCalled() }

            binding.vResetPasswordButton.setVisible(user.hasPasswordUpdateEnabled)
            binding.vResetPasswordButton.onClick {
                viewModel.onResetPasswordCalled()
            }

            binding.vRateButton.onClick {
                RateAppHelper.launchPlayStore(requireActivity())
            }
            binding.vHelpButton.onClick { viewModel.onHelpCalled() }
            binding.vLogoutButton.onClick { logout() }
            binding.vTerms.onClick { viewModel.onTermsCalled() }
        }

        /**
         * Обновляем данные по стране при их загрузке.
         */
        viewModel.country.observe(viewLifecycleOwner) { country ->
            binding.vCountry.text = country.name
        }

        /**
         * Обновляем данные по языку при их загрузке.
         */
        viewModel.language.observe(viewLifecycleOwner) { language ->
            binding.vLanguage.text = if (UserInteractor.locale == "en") {
                language.englishName
            } else {
                language.nativeName
            }
        }
    }

    /**
     * Only the positive button triggers logout, and cancel just closes the dialog. The result of
     * show() is cast to AlertDialog so its buttons can be recoloured, which works only after the
     * dialog has been shown.
     */
    private fun logout() {
        (requireActivity().alert(R.string.logout_text) {
            titleResource = R.string.logout_title
            positiveButton(R.string.ok) {
                viewModel.onLogoutCalled()
            }
            negativeButton(R.string.cancel) {}
        }.show() as AlertDialog).apply {
            getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColorResource(R.color.primary)
            getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColorResource(R.color.primary)
        }
    }
}
