/*
 * Ties the profile_fragment layout to typed references: inflate builds the view tree, bind checks
 * that every required child is present and hands them all to the private constructor, and the
 * resulting object exposes each child as a public final field plus the NestedScrollView root
 * through getRoot. Lookups run in a fixed order and stop at the first absent view, which is
 * reported by resource name in a NullPointerException. Nothing is stored outside the instance, so
 * each call to inflate or bind yields a new object whose fields never change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private so callers reach it only through getRoot, which
   * returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView vAppVersion;

  @NonNull
  public final TextView vCountry;

  /**
   * Several entries come as a TextView and a LinearLayout whose names differ only by the Field
   * suffix (vCountry and vCountryField, vLastName and vLastNameField, vMobileNumber and
   * vMobileNumberField, vTimeZone and vTimeZoneField); each one is looked up under its own id and
   * bound separately.
   */
  @NonNull
  public final LinearLayout vCountryField;

  @NonNull
  public final ImageView vEdit;

  @NonNull
  public final TextView vEmail;

  @NonNull
  public final TextView vFirstName;

  @NonNull
  public final MaterialButton vHelpButton;

  @NonNull
  public final ImageView vInitials;

  @NonNull
  public final TextView vIsTranslate;

  @NonNull
  public final TextView vLanguage;

  @NonNull
  public final TextView vLastName;

  @NonNull
  public final LinearLayout vLastNameField;

  @NonNull
  public final MaterialButton vLogoutButton;

  @NonNull
  public final LinearLayout vLogs;

  @NonNull
  public final TextView vMobileNumber;

  @NonNull
  public final LinearLayout vMobileNumberField;

  @NonNull
  public final TextView vName;

  @NonNull
  public final MaterialButton vRateButton;

  @NonNull
  public final MaterialButton vResetPasswordButton;

  @NonNull
  public final TextView vSubscription;

  @NonNull
  public final MaterialButton vTerms;

  @NonNull
  public final TextView vTimeZone;

  @NonNull
  public final LinearLayout vTimeZoneField;

  /**
   * Private, so within this class only bind creates instances, and it calls this only after every
   * lookup returned a view; the constructor just stores the references in the order they are
   * passed.
   */
  private ProfileFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView vAppVersion,
      @NonNull TextView vCountry, @NonNull LinearLayout vCountryField, @NonNull ImageView vEdit,
      @NonNull TextView vEmail, @NonNull TextView vFirstName, @NonNull MaterialButton vHelpButton,
      @NonNull ImageView vInitials, @NonNull TextView vIsTranslate, @NonNull TextView vLanguage,
      @NonNull TextView vLastName, @NonNull LinearLayout vLastNameField,
      @NonNull MaterialButton vLogoutButton, @NonNull LinearLayout vLogs,
      @NonNull TextView vMobileNumber, @NonNull LinearLayout vMobileNumberField,
      @NonNull TextView vName, @NonNull MaterialButton vRateButton,
      @NonNull MaterialButton vResetPasswordButton, @NonNull TextView vSubscription,
      @NonNull MaterialButton vTerms, @NonNull TextView vTimeZone,
      @NonNull LinearLayout vTimeZoneField) {
    this.rootView = rootView;
    this.vAppVersion = vAppVersion;
    this.vCountry = vCountry;
    this.vCountryField = vCountryField;
    this.vEdit = vEdit;
    this.vEmail = vEmail;
    this.vFirstName = vFirstName;
    this.vHelpButton = vHelpButton;
    this.vInitials = vInitials;
    this.vIsTranslate = vIsTranslate;
    this.vLanguage = vLanguage;
    this.vLastName = vLastName;
    this.vLastNameField = vLastNameField;
    this.vLogoutButton = vLogoutButton;
    this.vLogs = vLogs;
    this.vMobileNumber = vMobileNumber;
    this.vMobileNumberField = vMobileNumberField;
    this.vName = vName;
    this.vRateButton = vRateButton;
    this.vResetPasswordButton = vResetPasswordButton;
    this.vSubscription = vSubscription;
    this.vTerms = vTerms;
    this.vTimeZone = vTimeZone;
    this.vTimeZoneField = vTimeZoneField;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which is the view bind needs to cast and search.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    // Attaching happens here instead; with attachToParent true the parent must be non-null, since
    // addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree came from profile_fragment; rootView itself must be a
   * NestedScrollView or the final cast throws ClassCastException.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is overwritten before every lookup so that, when a lookup returns null, it still holds
      // the id that failed. For example, if vAppVersion and vCountry are found but vCountryField
      // is not, id equals R.id.vCountryField when control jumps past the constructor call.
      id = R.id.vAppVersion;
      // findChildViewById searches the views inside rootView; the order of these lookups decides
      // which id is reported when several are absent, since only the first one reaches the
      // exception.
      TextView vAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (vAppVersion == null) {
        break missingId;
      }

      id = R.id.vCountry;
      TextView vCountry = ViewBindings.findChildViewById(rootView, id);
      if (vCountry == null) {
        break missingId;
      }

      id = R.id.vCountryField;
      LinearLayout vCountryField = ViewBindings.findChildViewById(rootView, id);
      if (vCountryField == null) {
        break missingId;
      }

      id = R.id.vEdit;
      ImageView vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.vEmail;
      TextView vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vFirstName;
      TextView vFirstName = ViewBindings.findChildViewById(rootView, id);
      if (vFirstName == null) {
        break missingId;
      }

      id = R.id.vHelpButton;
      MaterialButton vHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (vHelpButton == null) {
        break missingId;
      }

      id = R.id.vInitials;
      ImageView vInitials = ViewBindings.findChildViewById(rootView, id);
      if (vInitials == null) {
        break missingId;
      }

      id = R.id.vIsTranslate;
      TextView vIsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (vIsTranslate == null) {
        break missingId;
      }

      id = R.id.vLanguage;
      TextView vLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vLanguage == null) {
        break missingId;
      }

      id = R.id.vLastName;
      TextView vLastName = ViewBindings.findChildViewById(rootView, id);
      if (vLastName == null) {
        break missingId;
      }

      id = R.id.vLastNameField;
      LinearLayout vLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (vLastNameField == null) {
        break missingId;
      }

      id = R.id.vLogoutButton;
      MaterialButton vLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (vLogoutButton == null) {
        break missingId;
      }

      id = R.id.vLogs;
      LinearLayout vLogs = ViewBindings.findChildViewById(rootView, id);
      if (vLogs == null) {
        break missingId;
      }

      id = R.id.vMobileNumber;
      TextView vMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (vMobileNumber == null) {
        break missingId;
      }

      id = R.id.vMobileNumberField;
      LinearLayout vMobileNumberField = ViewBindings.findChildViewById(rootView, id);
      if (vMobileNumberField == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vRateButton;
      MaterialButton vRateButton = ViewBindings.findChildViewById(rootView, id);
      if (vRateButton == null) {
        break missingId;
      }

      id = R.id.vResetPasswordButton;
      MaterialButton vResetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (vResetPasswordButton == null) {
        break missingId;
      }

      id = R.id.vSubscription;
      TextView vSubscription = ViewBindings.findChildViewById(rootView, id);
      if (vSubscription == null) {
        break missingId;
      }

      id = R.id.vTerms;
      MaterialButton vTerms = ViewBindings.findChildViewById(rootView, id);
      if (vTerms == null) {
        break missingId;
      }

      id = R.id.vTimeZone;
      TextView vTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (vTimeZone == null) {
        break missingId;
      }

      id = R.id.vTimeZoneField;
      LinearLayout vTimeZoneField = ViewBindings.findChildViewById(rootView, id);
      if (vTimeZoneField == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so every constructor argument is
      // non-null; the cast is the one type check made on rootView itself.
      return new ProfileFragmentBinding((NestedScrollView) rootView, vAppVersion, vCountry,
          vCountryField, vEdit, vEmail, vFirstName, vHelpButton, vInitials, vIsTranslate, vLanguage,
          vLastName, vLastNameField, vLogoutButton, vLogs, vMobileNumber, vMobileNumberField, vName,
          vRateButton, vResetPasswordButton, vSubscription, vTerms, vTimeZone, vTimeZoneField);
    }
    // getResourceName turns the numeric id into its full resource name, so in the example above
    // the message names vCountryField rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
