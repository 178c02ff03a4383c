/*
 * Holds the single keyword TextView of the expandablelist_string_header layout, whose root is a
 * LinearLayout. Inflating goes through bind, which finds txt_keyword among the root's children. It
 * returns a new holder, or throws NullPointerException with that id's resource name if the view is
 * absent.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class ExpandablelistStringHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtKeyword;

  private ExpandablelistStringHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtKeyword) {
    this.rootView = rootView;
    this.txtKeyword = txtKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandablelistStringHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandablelistStringHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching happens below when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.expandablelist_string_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandablelistStringHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block if the required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.txt_keyword;
      TextView txtKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ExpandablelistStringHeaderBinding((LinearLayout) rootView, txtKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
