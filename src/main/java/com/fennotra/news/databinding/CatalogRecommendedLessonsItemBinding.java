/*
 * Holds typed references to the views of a recommended lesson item whose root is a FrameLayout: an
 * inner container, a card, a close button, an image, a title and a type button. Callers either
 * inflate the layout, which then goes through bind, or call bind on an existing root. bind looks
 * up each view by id in a fixed order and throws on the first one missing, so every field of a
 * returned instance refers to a view that was found.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennotra.news.R;

public final class CatalogRecommendedLessonsItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialCardView vCard;

    @NonNull
    public final ImageView vCloseButton;

    @NonNull
    public final ImageView vImage;

    @NonNull
    public final TextView vTitle;

    @NonNull
    public final FloatingActionButton vType;

    /**
     * Only bind calls this, and only after all six child views were found.
     */
    private CatalogRecommendedLessonsItemBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout container, @NonNull MaterialCardView vCard,
            @NonNull ImageView vCloseButton, @NonNull ImageView vImage, @NonNull TextView vTitle,
            @NonNull FloatingActionButton vType) {
        this.rootView = rootView;
        this.container = container;
        this.vCard = vCard;
        this.vCloseButton = vCloseButton;
        this.vImage = vImage;
        this.vTitle = vTitle;
        this.vType = vType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogRecommendedLessonsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so parent layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogRecommendedLessonsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, while attachment waits for the check
        // below; requesting attachment with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.catalog_recommended_lessons_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogRecommendedLessonsItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so that on failure the message can name it.
        int id;
        missingId: {
            // The first null ends the labelled block, so with several views absent only the
            // earliest in this order is reported.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.vCard;
            MaterialCardView vCard = ViewBindings.findChildViewById(rootView, id);
            if (vCard == null) {
                break missingId;
            }
            id = R.id.vCloseButton;
            ImageView vCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (vCloseButton == null) {
                break missingId;
            }
            id = com.kennedylanguages.app.android.R.id.vImage;
            ImageView vImage = ViewBindings.findChildViewById(rootView, id);
            if (vImage == null) {
                break missingId;
            }
            id = com.kennedylanguages.app.android.R.id.vTitle;
            TextView vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }
            id = R.id.vType;
            FloatingActionButton vType = ViewBindings.findChildViewById(rootView, id);
            if (vType == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new CatalogRecommendedLessonsItemBinding((FrameLayout) rootView, container, vCard,
                    vCloseButton, vImage, vTitle, vType);
        }
        // Getting here means some lookup failed; the id is converted to its resource name and
        // thrown as a NullPointerException.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
