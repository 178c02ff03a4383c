/*
 * Declares the data-binding contract for an account activation form. It has typed fields for code,
 * email, first name, last name, language and phone inputs, a fragment container and a continue
 * button, plus one bindable ViewState variable. The class is abstract: its inflate and bind
 * factories go through ViewDataBinding, which picks the concrete implementation by layout resource
 * ID, and that implementation supplies setViewState. Each non-deprecated factory fills in the
 * default binding component and forwards to the deprecated overload that takes a component.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fennotra.news.R;
import com.fennotra.news.view.login.LoginActivateAccountFragment;

public abstract class LoginActivateAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout vCodeInput;

  @NonNull
  public final TextInputEditText vCodeText;

  @NonNull
  public final MaterialButton vContinueButton;

  @NonNull
  public final TextInputLayout vEmailInput;

  @NonNull
  public final TextInputEditText vEmailText;

  @NonNull
  public final TextInputLayout vFirstNameInput;

  @NonNull
  public final TextInputEditText vFirstNameText;

  @NonNull
  public final TextInputLayout vLanguageInput;

  /**
   * An AutoCompleteTextView rather than a TextInputEditText like the other inputs, so this field
   * can offer a dropdown of suggestions.
   */
  @NonNull
  public final AutoCompleteTextView vLanguageText;

  @NonNull
  public final TextInputLayout vLastNameInput;

  @NonNull
  public final TextInputEditText vLastNameText;

  /**
   * Holds a fragment rather than form fields, so its content is managed through a fragment
   * manager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView vPassword;

  @NonNull
  public final TextInputLayout vPhoneInput;

  @NonNull
  public final Spinner vPhoneSpinner;

  @NonNull
  public final TextInputEditText vPhoneText;

  @NonNull
  public final LinearLayout vRoot;

  /**
   * Protected so the implementing subclass can store the value given to setViewState. getViewState
   * reads it back and returns null if it was never assigned.
   */
  @Bindable
  protected LoginActivateAccountFragment.ViewState mViewState;

  protected LoginActivateAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout vCodeInput, TextInputEditText vCodeText,
      MaterialButton vContinueButton, TextInputLayout vEmailInput, TextInputEditText vEmailText,
      TextInputLayout vFirstNameInput, TextInputEditText vFirstNameText,
      TextInputLayout vLanguageInput, AutoCompleteTextView vLanguageText,
      TextInputLayout vLastNameInput, TextInputEditText vLastNameText,
      FragmentContainerView vPassword, TextInputLayout vPhoneInput, Spinner vPhoneSpinner,
      TextInputEditText vPhoneText, LinearLayout vRoot) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.vCodeInput = vCodeInput;
    this.vCodeText = vCodeText;
    this.vContinueButton = vContinueButton;
    this.vEmailInput = vEmailInput;
    this.vEmailText = vEmailText;
    this.vFirstNameInput = vFirstNameInput;
    this.vFirstNameText = vFirstNameText;
    this.vLanguageInput = vLanguageInput;
    this.vLanguageText = vLanguageText;
    this.vLastNameInput = vLastNameInput;
    this.vLastNameText = vLastNameText;
    this.vPassword = vPassword;
    this.vPhoneInput = vPhoneInput;
    this.vPhoneSpinner = vPhoneSpinner;
    this.vPhoneText = vPhoneText;
    this.vRoot = vRoot;
  }

  public abstract void setViewState(@Nullable LoginActivateAccountFragment.ViewState viewState);

  @Nullable
  public LoginActivateAccountFragment.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LoginActivateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up the implementation registered for this
    // layout ID. Its generic result is typed as this class.
    return ViewDataBinding.<LoginActivateAccountFragmentBinding>inflateInternal(inflater, R.layout.login_activate_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivateAccountFragmentBinding>inflateInternal(inflater, R.layout.login_activate_account_fragment, null, false, component);
  }

  @NonNull
  public static LoginActivateAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivateAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, so this cast succeeds only when
    // the view was inflated from this layout.
    return (LoginActivateAccountFragmentBinding)bind(component, view, R.layout.login_activate_account_fragment);
  }
}
