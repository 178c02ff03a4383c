/*
 * View binding for login_create_password_fields. inflate creates the layout, and bind finds each
 * of the nine child views by id and builds the binding. Its public fields then give direct access
 * to the password inputs, requirement texts, mismatch text and progress bar. It holds no listeners
 * or state beyond those references.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fennotra.news.R;

/** Typed references for login_create_password_fields, whose root is a LinearLayout. */
public final class LoginCreatePasswordFieldsBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout vConfirmPasswordInput;

  @NonNull
  public final TextInputEditText vConfirmPasswordText;

  @NonNull
  public final TextInputLayout vEnterPasswordInput;

  @NonNull
  public final TextInputEditText vEnterPasswordText;

  @NonNull
  public final TextView vNotMatch;

  @NonNull
  public final TextView vRequirementsCase;

  @NonNull
  public final TextView vRequirementsLength;

  @NonNull
  public final TextView vRequirementsNumber;

  @NonNull
  public final ProgressBar vStraightSeek;

  private LoginCreatePasswordFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout vConfirmPasswordInput,
      @NonNull TextInputEditText vConfirmPasswordText,
      @NonNull TextInputLayout vEnterPasswordInput,
      @NonNull TextInputEditText vEnterPasswordText,
      @NonNull TextView vNotMatch,
      @NonNull TextView vRequirementsCase,
      @NonNull TextView vRequirementsLength,
      @NonNull TextView vRequirementsNumber,
      @NonNull ProgressBar vStraightSeek) {
    this.rootView = rootView;
    this.vConfirmPasswordInput = vConfirmPasswordInput;
    this.vConfirmPasswordText = vConfirmPasswordText;
    this.vEnterPasswordInput = vEnterPasswordInput;
    this.vEnterPasswordText = vEnterPasswordText;
    this.vNotMatch = vNotMatch;
    this.vRequirementsCase = vRequirementsCase;
    this.vRequirementsLength = vRequirementsLength;
    this.vRequirementsNumber = vRequirementsNumber;
    this.vStraightSeek = vStraightSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCreatePasswordFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCreatePasswordFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout's own root comes back instead of the parent;
    // the parent only provides layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.login_create_password_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCreatePasswordFieldsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, skipping the return;
    // later ids are not checked.
    missingId: {
      id = R.id.vConfirmPasswordInput;
      // Searches the root's descendants; a view of the wrong type fails at this assignment with
      // ClassCastException.
      TextInputLayout vConfirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.vConfirmPasswordText;
      TextInputEditText vConfirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmPasswordText == null) {
        break missingId;
      }

      id = R.id.vEnterPasswordInput;
      TextInputLayout vEnterPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (vEnterPasswordInput == null) {
        break missingId;
      }

      id = R.id.vEnterPasswordText;
      TextInputEditText vEnterPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (vEnterPasswordText == null) {
        break missingId;
      }

      id = R.id.vNotMatch;
      TextView vNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (vNotMatch == null) {
        break missingId;
      }

      id = R.id.vRequirementsCase;
      TextView vRequirementsCase = ViewBindings.findChildViewById(rootView, id);
      if (vRequirementsCase == null) {
        break missingId;
      }

      id = R.id.vRequirementsLength;
      TextView vRequirementsLength = ViewBindings.findChildViewById(rootView, id);
      if (vRequirementsLength == null) {
        break missingId;
      }

      id = R.id.vRequirementsNumber;
      TextView vRequirementsNumber = ViewBindings.findChildViewById(rootView, id);
      if (vRequirementsNumber == null) {
        break missingId;
      }

      id = R.id.vStraightSeek;
      ProgressBar vStraightSeek = ViewBindings.findChildViewById(rootView, id);
      if (vStraightSeek == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout.
      return new LoginCreatePasswordFieldsBinding((LinearLayout) rootView, vConfirmPasswordInput,
          vConfirmPasswordText, vEnterPasswordInput, vEnterPasswordText, vNotMatch, vRequirementsCase,
          vRequirementsLength, vRequirementsNumber, vStraightSeek);
    }
    // For example, if vNotMatch is absent, id is R.id.vNotMatch and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
