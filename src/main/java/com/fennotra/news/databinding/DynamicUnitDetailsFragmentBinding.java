/*
 * Declares typed handles for the unit details screen and the unit variable its data binding reads.
 * The seventeen view fields are filled by a subclass constructor, mUnit holds the displayed unit,
 * and setUnit is abstract; the concrete binding stores the unit, marks itself dirty and schedules
 * a rebind. Static inflate and bind methods pick the layout resource and a binding component, then
 * delegate to ViewDataBinding, which builds the concrete instance.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;
import com.fennotra.news.model.VoxyUnit;

public abstract class DynamicUnitDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView vAbilityCard;

  @NonNull
  public final LinearLayout vAbilityContainer;

  @NonNull
  public final TextView vAbilityDescription;

  @NonNull
  public final AppBarLayout vAppBar;

  @NonNull
  public final ImageView vBackButton;

  @NonNull
  public final ImageView vBackground;

  @NonNull
  public final MaterialButton vButton;

  @NonNull
  public final CollapsingToolbarLayout vCollapsing;

  @NonNull
  public final TextView vCount;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final MaterialTextView vDynamic;

  @NonNull
  public final TextView vDynamicUnitTitle;

  @NonNull
  public final RecyclerView vLessonPreviewList;

  @NonNull
  public final TextView vLessonPreviewText;

  @NonNull
  public final TextView vLessonPreviewTitle;

  @NonNull
  public final LinearLayout vResourcesContainer;

  @NonNull
  public final MaterialToolbar vToolbar;

  /**
   * Holds the unit the views show; getUnit returns it unchanged, and it stays null until setUnit
   * runs, in which case the subclass shows zero counts and null texts.
   */
  @Bindable
  protected VoxyUnit mUnit;

  protected DynamicUnitDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView vAbilityCard, LinearLayout vAbilityContainer,
      TextView vAbilityDescription, AppBarLayout vAppBar, ImageView vBackButton,
      ImageView vBackground, MaterialButton vButton, CollapsingToolbarLayout vCollapsing,
      TextView vCount, TextView vDescription, MaterialTextView vDynamic,
      TextView vDynamicUnitTitle, RecyclerView vLessonPreviewList, TextView vLessonPreviewText,
      TextView vLessonPreviewTitle, LinearLayout vResourcesContainer, MaterialToolbar vToolbar) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.vAbilityCard = vAbilityCard;
    this.vAbilityContainer = vAbilityContainer;
    this.vAbilityDescription = vAbilityDescription;
    this.vAppBar = vAppBar;
    this.vBackButton = vBackButton;
    this.vBackground = vBackground;
    this.vButton = vButton;
    this.vCollapsing = vCollapsing;
    this.vCount = vCount;
    this.vDescription = vDescription;
    this.vDynamic = vDynamic;
    this.vDynamicUnitTitle = vDynamicUnitTitle;
    this.vLessonPreviewList = vLessonPreviewList;
    this.vLessonPreviewText = vLessonPreviewText;
    this.vLessonPreviewTitle = vLessonPreviewTitle;
    this.vResourcesContainer = vResourcesContainer;
    this.vToolbar = vToolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the unit, sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setUnit(@Nullable VoxyUnit unit);

  @Nullable
  public VoxyUnit getUnit() {
    return mUnit;
  }

  @NonNull
  public static DynamicUnitDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fetch the default component from DataBindingUtil and pass it to
    // the deprecated forms, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicUnitDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dynamic_unit_details_fragment and returns the binding attached to
    // it, cast to this type; the caller's root and attach flag are passed straight through.
    return ViewDataBinding.<DynamicUnitDetailsFragmentBinding>inflateInternal(inflater, R.layout.dynamic_unit_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicUnitDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicUnitDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<DynamicUnitDetailsFragmentBinding>inflateInternal(inflater, R.layout.dynamic_unit_details_fragment, null, false, component);
  }

  public static DynamicUnitDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicUnitDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the base bind is told this layout id and the result
    // is cast, so the view must come from that layout.
    return (DynamicUnitDetailsFragmentBinding)bind(component, view, R.layout.dynamic_unit_details_fragment);
  }
}
