/*
 * Binds the private_classes_cancel_dialog layout, a LinearLayout root with cancel and discard
 * buttons, two radio buttons, a radio group, a free-text field and a refund text view. bind
 * requires all seven children and looks them up by id in field order. The first child that cannot
 * be found ends the method with a NullPointerException naming its resource. No field aliases the
 * root, so getRoot is the only accessor for the LinearLayout. Both inflate overloads produce their
 * result through bind, so a binding obtained either way has passed the same checks.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fennotra.news.R;

public final class PrivateClassesCancelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton vCancelClassButton;

  @NonNull
  public final MaterialButton vDiscardButton;

  @NonNull
  public final MaterialRadioButton vDontWantTeacherRadio;

  @NonNull
  public final MaterialRadioButton vOtherButton;

  @NonNull
  public final EditText vOtherText;

  @NonNull
  public final RadioGroup vRadioGroup;

  @NonNull
  public final TextView vRefundText;

  private PrivateClassesCancelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton vCancelClassButton, @NonNull MaterialButton vDiscardButton,
      @NonNull MaterialRadioButton vDontWantTeacherRadio,
      @NonNull MaterialRadioButton vOtherButton, @NonNull EditText vOtherText,
      @NonNull RadioGroup vRadioGroup, @NonNull TextView vRefundText) {
    this.rootView = rootView;
    this.vCancelClassButton = vCancelClassButton;
    this.vDiscardButton = vDiscardButton;
    this.vDontWantTeacherRadio = vDontWantTeacherRadio;
    this.vOtherButton = vOtherButton;
    this.vOtherText = vOtherText;
    this.vRadioGroup = vRadioGroup;
    this.vRefundText = vRefundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is done only by the addView below. That
    // call dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.private_classes_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesCancelDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error names it.
    int id;
    // Each step assigns id before searching, so after a break id identifies exactly the view that
    // was not found.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vCancelClassButton;
      MaterialButton vCancelClassButton = ViewBindings.findChildViewById(rootView, id);
      if (vCancelClassButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDiscardButton;
      MaterialButton vDiscardButton = ViewBindings.findChildViewById(rootView, id);
      if (vDiscardButton == null) {
        break missingId;
      }

      id = R.id.vDontWantTeacherRadio;
      // Like every lookup here, the result is cast to the declared type without a check, so a view
      // with this id but another type throws ClassCastException instead of the missing-view error.
      MaterialRadioButton vDontWantTeacherRadio = ViewBindings.findChildViewById(rootView, id);
      if (vDontWantTeacherRadio == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vOtherButton;
      MaterialRadioButton vOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (vOtherButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vOtherText;
      EditText vOtherText = ViewBindings.findChildViewById(rootView, id);
      if (vOtherText == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vRadioGroup;
      RadioGroup vRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (vRadioGroup == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vRefundText;
      TextView vRefundText = ViewBindings.findChildViewById(rootView, id);
      if (vRefundText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new PrivateClassesCancelDialogBinding((LinearLayout) rootView, vCancelClassButton,
          vDiscardButton, vDontWantTeacherRadio, vOtherButton, vOtherText, vRadioGroup,
          vRefundText);
    }
    // For example, a dialog layout without vRefundText passes six lookups and then reaches this
    // line with id set to vRefundText's id, which getResourceName turns into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
