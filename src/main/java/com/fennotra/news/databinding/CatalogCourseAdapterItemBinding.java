/*
 * Holds typed references to the eleven views of the course card layout. It creates them either by
 * inflating catalog_course_adapter_item or by binding a view already inflated from it. Every
 * inflate overload passes that one layout resource to ViewDataBinding.inflateInternal, and every
 * bind overload passes it to the base bind lookup. The overloads without a component argument fill
 * in DataBindingUtil's default component. The fields are final and set once, by the constructor a
 * subclass calls with the views it found in the layout.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;

public abstract class CatalogCourseAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vAboveOverlay;

  @NonNull
  public final Chip vActive;

  @NonNull
  public final CardView vCard;

  @NonNull
  public final ImageView vCompletedCheck;

  @NonNull
  public final RelativeLayout vCompletedOverlay;

  @NonNull
  public final TextView vCompletedText;

  @NonNull
  public final Chip vExclusive;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final MaterialTextView vType;

  @NonNull
  public final TextView vUnitInfo;

  /**
   * _localFieldCount goes to the base class unchanged. Each view argument is stored in the field
   * of the same name, so a subclass must pass every view in its matching slot or the wrong view
   * ends up behind a field.
   */
  protected CatalogCourseAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vAboveOverlay, Chip vActive, CardView vCard, ImageView vCompletedCheck,
      RelativeLayout vCompletedOverlay, TextView vCompletedText, Chip vExclusive, ImageView vImage,
      TextView vTitle, MaterialTextView vType, TextView vUnitInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAboveOverlay = vAboveOverlay;
    this.vActive = vActive;
    this.vCard = vCard;
    this.vCompletedCheck = vCompletedCheck;
    this.vCompletedOverlay = vCompletedOverlay;
    this.vCompletedText = vCompletedText;
    this.vExclusive = vExclusive;
    this.vImage = vImage;
    this.vTitle = vTitle;
    this.vType = vType;
    this.vUnitInfo = vUnitInfo;
  }

  @NonNull
  public static CatalogCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CatalogCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the row detached. The explicit type argument fixes the
    // binding type that inflateInternal returns.
    return ViewDataBinding.<CatalogCourseAdapterItemBinding>inflateInternal(inflater, R.layout.catalog_course_adapter_item, null, false, component);
  }

  @NonNull
  public static CatalogCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CatalogCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout params for the inflated root even when attachToRoot is
    // false.
    return ViewDataBinding.<CatalogCourseAdapterItemBinding>inflateInternal(inflater, R.layout.catalog_course_adapter_item, root, attachToRoot, component);
  }

  public static CatalogCourseAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CatalogCourseAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from catalog_course_adapter_item. The base lookup's result
    // is cast to this type, so a view from another layout does not yield this binding.
    return (CatalogCourseAdapterItemBinding)bind(component, view, R.layout.catalog_course_adapter_item);
  }
}
