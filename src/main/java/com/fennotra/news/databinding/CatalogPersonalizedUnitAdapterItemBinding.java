/*
 * Holds typed references to the four views of a personalized unit list item whose root is a card:
 * an image, an item container, a title and a type button. inflate creates the layout and hands it
 * to bind, which looks up each view by id and throws NullPointerException naming the first one
 * that is not found.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennotra.news.R;

public final class CatalogPersonalizedUnitAdapterItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView vImage;

    @NonNull
    public final RelativeLayout vItem;

    @NonNull
    public final TextView vTitle;

    @NonNull
    public final FloatingActionButton vType;

    /**
     * Private because bind is the only path that creates instances, and only once every view is
     * found.
     */
    private CatalogPersonalizedUnitAdapterItemBinding(@NonNull CardView rootView, @NonNull ImageView vImage,
            @NonNull RelativeLayout vItem, @NonNull TextView vTitle, @NonNull FloatingActionButton vType) {
        this.rootView = rootView;
        this.vImage = vImage;
        this.vItem = vItem;
        this.vTitle = vTitle;
        this.vType = vType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogPersonalizedUnitAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogPersonalizedUnitAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching happens afterward if
        // requested; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.catalog_personalized_unit_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogPersonalizedUnitAdapterItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that after a break it identifies the missing view
        // for the error message.
        int id;
        // Lookups run in a fixed order and stop at the first null.
        missingId: {
            id = com.kennedylanguages.app.android.R.id.vImage;
            ImageView vImage = ViewBindings.findChildViewById(rootView, id);
            if (vImage == null) {
                break missingId;
            }
            id = R.id.vItem;
            RelativeLayout vItem = ViewBindings.findChildViewById(rootView, id);
            if (vItem == null) {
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

            // The root must be a CardView, or this cast throws ClassCastException.
            return new CatalogPersonalizedUnitAdapterItemBinding((CardView) rootView, vImage, vItem, vTitle, vType);
        }
        // The exception message carries the resource name of the missing id, not its number.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
