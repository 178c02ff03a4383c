/*
 * Declares the data-binding class for the profile_edit_fragment layout. Unlike a plain view
 * binding, it extends ViewDataBinding and carries a bindable ViewState variable. The constructor
 * receives every view already resolved and passes the binding component, root and observed field
 * count up to ViewDataBinding. The static inflate and bind methods all route through
 * ViewDataBinding, using either the component from DataBindingUtil.getDefaultComponent or one
 * supplied by the caller. Because the class is abstract, the instances they return are of a
 * concrete subclass, which supplies setViewState.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fennotra.news.R;
import com.fennotra.news.view.profile.ProfileEditFragment;

public abstract class ProfileEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final MaterialButton vContinueButton;

  @NonNull
  public final TextInputLayout vCountryInput;

  @NonNull
  public final AutoCompleteTextView vCountryText;

  @NonNull
  public final TextInputLayout vFirstNameInput;

  @NonNull
  public final TextInputEditText vFirstNameText;

  @NonNull
  public final CheckBox vIsTranslateCheckbox;

  @NonNull
  public final TextInputLayout vLanguageInput;

  @NonNull
  public final AutoCompleteTextView vLanguageText;

  @NonNull
  public final TextInputLayout vLastNameInput;

  @NonNull
  public final TextInputEditText vLastNameText;

  @NonNull
  public final TextInputLayout vPhoneInput;

  @NonNull
  public final Spinner vPhoneSpinner;

  @NonNull
  public final TextInputEditText vPhoneText;

  @NonNull
  public final ProgressBar vProgress;

  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final TextInputLayout vTimezoneInput;

  @NonNull
  public final AutoCompleteTextView vTimezoneText;

  @Bindable
  protected ProfileEditFragment.ViewState mViewState;

  protected ProfileEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBottomSpace, MaterialButton vContinueButton, TextInputLayout vCountryInput,
      AutoCompleteTextView vCountryText, TextInputLayout vFirstNameInput,
      TextInputEditText vFirstNameText, CheckBox vIsTranslateCheckbox,
      TextInputLayout vLanguageInput, AutoCompleteTextView vLanguageText,
      TextInputLayout vLastNameInput, TextInputEditText vLastNameText,
      TextInputLayout vPhoneInput, Spinner vPhoneSpinner, TextInputEditText vPhoneText,
      ProgressBar vProgress, LinearLayout vRoot, TextInputLayout vTimezoneInput,
      AutoCompleteTextView vTimezoneText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    // The view fields are assigned only after the superclass has been set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottomSpace = vBottomSpace;
    this.vContinueButton = vContinueButton;
    this.vCountryInput = vCountryInput;
    this.vCountryText = vCountryText;
    this.vFirstNameInput = vFirstNameInput;
    this.vFirstNameText = vFirstNameText;
    this.vIsTranslateCheckbox = vIsTranslateCheckbox;
    this.vLanguageInput = vLanguageInput;
    this.vLanguageText = vLanguageText;
    this.vLastNameInput = vLastNameInput;
    this.vLastNameText = vLastNameText;
    this.vPhoneInput = vPhoneInput;
    this.vPhoneSpinner = vPhoneSpinner;
    this.vPhoneText = vPhoneText;
    this.vProgress = vProgress;
    this.vRoot = vRoot;
    this.vTimezoneInput = vTimezoneInput;
    this.vTimezoneText = vTimezoneText;
  }

  /**
   * The concrete binding implements this, and it is the entry point for handing the layout the
   * state its expressions read. It accepts null.
   */
  public abstract void setViewState(@Nullable ProfileEditFragment.ViewState viewState);

  @Nullable
  public ProfileEditFragment.ViewState getViewState() {
    // Returns null when no state has been assigned yet.
    return mViewState;
  }

  @NonNull
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for that
    // layout, typed here as this class through the explicit type argument.
    return ViewDataBinding.<ProfileEditFragmentBinding>inflateInternal(inflater, R.layout.profile_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ProfileEditFragmentBinding>inflateInternal(inflater, R.layout.profile_edit_fragment, null, false, component);
  }

  public static ProfileEditFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from profile_edit_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for the view under this layout id. The cast
    // narrows its ViewDataBinding result to this class.
    return (ProfileEditFragmentBinding)bind(component, view, R.layout.profile_edit_fragment);
  }
}
