/*
 * Declares the data-binding base for the course details screen, with public references to its app
 * bar, toolbar, collapsing layout, background and back images, course name text, recycler and up
 * button, plus a bindable Curriculum variable. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with the course_details_fragment layout. Unless a
 * component is given, they pass the default one from DataBindingUtil. The concrete subclass they
 * return fills the fields and implements setCurriculum so that a new value reaches the views.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennotra.news.R;
import com.fennotra.news.model.Curriculum;

public abstract class CourseDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final AppBarLayout vAppBar;

  @NonNull
  public final ImageView vBackButton;

  @NonNull
  public final ImageView vBackground;

  @NonNull
  public final CollapsingToolbarLayout vCollapsing;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final MaterialToolbar vToolbar;

  @NonNull
  public final FloatingActionButton vUpButton;

  /**
   * Holds the last value passed to setCurriculum; it stays null until a curriculum is set, and the
   * subclass reads it on each rebind.
   */
  @Bindable
  protected Curriculum mCurriculum;

  protected CourseDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourseName, AppBarLayout vAppBar, ImageView vBackButton, ImageView vBackground,
      CollapsingToolbarLayout vCollapsing, RecyclerView vRecycler, MaterialToolbar vToolbar,
      FloatingActionButton vUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseName = tvCourseName;
    this.vAppBar = vAppBar;
    this.vBackButton = vBackButton;
    this.vBackground = vBackground;
    this.vCollapsing = vCollapsing;
    this.vRecycler = vRecycler;
    this.vToolbar = vToolbar;
    this.vUpButton = vUpButton;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind of the views.
   */
  public abstract void setCurriculum(@Nullable Curriculum curriculum);

  @Nullable
  public Curriculum getCurriculum() {
    return mCurriculum;
  }

  @NonNull
  public static CourseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDetailsFragmentBinding>inflateInternal(inflater, R.layout.course_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<CourseDetailsFragmentBinding>inflateInternal(inflater, R.layout.course_details_fragment, null, false, component);
  }

  @NonNull
  public static CourseDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from course_details_fragment; the layout id selects
    // which binding class is created.
    return (CourseDetailsFragmentBinding)bind(component, view, R.layout.course_details_fragment);
  }
}
