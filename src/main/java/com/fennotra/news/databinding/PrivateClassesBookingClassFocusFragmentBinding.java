/*
 * Binds the private_classes_booking_class_focus_fragment layout: a ScrollView root containing a
 * continue button, five radio buttons, a radio group and a topic text field. bind checks eight
 * child ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. A layout missing several views therefore reports only the
 * earliest one in that order. vFocusFragment is not looked up, because it is the root itself, the
 * same object getRoot returns. inflate only creates the view tree and then defers to bind.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fennotra.news.R;

public final class PrivateClassesBookingClassFocusFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton vContinueButton;

  @NonNull
  public final MaterialRadioButton vConversation;

  @NonNull
  public final MaterialRadioButton vFluency;

  /**
   * Same object as rootView; it is obtained by cast, not by search.
   */
  @NonNull
  public final ScrollView vFocusFragment;

  @NonNull
  public final MaterialRadioButton vGrammar;

  @NonNull
  public final RadioGroup vRadioGroup;

  @NonNull
  public final MaterialRadioButton vRolePlay;

  @NonNull
  public final EditText vTopicToReviewEdit;

  @NonNull
  public final MaterialRadioButton vWriting;

  private PrivateClassesBookingClassFocusFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton vContinueButton, @NonNull MaterialRadioButton vConversation,
      @NonNull MaterialRadioButton vFluency, @NonNull ScrollView vFocusFragment,
      @NonNull MaterialRadioButton vGrammar, @NonNull RadioGroup vRadioGroup,
      @NonNull MaterialRadioButton vRolePlay, @NonNull EditText vTopicToReviewEdit,
      @NonNull MaterialRadioButton vWriting) {
    this.rootView = rootView;
    this.vContinueButton = vContinueButton;
    this.vConversation = vConversation;
    this.vFluency = vFluency;
    this.vFocusFragment = vFocusFragment;
    this.vGrammar = vGrammar;
    this.vRadioGroup = vRadioGroup;
    this.vRolePlay = vRolePlay;
    this.vTopicToReviewEdit = vTopicToReviewEdit;
    this.vWriting = vWriting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesBookingClassFocusFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesBookingClassFocusFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens separately below.
    // That attach dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.private_classes_booking_class_focus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesBookingClassFocusFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error names it.
    int id;
    // Lookups run in field order, and each one sets id before searching, so a break leaves the
    // failing id in place for the message.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vContinueButton;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none matches. The result is assigned to the declared type unchecked, so a view of another
      // type would throw ClassCastException here.
      MaterialButton vContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (vContinueButton == null) {
        break missingId;
      }

      id = R.id.vConversation;
      MaterialRadioButton vConversation = ViewBindings.findChildViewById(rootView, id);
      if (vConversation == null) {
        break missingId;
      }

      id = R.id.vFluency;
      MaterialRadioButton vFluency = ViewBindings.findChildViewById(rootView, id);
      if (vFluency == null) {
        break missingId;
      }

      // Because no search happens, id still holds vFluency's id at this point. A root that is not
      // a ScrollView throws ClassCastException before the later lookups run.
      ScrollView vFocusFragment = (ScrollView) rootView;

      id = R.id.vGrammar;
      MaterialRadioButton vGrammar = ViewBindings.findChildViewById(rootView, id);
      if (vGrammar == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vRadioGroup;
      RadioGroup vRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (vRadioGroup == null) {
        break missingId;
      }

      id = R.id.vRolePlay;
      MaterialRadioButton vRolePlay = ViewBindings.findChildViewById(rootView, id);
      if (vRolePlay == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTopicToReviewEdit;
      EditText vTopicToReviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (vTopicToReviewEdit == null) {
        break missingId;
      }

      id = R.id.vWriting;
      MaterialRadioButton vWriting = ViewBindings.findChildViewById(rootView, id);
      if (vWriting == null) {
        break missingId;
      }

      return new PrivateClassesBookingClassFocusFragmentBinding((ScrollView) rootView,
          vContinueButton, vConversation, vFluency, vFocusFragment, vGrammar, vRadioGroup, vRolePlay,
          vTopicToReviewEdit, vWriting);
    }
    // Reached only through a break. For example, a layout without vGrammar fails after
    // vContinueButton, vConversation and vFluency are found, and the message names vGrammar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
