/*
 * Holds typed references to the views of the login_sign_in_fragment layout together with a
 * bindable ViewState, and leaves setViewState to a concrete subclass that fills the fields through
 * the protected constructor. Every static inflate and bind helper ends in a ViewDataBinding call
 * that carries R.layout.login_sign_in_fragment, and the library uses that id to build the matching
 * binding object. The overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * through, so both forms reach the same path.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fennotra.news.R;
import com.fennotra.news.view.login.LoginGetStartedFragment;

/**
 * Abstract because setViewState has no body here; the subclass decides what happens when the state
 * changes.
 */
public abstract class LoginSignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton vEmailLink;

  @NonNull
  public final TextView vEmailText;

  @NonNull
  public final Button vForgotPassword;

  @NonNull
  public final RelativeLayout vPasswordContainer;

  @NonNull
  public final TextInputLayout vPasswordInput;

  @NonNull
  public final TextInputEditText vPasswordText;

  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final MaterialButton vSignIn;

  @NonNull
  public final MaterialButton vSignInLTI;

  @NonNull
  public final MaterialButton vSignInOIDC;

  @NonNull
  public final MaterialButton vSignInPartner;

  @NonNull
  public final MaterialButton vSignInSaml;

  @NonNull
  public final MaterialButton vSignInTerra;

  @NonNull
  public final MaterialButton vTextCode;

  /**
   * Written by the subclass's setViewState and read back by getViewState; it stays null until a
   * state is set.
   */
  @Bindable
  protected LoginGetStartedFragment.ViewState mViewState;

  /**
   * Each view argument is assigned to the field of the same name, so a subclass must pass the
   * views in exactly this parameter order. _localFieldCount goes to ViewDataBinding as the number
   * of observable slots it tracks.
   */
  protected LoginSignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton vEmailLink, TextView vEmailText, Button vForgotPassword,
      RelativeLayout vPasswordContainer, TextInputLayout vPasswordInput,
      TextInputEditText vPasswordText, LinearLayout vRoot, MaterialButton vSignIn,
      MaterialButton vSignInLTI, MaterialButton vSignInOIDC, MaterialButton vSignInPartner,
      MaterialButton vSignInSaml, MaterialButton vSignInTerra, MaterialButton vTextCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmailLink = vEmailLink;
    this.vEmailText = vEmailText;
    this.vForgotPassword = vForgotPassword;
    this.vPasswordContainer = vPasswordContainer;
    this.vPasswordInput = vPasswordInput;
    this.vPasswordText = vPasswordText;
    this.vRoot = vRoot;
    this.vSignIn = vSignIn;
    this.vSignInLTI = vSignInLTI;
    this.vSignInOIDC = vSignInOIDC;
    this.vSignInPartner = vSignInPartner;
    this.vSignInSaml = vSignInSaml;
    this.vSignInTerra = vSignInTerra;
    this.vTextCode = vTextCode;
  }

  public abstract void setViewState(@Nullable LoginGetStartedFragment.ViewState viewState);

  @Nullable
  public LoginGetStartedFragment.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LoginSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding the library maps to this layout id.
    return ViewDataBinding.<LoginSignInFragmentBinding>inflateInternal(inflater, R.layout.login_sign_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<LoginSignInFragmentBinding>inflateInternal(inflater, R.layout.login_sign_in_fragment, null, false, component);
  }

  public static LoginSignInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSignInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one; the
    // cast assumes the library returns this type for that layout id.
    return (LoginSignInFragmentBinding)bind(component, view, R.layout.login_sign_in_fragment);
  }
}
