/*
 * Binds the sidenav_header_layout: a LinearLayout root with a branding image, a cobranding
 * container with a logo image, and one more image view. bind looks up the four children in order
 * and constructs the binding only when all are found. The first absent one stops the lookups and
 * raises a NullPointerException naming it. Both inflate overloads route through bind.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class SidenavHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sidenavBranding;

  /**
   * The container and the logo are separate fields with their own lookups.
   */
  @NonNull
  public final LinearLayout sidenavCobrandingContainer;

  /**
   * findChildViewById searches every descendant of the root except the root itself, so the logo is
   * found whether or not it sits inside the container.
   */
  @NonNull
  public final ImageView sidenavCobrandingLogo;

  @NonNull
  public final ImageView vPoweredByVoxy;

  private SidenavHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sidenavBranding, @NonNull LinearLayout sidenavCobrandingContainer,
      @NonNull ImageView sidenavCobrandingLogo, @NonNull ImageView vPoweredByVoxy) {
    this.rootView = rootView;
    this.sidenavBranding = sidenavBranding;
    this.sidenavCobrandingContainer = sidenavCobrandingContainer;
    this.sidenavCobrandingLogo = sidenavCobrandingLogo;
    this.vPoweredByVoxy = vPoweredByVoxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidenavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidenavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens in the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sidenav_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidenavHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The first of four ordered lookups. If the branding image is missing, none of the later
      // views are checked.
      id = com.kennedylanguages.app.android.R.id.sidenav_branding;
      ImageView sidenavBranding = ViewBindings.findChildViewById(rootView, id);
      if (sidenavBranding == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.sidenav_cobranding_container;
      LinearLayout sidenavCobrandingContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidenavCobrandingContainer == null) {
        break missingId;
      }

      id = R.id.sidenav_cobranding_logo;
      ImageView sidenavCobrandingLogo = ViewBindings.findChildViewById(rootView, id);
      if (sidenavCobrandingLogo == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vPoweredByVoxy;
      ImageView vPoweredByVoxy = ViewBindings.findChildViewById(rootView, id);
      if (vPoweredByVoxy == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-LinearLayout root throws
      // ClassCastException here.
      return new SidenavHeaderLayoutBinding((LinearLayout) rootView, sidenavBranding,
          sidenavCobrandingContainer, sidenavCobrandingLogo, vPoweredByVoxy);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
