/*
 * Holds typed references to the four views of the login_text_code_fragment layout and a bindable
 * ViewState, and leaves setViewState to a concrete subclass. Every inflate and bind helper ends in
 * a ViewDataBinding call carrying R.layout.login_text_code_fragment, which the library uses to
 * build the matching binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fennotra.news.R;
import com.fennotra.news.view.login.LoginGetStartedFragment;

public abstract class LoginTextCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText vCodeText;

  @NonNull
  public final MaterialButton vResend;

  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final MaterialButton vSubmit;

  /**
   * Set through the subclass's setViewState and returned by getViewState; null until a state is
   * set.
   */
  @Bindable
  protected LoginGetStartedFragment.ViewState mViewState;

  /**
   * The views are stored in the same order as the parameter list, so a subclass must pass them in
   * that order.
   */
  protected LoginTextCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText vCodeText, MaterialButton vResend, LinearLayout vRoot,
      MaterialButton vSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCodeText = vCodeText;
    this.vResend = vResend;
    this.vRoot = vRoot;
    this.vSubmit = vSubmit;
  }

  public abstract void setViewState(@Nullable LoginGetStartedFragment.ViewState viewState);

  @Nullable
  public LoginGetStartedFragment.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LoginTextCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTextCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LoginTextCodeFragmentBinding>inflateInternal(inflater, R.layout.login_text_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginTextCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTextCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree is not attached anywhere.
    return ViewDataBinding.<LoginTextCodeFragmentBinding>inflateInternal(inflater, R.layout.login_text_code_fragment, null, false, component);
  }

  public static LoginTextCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTextCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout rather than inflating a new one.
    return (LoginTextCodeFragmentBinding)bind(component, view, R.layout.login_text_code_fragment);
  }
}
