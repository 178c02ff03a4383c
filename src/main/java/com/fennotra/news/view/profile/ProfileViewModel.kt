/*
 * Holds the profile screens' state: the user, the country and language matching their codes, the
 * full lists for picking, and a view state. Each on*Called method sets that view state to tell the
 * screens what to show. The lists load once in init; findNames derives country and language from
 * them and runs again after a save. Requests run in viewModelScope and turn failures into an Error
 * state, except logout, which only logs.
 */
package com.fennotra.news.view.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotra.news.R
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.model.Country
import com.fennotra.news.model.Language
import com.fennotra.news.model.LogoutEvent
import com.fennotra.news.model.UpdatePasswordRequest
import com.fennotra.news.model.UpdatedUser
import com.fennotra.news.model.User
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/** The profile screens' shared state: the user with their country and language names, and where to go next. */
class ProfileViewModel : ViewModel() {

    sealed class ViewState {
        object Profile : ViewState()
        object Edit : ViewState()
        object ResetPassword : ViewState()
        object PasswordUpdated : ViewState()
        class OpenUrl(val url: String) : ViewState()
        /**
         * Without a message an error shows the generic one. onUpdatePassword passes its own
         * message for a 400 answer.
         */
        class Error(val error: Throwable, val message: Int = R.string.error_something_wrong) : ViewState()
    }

    /**
     * Starts from the app-wide user. onSaveCalled updates both this and UserInteractor.user.
     */
    private val _user = MutableLiveData(UserInteractor.user)
    private val _country = MutableLiveData<Country>()
    private val _language = MutableLiveData<Language>()
    private val _viewState = MutableLiveData<ViewState>(ViewState.Profile)
    val user: LiveData<User> = _user
    val country: LiveData<Country> = _country
    val language: LiveData<Language> = _language
    val viewState: LiveData<ViewState> = _viewState
    /** All countries and languages, to pick from when editing. */
    val countries = MutableLiveData<List<Country>>()
    val languages = MutableLiveData<List<Language>>()

    init {
        // Countries load first, then languages. If the countries call throws, languages stay
        // unloaded and no names are found; the failure is only logged.
        viewModelScope.launch {
            try {
                countries.value = Interactors.client.getCountries()
                languages.value = Interactors.client.getLanguages()
                findNames()
            } catch (e: Exception) {
                Timber.w(e, "countries and languages not loaded")
            }
        }
    }

    /**
     * A code missing from a list leaves the previous country or language in place rather than
     * clearing it. Before the lists load, nothing is set.
     */
    private fun findNames() {
        val user = _user.value!!
        countries.value?.find { it.code == user.countryCode }?.let { _country.value = it }
        languages.value?.find { it.code == user.nativeLanguage }?.let { _language.value = it }
    }

    fun onEditCalled() {
        _viewState.value = ViewState.Edit
    }

    fun onSaveCalled(updatedUser: UpdatedUser) {
        viewModelScope.launch {
            _viewState.value = try {
                // _user must be set before findNames, which reads it. A throw anywhere in the
                // block leaves the old user in place and posts Error.
                val user = Interactors.client.updateUser(updatedUser)
                UserInteractor.user = user
                _user.value = user
                findNames()
                ViewState.Profile
            } catch (e: Exception) {
                ViewState.Error(e)
            }
        }
    }

    fun onResetPasswordCalled() {
        _viewState.value = ViewState.ResetPassword
    }

    fun onHelpCalled() {
        // Reads the app-wide user, which onSaveCalled keeps equal to this view model's user.
        _viewState.value = ViewState.OpenUrl(UserInteractor.user.organization.customSupportUrl)
    }

    fun onTermsCalled() {
        _viewState.value = ViewState.OpenUrl(UserInteractor.user.organization.termsAndConditionsUrl)
    }

    fun onUpdatePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            _viewState.value = try {
                // A response that comes back unsuccessful is mapped here to an Error holding an
                // HttpException. Only a thrown exception takes the catch.
                val response = Interactors.client.updatePassword(UpdatePasswordRequest(oldPassword, newPassword))
                when {
                    response.isSuccessful -> ViewState.PasswordUpdated
                    // 400: the server refused the current password (or a too short new one)
                    response.code() == 400 -> ViewState.Error(HttpException(response), R.string.invalid_password)
                    else -> ViewState.Error(HttpException(response))
                }
            } catch (e: Exception) {
                ViewState.Error(e)
            }
        }
    }

    fun onLogoutCalled() {
        viewModelScope.launch {
            try {
                // The call runs blocking on the IO dispatcher. LogoutEvent is posted after it
                // whether the call succeeded or failed.
                withContext(Interactors.iCoroutine.IO) { Interactors.client.logout().execute() }
            } catch (e: Exception) {
                Timber.w(e, "logout call failed")
            }
            RxBus.post(LogoutEvent)
        }
    }
}
