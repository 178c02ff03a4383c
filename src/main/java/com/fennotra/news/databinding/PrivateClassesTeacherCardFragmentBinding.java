/*
 * Binds the private_classes_teacher_card_fragment layout to typed fields for the date, time,
 * session, focus, languages and topic texts, their containers, and the teacher image, name and
 * info area. It is used directly through inflate or bind, and also nested:
 * PrivateClassesMyClassActivityBinding.bind passes the child it finds under vCardToTransition to
 * this class's bind. bind resolves eleven children by ID. One field, vTeacherInfoFr, is not looked
 * up at all but is the root itself. Any missing child ends binding with an exception naming its
 * ID.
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

import com.fennotra.news.R;

public final class PrivateClassesTeacherCardFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as vTeacherInfoFr; the two fields differ only in name and visibility.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView vDate;

  @NonNull
  public final TextView vFocus;

  @NonNull
  public final TextView vLanguages;

  @NonNull
  public final LinearLayout vLanguagesContainer;

  @NonNull
  public final TextView vSession;

  @NonNull
  public final ImageView vTeacherImage;

  @NonNull
  public final LinearLayout vTeacherInfo;

  /**
   * Not a child: bind assigns the root view here, so this field aliases what getRoot returns.
   */
  @NonNull
  public final CardView vTeacherInfoFr;

  @NonNull
  public final TextView vTeacherName;

  @NonNull
  public final TextView vTime;

  @NonNull
  public final TextView vTopicToReview;

  @NonNull
  public final LinearLayout vTopicToReviewContainer;

  private PrivateClassesTeacherCardFragmentBinding(@NonNull CardView rootView,
      @NonNull TextView vDate, @NonNull TextView vFocus, @NonNull TextView vLanguages,
      @NonNull LinearLayout vLanguagesContainer, @NonNull TextView vSession,
      @NonNull ImageView vTeacherImage, @NonNull LinearLayout vTeacherInfo,
      @NonNull CardView vTeacherInfoFr, @NonNull TextView vTeacherName, @NonNull TextView vTime,
      @NonNull TextView vTopicToReview, @NonNull LinearLayout vTopicToReviewContainer) {
    this.rootView = rootView;
    this.vDate = vDate;
    this.vFocus = vFocus;
    this.vLanguages = vLanguages;
    this.vLanguagesContainer = vLanguagesContainer;
    this.vSession = vSession;
    this.vTeacherImage = vTeacherImage;
    this.vTeacherInfo = vTeacherInfo;
    this.vTeacherInfoFr = vTeacherInfoFr;
    this.vTeacherName = vTeacherName;
    this.vTime = vTime;
    this.vTopicToReview = vTopicToReview;
    this.vTopicToReviewContainer = vTopicToReviewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesTeacherCardFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesTeacherCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is handled by the flag below, so bind
    // always receives the card root.
    View root = inflater.inflate(R.layout.private_classes_teacher_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesTeacherCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. Leaving the block by break means id holds the ID whose lookup
    // returned null.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vDate;
      TextView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFocus;
      TextView vFocus = ViewBindings.findChildViewById(rootView, id);
      if (vFocus == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLanguages;
      TextView vLanguages = ViewBindings.findChildViewById(rootView, id);
      if (vLanguages == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLanguagesContainer;
      LinearLayout vLanguagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLanguagesContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vSession;
      TextView vSession = ViewBindings.findChildViewById(rootView, id);
      if (vSession == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTeacherImage;
      ImageView vTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTeacherInfo;
      LinearLayout vTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherInfo == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it needs no null check and is the
      // same CardView as rootView. A root of another type fails here with ClassCastException,
      // before any later check runs.
      CardView vTeacherInfoFr = (CardView) rootView;

      id = com.kennedylanguages.app.android.R.id.vTeacherName;
      TextView vTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherName == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTime;
      TextView vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTopicToReview;
      TextView vTopicToReview = ViewBindings.findChildViewById(rootView, id);
      if (vTopicToReview == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTopicToReviewContainer;
      LinearLayout vTopicToReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTopicToReviewContainer == null) {
        break missingId;
      }

      // rootView and vTeacherInfoFr receive the same object. The twelve arguments after the root
      // follow field order, and many are TextViews, so a swap would still compile.
      return new PrivateClassesTeacherCardFragmentBinding((CardView) rootView, vDate, vFocus,
          vLanguages, vLanguagesContainer, vSession, vTeacherImage, vTeacherInfo, vTeacherInfoFr,
          vTeacherName, vTime, vTopicToReview, vTopicToReviewContainer);
    }
    // Reached only by break. When this card is bound from the activity binding, this exception
    // propagates through that bind uncaught, so the message names the card's missing child rather
    // than an activity view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
