/*
 * Provides typed access to the profile_reset_password_fragment layout through the data binding
 * library: the static inflate and bind methods delegate to ViewDataBinding, which creates the
 * concrete subclass, and the constructor stores the six child views. An
 * UpdatePasswordFragment.ViewState value can be held in mViewState and read back through
 * getViewState, while how it is set is left to the subclass.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.fennotra.news.view.profile.UpdatePasswordFragment;

public abstract class ProfileResetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton vContinueButton;

  @NonNull
  public final TextInputLayout vEnterPasswordInput;

  @NonNull
  public final TextInputEditText vEnterPasswordText;

  @NonNull
  public final FragmentContainerView vPassword;

  @NonNull
  public final ProgressBar vProgress;

  @NonNull
  public final LinearLayout vRoot;

  @Bindable
  protected UpdatePasswordFragment.ViewState mViewState;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the view arguments are
   * stored as given.
   */
  protected ProfileResetPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton vContinueButton, TextInputLayout vEnterPasswordInput,
      TextInputEditText vEnterPasswordText, FragmentContainerView vPassword, ProgressBar vProgress,
      LinearLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContinueButton = vContinueButton;
    this.vEnterPasswordInput = vEnterPasswordInput;
    this.vEnterPasswordText = vEnterPasswordText;
    this.vPassword = vPassword;
    this.vProgress = vProgress;
    this.vRoot = vRoot;
  }

  /**
   * Abstract, so each concrete subclass decides what happens when a new ViewState is set,
   * including a null one.
   */
  public abstract void setViewState(@Nullable UpdatePasswordFragment.ViewState viewState);

  @Nullable
  public UpdatePasswordFragment.ViewState getViewState() {
    return mViewState;
  }

  /**
   * Uses the default component from DataBindingUtil; unlike the view binding classes, attachToRoot
   * is handed to inflateInternal rather than handled by a later addView.
   */
  @NonNull
  public static ProfileResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.profile_reset_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.profile_reset_password_fragment, null, false, component);
  }

  @NonNull
  public static ProfileResetPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileResetPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves the binding for this layout id and returns it as
    // ViewDataBinding, hence the cast.
    return (ProfileResetPasswordFragmentBinding)bind(component, view, R.layout.profile_reset_password_fragment);
  }
}
