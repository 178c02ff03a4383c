/*
 * Binds a card layout with two text views and a chip group. Each child is resolved once and
 * exposed as a final field. inflate creates the layout and passes its root to bind, which throws
 * if any of the three ids is missing.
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

import com.google.android.material.chip.ChipGroup;
import com.fennotra.news.R;

@SuppressWarnings("all")
public final class PrivateClassesTeacherTimesCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vDate;

  @NonNull
  public final TextView vDayOfWeek;

  @NonNull
  public final ChipGroup vTimeGroup;

  private PrivateClassesTeacherTimesCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vDate, @NonNull TextView vDayOfWeek, @NonNull ChipGroup vTimeGroup) {
    this.rootView = rootView;
    this.vDate = vDate;
    this.vDayOfWeek = vDayOfWeek;
    this.vTimeGroup = vTimeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesTeacherTimesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesTeacherTimesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the returned root is always the card itself. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.private_classes_teacher_times_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesTeacherTimesCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    missingId: {
      // Ids are checked in the order vDate, vDayOfWeek, vTimeGroup. If both vDate and vTimeGroup
      // are missing, the error names vDate.
      id = com.kennedylanguages.app.android.R.id.vDate;
      TextView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDayOfWeek;
      TextView vDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (vDayOfWeek == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTimeGroup;
      ChipGroup vTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (vTimeGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PrivateClassesTeacherTimesCardBinding((LinearLayout) rootView, vDate, vDayOfWeek,
          vTimeGroup);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
