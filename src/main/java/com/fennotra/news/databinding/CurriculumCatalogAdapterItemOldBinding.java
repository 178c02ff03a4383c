/*
 * Base binding for an old-style curriculum catalog item that exposes the image, cover image and
 * item container views, plus a bindable CurriculumView. The static inflate and bind overloads all
 * resolve to ViewDataBinding helpers with the curriculum_catalog_adapter_item_old layout,
 * defaulting the component from DataBindingUtil. They return the concrete subclass, which
 * implements setCurriculum.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;
import com.fennotra.news.view.catalog.old.CurriculumView;

public abstract class CurriculumCatalogAdapterItemOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vImage;

  @NonNull
  public final ImageView vImageCover;

  @NonNull
  public final RelativeLayout vItem;

  /**
   * Read by the subclass on each rebind as the source of both the loading state and the curriculum
   * data; it is null until setCurriculum is first called.
   */
  @Bindable
  protected CurriculumView mCurriculum;

  protected CurriculumCatalogAdapterItemOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView vImage, ImageView vImageCover, RelativeLayout vItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vImage = vImage;
    this.vImageCover = vImageCover;
    this.vItem = vItem;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setCurriculum(@Nullable CurriculumView curriculum);

  @Nullable
  public CurriculumView getCurriculum() {
    return mCurriculum;
  }

  @NonNull
  public static CurriculumCatalogAdapterItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurriculumCatalogAdapterItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurriculumCatalogAdapterItemOldBinding>inflateInternal(inflater, R.layout.curriculum_catalog_adapter_item_old, root, attachToRoot, component);
  }

  @NonNull
  public static CurriculumCatalogAdapterItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurriculumCatalogAdapterItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<CurriculumCatalogAdapterItemOldBinding>inflateInternal(inflater, R.layout.curriculum_catalog_adapter_item_old, null, false, component);
  }

  @NonNull
  public static CurriculumCatalogAdapterItemOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurriculumCatalogAdapterItemOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from curriculum_catalog_adapter_item_old; the layout id
    // selects the binding class created for it.
    return (CurriculumCatalogAdapterItemOldBinding)bind(component, view, R.layout.curriculum_catalog_adapter_item_old);
  }
}
