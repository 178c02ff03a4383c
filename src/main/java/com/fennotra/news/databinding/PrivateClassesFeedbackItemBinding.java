/*
 * Gives direct access to the six child views of one feedback list entry, rooted at a CardView.
 * Both inflate overloads inflate the entry layout and pass the root to bind. bind looks up date,
 * button, status, teacher image, info and name in that order and builds the binding only once all
 * six are found. The first lookup that returns null stops the search and produces a
 * NullPointerException naming that view's resource.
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

/**
 * All references are final and set once, so one binding stays tied to one inflated entry.
 */
public final class PrivateClassesFeedbackItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView vDate;

    @NonNull
    public final MaterialButton vFeedbackButton;

    @NonNull
    public final TextView vStatus;

    @NonNull
    public final ImageView vTeacherImage;

    @NonNull
    public final LinearLayout vTeacherInfo;

    @NonNull
    public final TextView vTeacherName;

    /**
     * Private, so bind is the only caller and every view it receives has already passed a null
     * check.
     */
    private PrivateClassesFeedbackItemBinding(@NonNull CardView rootView, @NonNull TextView vDate,
            @NonNull MaterialButton vFeedbackButton, @NonNull TextView vStatus,
            @NonNull ImageView vTeacherImage, @NonNull LinearLayout vTeacherInfo,
            @NonNull TextView vTeacherName) {
        this.rootView = rootView;
        this.vDate = vDate;
        this.vFeedbackButton = vFeedbackButton;
        this.vStatus = vStatus;
        this.vTeacherImage = vTeacherImage;
        this.vTeacherInfo = vTeacherInfo;
        this.vTeacherName = vTeacherName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent; the root's layout width and height attributes are therefore not
     * turned into layout parameters at inflation time.
     */
    @NonNull
    public static PrivateClassesFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateClassesFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this entry's own CardView root;
        // parent, if given, only supplies layout parameters here.
        View root = inflater.inflate(R.layout.private_classes_feedback_item, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateClassesFeedbackItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the failing view; for
        // example, if the status view were absent, date and button would already be found, id
        // would hold the status ID, and the message would report that ID.
        missingId: {
            id = com.kennedylanguages.app.android.R.id.vDate;
            TextView vDate = ViewBindings.findChildViewById(rootView, id);
            if (vDate == null) {
                break missingId;
            }
            id = com.kennedylanguages.app.android.R.id.vFeedbackButton;
            MaterialButton vFeedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (vFeedbackButton == null) {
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
            id = com.kennedylanguages.app.android.R.id.vTeacherInfo;
            LinearLayout vTeacherInfo = ViewBindings.findChildViewById(rootView, id);
            if (vTeacherInfo == null) {
                break missingId;
            }
            id = com.kennedylanguages.app.android.R.id.vTeacherName;
            TextView vTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (vTeacherName == null) {
                break missingId;
            }
            // The root must be a CardView; a different root class raises ClassCastException here
            // instead of the missing-view exception.
            return new PrivateClassesFeedbackItemBinding((CardView) rootView, vDate, vFeedbackButton, vStatus,
                    vTeacherImage, vTeacherInfo, vTeacherName);
        }
        // The numeric ID is turned into its full resource name so the message identifies the view;
        // an ID the resources do not know makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
