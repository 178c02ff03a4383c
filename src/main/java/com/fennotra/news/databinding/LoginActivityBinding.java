/*
 * Declares typed fields for the login screen layout: a scroll view with a toolbar, a logo area, a
 * language image, a custom loading view and three fragment containers. It has no bindable
 * variables, so it only maps views. LoginActivityBindingImpl, the subclass registered for this
 * layout ID, fills the fields. The inflate and bind overloads without a component forward to the
 * deprecated ones, passing the default component.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.LoadingView;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView vContainer;

  @NonNull
  public final FragmentContainerView vDialogContainer;

  @NonNull
  public final FragmentContainerView vEasterEggContainer;

  @NonNull
  public final ImageView vLanguage;

  @NonNull
  public final LoadingView vLoading;

  @NonNull
  public final ImageView vLogo;

  @NonNull
  public final LinearLayout vLogoContainer;

  @NonNull
  public final ImageView vPoweredByVoxy;

  @NonNull
  public final ScrollView vScroll;

  @NonNull
  public final MaterialToolbar vToolbar;

  /**
   * _root is the inflated layout's root view. The remaining parameters are views found inside it,
   * listed in alphabetical order rather than layout order.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView vContainer, FragmentContainerView vDialogContainer,
      FragmentContainerView vEasterEggContainer, ImageView vLanguage, LoadingView vLoading,
      ImageView vLogo, LinearLayout vLogoContainer, ImageView vPoweredByVoxy, ScrollView vScroll,
      MaterialToolbar vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
    this.vDialogContainer = vDialogContainer;
    this.vEasterEggContainer = vEasterEggContainer;
    this.vLanguage = vLanguage;
    this.vLoading = vLoading;
    this.vLogo = vLogo;
    this.vLogoContainer = vLogoContainer;
    this.vPoweredByVoxy = vPoweredByVoxy;
    this.vScroll = vScroll;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root; the binding returned is
    // still for the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument inflate with no parent and no attaching, so the root gets no
    // layout params from a container.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
