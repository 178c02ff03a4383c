/*
 * Binds fragment_catalog_goals, a layout whose root is itself the ListView. No child lookup is
 * needed: bind casts the given view and uses it for both the root and the list field.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennotra.news.R;

public final class FragmentCatalogGoalsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView list;

  private FragmentCatalogGoalsBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogGoalsBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a holder with a null root and null list
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and list end up as the same object; a root that is not a ListView throws
    // ClassCastException here.
    ListView list = (ListView) rootView;

    return new FragmentCatalogGoalsBinding((ListView) rootView, list);
  }
}
