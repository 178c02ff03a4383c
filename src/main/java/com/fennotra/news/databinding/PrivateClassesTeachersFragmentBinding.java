/*
 * Holds typed references to the views of the private_classes_teachers_fragment layout so callers
 * reach them without repeated findViewById calls. An instance comes either from inflate, which
 * inflates the layout and then delegates to bind, or from bind called directly on a root that is
 * already inflated. bind looks up each child by resource id in a fixed order. Only when every one
 * is found does it call the private constructor, which stores them in final fields; getRoot then
 * returns the CoordinatorLayout root. If any id is absent, no instance is built and a
 * NullPointerException names the first absent id.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.FiltersView;

public final class PrivateClassesTeachersFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed only through getRoot, and it is
   * typed as CoordinatorLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Four parallel groups start here: v15min, v30min, v45min and v60min. Each is a LinearLayout
   * container with its own Creds and Time text views, and bind fills all twelve from the layout by
   * id.
   */
  @NonNull
  public final LinearLayout v15min;

  @NonNull
  public final TextView v15minCreds;

  @NonNull
  public final TextView v15minTime;

  @NonNull
  public final LinearLayout v30min;

  @NonNull
  public final TextView v30minCreds;

  @NonNull
  public final TextView v30minTime;

  @NonNull
  public final LinearLayout v45min;

  @NonNull
  public final TextView v45minCreds;

  @NonNull
  public final TextView v45minTime;

  @NonNull
  public final LinearLayout v60min;

  @NonNull
  public final TextView v60minCreds;

  @NonNull
  public final TextView v60minTime;

  /**
   * The vDay, vMorning and vNight rows below each pair a LinearLayout with its own Checker check
   * box and Image view, in the same pattern as the 15 to 60 minute groups above.
   */
  @NonNull
  public final CheckBox vAnyTimeChecker;

  @NonNull
  public final AppBarLayout vAppBar;

  @NonNull
  public final CalendarView vCalendar;

  @NonNull
  public final TextView vChosenDate;

  @NonNull
  public final TextView vChosenLength;

  @NonNull
  public final TextView vChosenTime;

  @NonNull
  public final ImageView vDateLeftButton;

  @NonNull
  public final ImageView vDateRightButton;

  @NonNull
  public final LinearLayout vDay;

  @NonNull
  public final CheckBox vDayChecker;

  @NonNull
  public final ImageView vDayImage;

  @NonNull
  public final LinearLayout vEmptyContent;

  @NonNull
  public final ImageButton vFilterButton;

  @NonNull
  public final FiltersView vFilters;

  @NonNull
  public final LinearLayout vFiltersLayout;

  @NonNull
  public final LinearLayout vMorning;

  @NonNull
  public final CheckBox vMorningChecker;

  @NonNull
  public final ImageView vMorningImage;

  @NonNull
  public final LinearLayout vNight;

  @NonNull
  public final CheckBox vNightChecker;

  @NonNull
  public final ImageView vNightImage;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final SwipeRefreshLayout vRefresher;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * here. The fields it assigns are final and never change afterwards.
   */
  private PrivateClassesTeachersFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout v15min, @NonNull TextView v15minCreds, @NonNull TextView v15minTime,
      @NonNull LinearLayout v30min, @NonNull TextView v30minCreds, @NonNull TextView v30minTime,
      @NonNull LinearLayout v45min, @NonNull TextView v45minCreds, @NonNull TextView v45minTime,
      @NonNull LinearLayout v60min, @NonNull TextView v60minCreds, @NonNull TextView v60minTime,
      @NonNull CheckBox vAnyTimeChecker, @NonNull AppBarLayout vAppBar,
      @NonNull CalendarView vCalendar, @NonNull TextView vChosenDate,
      @NonNull TextView vChosenLength, @NonNull TextView vChosenTime,
      @NonNull ImageView vDateLeftButton, @NonNull ImageView vDateRightButton,
      @NonNull LinearLayout vDay, @NonNull CheckBox vDayChecker, @NonNull ImageView vDayImage,
      @NonNull LinearLayout vEmptyContent, @NonNull ImageButton vFilterButton,
      @NonNull FiltersView vFilters, @NonNull LinearLayout vFiltersLayout,
      @NonNull LinearLayout vMorning, @NonNull CheckBox vMorningChecker,
      @NonNull ImageView vMorningImage, @NonNull LinearLayout vNight,
      @NonNull CheckBox vNightChecker, @NonNull ImageView vNightImage,
      @NonNull RecyclerView vRecycler, @NonNull SwipeRefreshLayout vRefresher) {
    this.rootView = rootView;
    this.v15min = v15min;
    this.v15minCreds = v15minCreds;
    this.v15minTime = v15minTime;
    this.v30min = v30min;
    this.v30minCreds = v30minCreds;
    this.v30minTime = v30minTime;
    this.v45min = v45min;
    this.v45minCreds = v45minCreds;
    this.v45minTime = v45minTime;
    this.v60min = v60min;
    this.v60minCreds = v60minCreds;
    this.v60minTime = v60minTime;
    this.vAnyTimeChecker = vAnyTimeChecker;
    this.vAppBar = vAppBar;
    this.vCalendar = vCalendar;
    this.vChosenDate = vChosenDate;
    this.vChosenLength = vChosenLength;
    this.vChosenTime = vChosenTime;
    this.vDateLeftButton = vDateLeftButton;
    this.vDateRightButton = vDateRightButton;
    this.vDay = vDay;
    this.vDayChecker = vDayChecker;
    this.vDayImage = vDayImage;
    this.vEmptyContent = vEmptyContent;
    this.vFilterButton = vFilterButton;
    this.vFilters = vFilters;
    this.vFiltersLayout = vFiltersLayout;
    this.vMorning = vMorning;
    this.vMorningChecker = vMorningChecker;
    this.vMorningImage = vMorningImage;
    this.vNight = vNight;
    this.vNightChecker = vNightChecker;
    this.vNightImage = vNightImage;
    this.vRecycler = vRecycler;
    this.vRefresher = vRefresher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, so for an instance made by inflate it is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static PrivateClassesTeachersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesTeachersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent is still passed so the root
    // receives layout params generated by that parent. Attachment, if requested, is done
    // explicitly below.
    View root = inflater.inflate(R.layout.private_classes_teachers_fragment, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    // When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the views are resolved against the inflated root, not against the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PrivateClassesTeachersFragmentBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress. When a lookup breaks out of the
    // block below, id therefore still names the view that was not found.
    int id;
    // Labeled block: each null result breaks out, skipping the constructor and falling through to
    // the exception after the block. The return inside runs only if every lookup passes.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.v15min;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so each of these ids must belong to a view inside the root.
      LinearLayout v15min = ViewBindings.findChildViewById(rootView, id);
      if (v15min == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v15minCreds;
      TextView v15minCreds = ViewBindings.findChildViewById(rootView, id);
      if (v15minCreds == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v15minTime;
      TextView v15minTime = ViewBindings.findChildViewById(rootView, id);
      if (v15minTime == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v30min;
      LinearLayout v30min = ViewBindings.findChildViewById(rootView, id);
      if (v30min == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v30minCreds;
      TextView v30minCreds = ViewBindings.findChildViewById(rootView, id);
      if (v30minCreds == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v30minTime;
      TextView v30minTime = ViewBindings.findChildViewById(rootView, id);
      if (v30minTime == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v45min;
      LinearLayout v45min = ViewBindings.findChildViewById(rootView, id);
      if (v45min == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v45minCreds;
      TextView v45minCreds = ViewBindings.findChildViewById(rootView, id);
      if (v45minCreds == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v45minTime;
      TextView v45minTime = ViewBindings.findChildViewById(rootView, id);
      if (v45minTime == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v60min;
      LinearLayout v60min = ViewBindings.findChildViewById(rootView, id);
      if (v60min == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v60minCreds;
      TextView v60minCreds = ViewBindings.findChildViewById(rootView, id);
      if (v60minCreds == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.v60minTime;
      TextView v60minTime = ViewBindings.findChildViewById(rootView, id);
      if (v60minTime == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vAnyTimeChecker;
      CheckBox vAnyTimeChecker = ViewBindings.findChildViewById(rootView, id);
      if (vAnyTimeChecker == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vAppBar;
      AppBarLayout vAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vAppBar == null) {
        break missingId;
      }

      // Lookups run in the fixed order of the fields, so when several views are absent only the
      // first in that order is reported. For example, with both vCalendar and vRecycler absent,
      // the loop stops here and the message names vCalendar.
      id = com.kennedylanguages.app.android.R.id.vCalendar;
      CalendarView vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vChosenDate;
      TextView vChosenDate = ViewBindings.findChildViewById(rootView, id);
      if (vChosenDate == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vChosenLength;
      TextView vChosenLength = ViewBindings.findChildViewById(rootView, id);
      if (vChosenLength == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vChosenTime;
      TextView vChosenTime = ViewBindings.findChildViewById(rootView, id);
      if (vChosenTime == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDateLeftButton;
      ImageView vDateLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (vDateLeftButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDateRightButton;
      ImageView vDateRightButton = ViewBindings.findChildViewById(rootView, id);
      if (vDateRightButton == null) {
        break missingId;
      }

      id = R.id.vDay;
      LinearLayout vDay = ViewBindings.findChildViewById(rootView, id);
      if (vDay == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDayChecker;
      CheckBox vDayChecker = ViewBindings.findChildViewById(rootView, id);
      if (vDayChecker == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDayImage;
      ImageView vDayImage = ViewBindings.findChildViewById(rootView, id);
      if (vDayImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vEmptyContent;
      LinearLayout vEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyContent == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFilterButton;
      ImageButton vFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (vFilterButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFilters;
      FiltersView vFilters = ViewBindings.findChildViewById(rootView, id);
      if (vFilters == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFiltersLayout;
      LinearLayout vFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (vFiltersLayout == null) {
        break missingId;
      }

      id = R.id.vMorning;
      LinearLayout vMorning = ViewBindings.findChildViewById(rootView, id);
      if (vMorning == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vMorningChecker;
      CheckBox vMorningChecker = ViewBindings.findChildViewById(rootView, id);
      if (vMorningChecker == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vMorningImage;
      ImageView vMorningImage = ViewBindings.findChildViewById(rootView, id);
      if (vMorningImage == null) {
        break missingId;
      }

      id = R.id.vNight;
      LinearLayout vNight = ViewBindings.findChildViewById(rootView, id);
      if (vNight == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vNightChecker;
      CheckBox vNightChecker = ViewBindings.findChildViewById(rootView, id);
      if (vNightChecker == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vNightImage;
      ImageView vNightImage = ViewBindings.findChildViewById(rootView, id);
      if (vNightImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vRecycler;
      RecyclerView vRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vRecycler == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vRefresher;
      SwipeRefreshLayout vRefresher = ViewBindings.findChildViewById(rootView, id);
      if (vRefresher == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The cast requires the root passed to
      // bind to be a CoordinatorLayout; any other root type fails here with a ClassCastException
      // rather than the missing-id error.
      return new PrivateClassesTeachersFragmentBinding((CoordinatorLayout) rootView, v15min,
          v15minCreds, v15minTime, v30min, v30minCreds, v30minTime, v45min, v45minCreds, v45minTime,
          v60min, v60minCreds, v60minTime, vAnyTimeChecker, vAppBar, vCalendar, vChosenDate,
          vChosenLength, vChosenTime, vDateLeftButton, vDateRightButton, vDay, vDayChecker,
          vDayImage, vEmptyContent, vFilterButton, vFilters, vFiltersLayout, vMorning,
          vMorningChecker, vMorningImage, vNight, vNightChecker, vNightImage, vRecycler,
          vRefresher);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in the
    // form package:id/entry, so the message ends in, for example, id/vCalendar when that lookup
    // was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as an unchecked NullPointerException, so a layout lacking any of
    // these ids fails at bind time instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
