/*
 * Holds typed references to the eleven views of the login_wl_sign_in_fragment layout, including
 * the email and password inputs and their labels, along with a bindable ViewState. A concrete
 * subclass supplies the views through the protected constructor and implements setViewState. The
 * static inflate and bind helpers all end in ViewDataBinding calls carrying
 * R.layout.login_wl_sign_in_fragment, which the library uses to build the right binding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LoginWlSignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView vEmailHint;

  @NonNull
  public final TextInputLayout vEmailInput;

  @NonNull
  public final MaterialButton vEmailLink;

  @NonNull
  public final TextInputEditText vEmailText;

  @NonNull
  public final Button vForgotPassword;

  @NonNull
  public final RelativeLayout vPasswordContainer;

  @NonNull
  public final TextInputLayout vPasswordInput;

  @NonNull
  public final TextInputEditText vPasswordText;

  @NonNull
  public final TextView vPasswordTitle;

  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final MaterialButton vSignIn;

  /**
   * Protected so the subclass's setViewState can store into it; getViewState returns it, and it is
   * null until a state is set.
   */
  @Bindable
  protected LoginGetStartedFragment.ViewState mViewState;

  /**
   * Each view argument is copied into the same-named final field, so a subclass must pass the
   * eleven views in this exact parameter order; _localFieldCount is forwarded to ViewDataBinding
   * as its count of observable slots.
   */
  protected LoginWlSignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vEmailHint, TextInputLayout vEmailInput, MaterialButton vEmailLink,
      TextInputEditText vEmailText, Button vForgotPassword, RelativeLayout vPasswordContainer,
      TextInputLayout vPasswordInput, TextInputEditText vPasswordText, TextView vPasswordTitle,
      LinearLayout vRoot, MaterialButton vSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmailHint = vEmailHint;
    this.vEmailInput = vEmailInput;
    this.vEmailLink = vEmailLink;
    this.vEmailText = vEmailText;
    this.vForgotPassword = vForgotPassword;
    this.vPasswordContainer = vPasswordContainer;
    this.vPasswordInput = vPasswordInput;
    this.vPasswordText = vPasswordText;
    this.vPasswordTitle = vPasswordTitle;
    this.vRoot = vRoot;
    this.vSignIn = vSignIn;
  }

  /**
   * Left abstract, so whether setting the state schedules a rebind depends on the subclass.
   */
  public abstract void setViewState(@Nullable LoginGetStartedFragment.ViewState viewState);

  @Nullable
  public LoginGetStartedFragment.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LoginWlSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginWlSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding the library maps to this layout id.
    return ViewDataBinding.<LoginWlSignInFragmentBinding>inflateInternal(inflater, R.layout.login_wl_sign_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginWlSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginWlSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is a detached view tree that the caller must place
    // itself.
    return ViewDataBinding.<LoginWlSignInFragmentBinding>inflateInternal(inflater, R.layout.login_wl_sign_in_fragment, null, false, component);
  }

  public static LoginWlSignInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWlSignInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the library returns this
    // type for that layout id.
    return (LoginWlSignInFragmentBinding)bind(component, view, R.layout.login_wl_sign_in_fragment);
  }
}
