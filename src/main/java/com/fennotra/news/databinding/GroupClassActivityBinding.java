/*
 * Binds group_class_activity, whose root is a DrawerLayout holding a RecyclerView of classes, day
 * and type toggle switches, two spinners, help and example texts, a SwipeRefreshLayout, an
 * empty-content panel, a FiltersView and an included toolbar. bind resolves the children in a
 * fixed order and throws NullPointerException with the resource name of the first one missing. The
 * toolbar is wrapped in its own ToolbarBinding. vDrawer is the root itself, so the drawer is
 * reachable both through getRoot and through vDrawer.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.llollox.androidtoggleswitch.widgets.MultipleToggleSwitch;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.FiltersView;

public final class GroupClassActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RecyclerView classes;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final MultipleToggleSwitch day;

  @NonNull
  public final TextView groupclassExampleLink;

  @NonNull
  public final TextView groupclassExampleText;

  @NonNull
  public final TextView groupclassHelpLink;

  @NonNull
  public final TextView groupclassHelpText;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final Spinner spinnerFrom;

  @NonNull
  public final Spinner spinnerTo;

  /**
   * Nested binding for the included toolbar, so its views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ToggleSwitch type;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final DrawerLayout vDrawer;

  @NonNull
  public final LinearLayout vEmptyContent;

  @NonNull
  public final FiltersView vFilters;

  private GroupClassActivityBinding(@NonNull DrawerLayout rootView, @NonNull RecyclerView classes,
      @NonNull ImageView clockIcon, @NonNull MultipleToggleSwitch day,
      @NonNull TextView groupclassExampleLink, @NonNull TextView groupclassExampleText,
      @NonNull TextView groupclassHelpLink, @NonNull TextView groupclassHelpText,
      @NonNull SwipeRefreshLayout refresher, @NonNull Spinner spinnerFrom, @NonNull Spinner spinnerTo,
      @NonNull ToolbarBinding toolbar, @NonNull ToggleSwitch type, @NonNull DrawerLayout vDrawer,
      @NonNull LinearLayout vEmptyContent, @NonNull FiltersView vFilters) {
    this.rootView = rootView;
    this.classes = classes;
    this.clockIcon = clockIcon;
    this.day = day;
    this.groupclassExampleLink = groupclassExampleLink;
    this.groupclassExampleText = groupclassExampleText;
    this.groupclassHelpLink = groupclassHelpLink;
    this.groupclassHelpText = groupclassHelpText;
    this.refresher = refresher;
    this.spinnerFrom = spinnerFrom;
    this.spinnerTo = spinnerTo;
    this.toolbar = toolbar;
    this.type = type;
    this.vDrawer = vDrawer;
    this.vEmptyContent = vEmptyContent;
    this.vFilters = vFilters;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupClassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. The view is attached below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.group_class_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupClassActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its id below.
    int id;
    missingId: {
      // Lookups run in field order. For example, with refresher and type both missing, the error
      // names refresher, because the block exits at the first gap.
      id = R.id.classes;
      RecyclerView classes = ViewBindings.findChildViewById(rootView, id);
      if (classes == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.day;
      MultipleToggleSwitch day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.groupclass_example_link;
      TextView groupclassExampleLink = ViewBindings.findChildViewById(rootView, id);
      if (groupclassExampleLink == null) {
        break missingId;
      }

      id = R.id.groupclass_example_text;
      TextView groupclassExampleText = ViewBindings.findChildViewById(rootView, id);
      if (groupclassExampleText == null) {
        break missingId;
      }

      id = R.id.groupclass_help_link;
      TextView groupclassHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (groupclassHelpLink == null) {
        break missingId;
      }

      id = R.id.groupclass_help_text;
      TextView groupclassHelpText = ViewBindings.findChildViewById(rootView, id);
      if (groupclassHelpText == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.spinner_from;
      Spinner spinnerFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = R.id.spinner_to;
      Spinner spinnerTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTo == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.toolbar;
      // Looked up as a plain View so that ToolbarBinding.bind can resolve its children. A missing
      // toolbar is reported here under its own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind propagates out of this method unchanged,
      // bypassing the missing-id report below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.type;
      ToggleSwitch type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id set and no null check, so a root that is not a
      // DrawerLayout fails here with ClassCastException rather than with the missing-view error.
      DrawerLayout vDrawer = (DrawerLayout) rootView;

      id = com.kennedylanguages.app.android.R.id.vEmptyContent;
      LinearLayout vEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyContent == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFilters;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // FiltersView throws ClassCastException instead of being treated as missing.
      FiltersView vFilters = ViewBindings.findChildViewById(rootView, id);
      if (vFilters == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through vDrawer, as a field, so both refer to the
      // same DrawerLayout.
      return new GroupClassActivityBinding((DrawerLayout) rootView, classes, clockIcon, day,
          groupclassExampleLink, groupclassExampleText, groupclassHelpLink, groupclassHelpText,
          refresher, spinnerFrom, spinnerTo, binding_toolbar, type, vDrawer, vEmptyContent, vFilters);
    }
    // Resolves the id of the first missing view to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
