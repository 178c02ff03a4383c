/*
 * Holds direct references to the three child views of the feedback list layout, found once by ID.
 * inflate inflates the layout and passes its root to bind. bind looks up the empty-content view,
 * the recycler and the refresher in that order and throws a NullPointerException naming the first
 * one not found. Otherwise it builds the binding, so no field is ever null.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class PrivateClassesFeedbackFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout vEmptyContent;

    @NonNull
    public final RecyclerView vRecycler;

    @NonNull
    public final SwipeRefreshLayout vRefresher;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private PrivateClassesFeedbackFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout vEmptyContent, @NonNull RecyclerView vRecycler,
            @NonNull SwipeRefreshLayout vRefresher) {
        this.rootView = rootView;
        this.vEmptyContent = vEmptyContent;
        this.vRecycler = vRecycler;
        this.vRefresher = vRefresher;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateClassesFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateClassesFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root; when attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.private_classes_feedback_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateClassesFeedbackFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block to the shared throw, with id still holding
        // the ID that was not found; for example, a missing recycler leaves id at the recycler's
        // ID even though the empty-content view was found.
        missingId: {
            id = com.kennedylanguages.app.android.R.id.vEmptyContent;
            LinearLayout vEmptyContent = ViewBindings.findChildViewById(rootView, id);
            if (vEmptyContent == null) {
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
            // Requires the layout root to be a FrameLayout; any other root class fails here with a
            // ClassCastException.
            return new PrivateClassesFeedbackFragmentBinding((FrameLayout) rootView, vEmptyContent, vRecycler,
                    vRefresher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
