/*
 * Wraps the course header layout, whose only tracked view is the vHeader text view. It creates the
 * binding by inflating catalog_course_header_item or by binding an existing view of that layout.
 * Inflate overloads route to ViewDataBinding.inflateInternal and bind overloads to the base bind
 * lookup. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;

public abstract class CatalogCourseHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vHeader;

  /**
   * Stores the single view handed in by the subclass; in CatalogCourseHeaderItemBindingImpl that
   * view is the layout's root itself.
   */
  protected CatalogCourseHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHeader = vHeader;
  }

  @NonNull
  public static CatalogCourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CatalogCourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogCourseHeaderItemBinding>inflateInternal(inflater, R.layout.catalog_course_header_item, null, false, component);
  }

  @NonNull
  public static CatalogCourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CatalogCourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params even if attachToRoot is false.
    return ViewDataBinding.<CatalogCourseHeaderItemBinding>inflateInternal(inflater, R.layout.catalog_course_header_item, root, attachToRoot, component);
  }

  public static CatalogCourseHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CatalogCourseHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from catalog_course_header_item; the result is cast to this type.
    return (CatalogCourseHeaderItemBinding)bind(component, view, R.layout.catalog_course_header_item);
  }
}
