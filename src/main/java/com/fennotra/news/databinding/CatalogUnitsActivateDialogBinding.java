/*
 * Holds direct references to the views of the catalog units activate dialog layout: a LinearLayout
 * root holding a cancel button, a progress bar, a list container and three unit text views.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every child by id and fails at
 * once if any of them is absent.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class CatalogUnitsActivateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button vCancelButton;

  @NonNull
  public final TextView vFirstUnit;

  @NonNull
  public final LinearLayout vList;

  @NonNull
  public final ProgressBar vProgress;

  @NonNull
  public final TextView vSecondUnit;

  @NonNull
  public final TextView vThirdUnit;

  private CatalogUnitsActivateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button vCancelButton, @NonNull TextView vFirstUnit, @NonNull LinearLayout vList,
      @NonNull ProgressBar vProgress, @NonNull TextView vSecondUnit,
      @NonNull TextView vThirdUnit) {
    this.rootView = rootView;
    this.vCancelButton = vCancelButton;
    this.vFirstUnit = vFirstUnit;
    this.vList = vList;
    this.vProgress = vProgress;
    this.vSecondUnit = vSecondUnit;
    this.vThirdUnit = vThirdUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogUnitsActivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogUnitsActivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the root is added by addView below,
    // while the parent still supplies layout params. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.catalog_units_activate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogUnitsActivateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. On the first null result the break leaves id
    // naming that view for the message below; for example, a layout without the list view reports
    // the resource name of R.id.vList.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vCancelButton;
      Button vCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (vCancelButton == null) {
        break missingId;
      }

      id = R.id.v_first_unit;
      TextView vFirstUnit = ViewBindings.findChildViewById(rootView, id);
      if (vFirstUnit == null) {
        break missingId;
      }

      id = R.id.vList;
      LinearLayout vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vProgress;
      ProgressBar vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.vSecondUnit;
      TextView vSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (vSecondUnit == null) {
        break missingId;
      }

      id = R.id.vThirdUnit;
      TextView vThirdUnit = ViewBindings.findChildViewById(rootView, id);
      if (vThirdUnit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CatalogUnitsActivateDialogBinding((LinearLayout) rootView, vCancelButton,
          vFirstUnit, vList, vProgress, vSecondUnit, vThirdUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
