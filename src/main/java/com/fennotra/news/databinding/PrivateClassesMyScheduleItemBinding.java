/*
 * Binds one schedule entry card, inflated from private_classes_my_schedule_item, to typed fields
 * for its three buttons, its date, duration and status texts, and the teacher image, name and info
 * layout. When called with a parent and attachToParent false, inflate gives the card layout params
 * from that parent but leaves the parent's children unchanged. bind checks the nine children in
 * declared order and throws with the first missing ID's name; otherwise it wraps them together
 * with the CardView root. Every field is final, so one instance stays tied to one card view.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class PrivateClassesMyScheduleItemBinding implements ViewBinding {
  /**
   * Typed as CardView and returned by getRoot. bind casts whatever root it receives to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton vCancelButton;

  @NonNull
  public final TextView vDate;

  @NonNull
  public final MaterialButton vDetailsButton;

  @NonNull
  public final TextView vDuration;

  @NonNull
  public final MaterialButton vJoin;

  @NonNull
  public final TextView vStatus;

  @NonNull
  public final ImageView vTeacherImage;

  @NonNull
  public final LinearLayout vTeacherInfoLayout;

  @NonNull
  public final TextView vTeacherName;

  private PrivateClassesMyScheduleItemBinding(@NonNull CardView rootView,
      @NonNull MaterialButton vCancelButton, @NonNull TextView vDate,
      @NonNull MaterialButton vDetailsButton, @NonNull TextView vDuration,
      @NonNull MaterialButton vJoin, @NonNull TextView vStatus, @NonNull ImageView vTeacherImage,
      @NonNull LinearLayout vTeacherInfoLayout, @NonNull TextView vTeacherName) {
    this.rootView = rootView;
    this.vCancelButton = vCancelButton;
    this.vDate = vDate;
    this.vDetailsButton = vDetailsButton;
    this.vDuration = vDuration;
    this.vJoin = vJoin;
    this.vStatus = vStatus;
    this.vTeacherImage = vTeacherImage;
    this.vTeacherInfoLayout = vTeacherInfoLayout;
    this.vTeacherName = vTeacherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesMyScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is inflated detached and its root layout attributes have no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesMyScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The flag is applied separately, so the view
    // passed to bind is the card itself and not the parent.
    View root = inflater.inflate(R.layout.private_classes_my_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesMyScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so on any break the error path below reports exactly the
    // missing view. For instance, a card lacking vStatus passes the first five checks and exits
    // with id set to vStatus.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vCancelButton;
      MaterialButton vCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (vCancelButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDate;
      TextView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDetailsButton;
      MaterialButton vDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDuration;
      TextView vDuration = ViewBindings.findChildViewById(rootView, id);
      if (vDuration == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vJoin;
      MaterialButton vJoin = ViewBindings.findChildViewById(rootView, id);
      if (vJoin == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vStatus;
      TextView vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTeacherImage;
      ImageView vTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTeacherInfoLayout;
      LinearLayout vTeacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherInfoLayout == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTeacherName;
      TextView vTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherName == null) {
        break missingId;
      }

      // Arguments follow the lookup order after the root. Several share a type (three
      // MaterialButtons and four TextViews), so swapping two of them would still compile.
      return new PrivateClassesMyScheduleItemBinding((CardView) rootView, vCancelButton, vDate,
          vDetailsButton, vDuration, vJoin, vStatus, vTeacherImage, vTeacherInfoLayout,
          vTeacherName);
    }
    // getResourceName expands the numeric ID into a package:type/entry name for the message. The
    // unchecked exception propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
