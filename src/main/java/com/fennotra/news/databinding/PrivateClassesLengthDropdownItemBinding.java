/*
 * Wraps a layout whose root is itself a single TextView, so the binding has no child lookups and
 * only exposes that view through getRoot. inflate inflates the layout, and bind just checks and
 * casts the root.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennotra.news.R;

public final class PrivateClassesLengthDropdownItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private PrivateClassesLengthDropdownItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateClassesLengthDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateClassesLengthDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.private_classes_length_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateClassesLengthDropdownItemBinding bind(@NonNull View rootView) {
        // Explicit check despite the @NonNull annotation, which is not enforced at run time; a
        // null root fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with a ClassCastException if the layout's root is not a TextView.
        return new PrivateClassesLengthDropdownItemBinding((TextView) rootView);
    }
}
