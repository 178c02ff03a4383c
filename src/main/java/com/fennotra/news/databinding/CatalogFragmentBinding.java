/*
 * Holds typed references to the views of the catalog screen layout: a toolbar include, an app bar,
 * two fragment containers, a loading view, tabs and a view pager. Callers create it with inflate,
 * or with bind on a root that is already inflated, and then reach the views through its final
 * fields, with getRoot returning the top-level layout. bind checks each required view in a fixed
 * order and throws on the first one that is absent, so a returned instance has all of its fields
 * set.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.LoadingView;
import com.fennotra.news.view.custom.NonSwipeableViewPager;

public final class CatalogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built over the included toolbar view, not the view itself.
     */
    @NonNull
    public final ToolbarWhiteBinding toolbar;

    @NonNull
    public final AppBarLayout vAppBar;

    @NonNull
    public final FragmentContainerView vChildFragmentContainer;

    @NonNull
    public final LoadingView vLoading;

    @NonNull
    public final FragmentContainerView vRecommendedLessonsFragment;

    @NonNull
    public final TabLayout vSlidingTabs;

    @NonNull
    public final NonSwipeableViewPager vViewPager;

    /**
     * Private so that instances come only from bind, after every argument has been found.
     */
    private CatalogFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarWhiteBinding toolbar,
            @NonNull AppBarLayout vAppBar,
            @NonNull FragmentContainerView vChildFragmentContainer,
            @NonNull LoadingView vLoading,
            @NonNull FragmentContainerView vRecommendedLessonsFragment,
            @NonNull TabLayout vSlidingTabs,
            @NonNull NonSwipeableViewPager vViewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vAppBar = vAppBar;
        this.vChildFragmentContainer = vChildFragmentContainer;
        this.vLoading = vLoading;
        this.vRecommendedLessonsFragment = vRecommendedLessonsFragment;
        this.vSlidingTabs = vSlidingTabs;
        this.vViewPager = vViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching still applies the parent's layout params,
        // and attachment is left to the next step; attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.catalog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogFragmentBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        // Each lookup leaves the labelled block on null, so when several views are absent the
        // lookup order decides which one is reported.
        missingId: {
            id = com.kennedylanguages.app.android.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarWhiteBinding toolbarBinding = ToolbarWhiteBinding.bind(toolbar);
            id = com.kennedylanguages.app.android.R.id.vAppBar;
            AppBarLayout vAppBar = ViewBindings.findChildViewById(rootView, id);
            if (vAppBar == null) {
                break missingId;
            }
            id = R.id.vChildFragmentContainer;
            FragmentContainerView vChildFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (vChildFragmentContainer == null) {
                break missingId;
            }
            id = com.kennedylanguages.app.android.R.id.vLoading;
            LoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }
            id = R.id.vRecommendedLessonsFragment;
            FragmentContainerView vRecommendedLessonsFragment = ViewBindings.findChildViewById(rootView, id);
            if (vRecommendedLessonsFragment == null) {
                break missingId;
            }
            id = com.kennedylanguages.app.android.R.id.vSlidingTabs;
            TabLayout vSlidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (vSlidingTabs == null) {
                break missingId;
            }
            id = com.kennedylanguages.app.android.R.id.vViewPager;
            NonSwipeableViewPager vViewPager = ViewBindings.findChildViewById(rootView, id);
            if (vViewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new CatalogFragmentBinding((ConstraintLayout) rootView, toolbarBinding, vAppBar,
                    vChildFragmentContainer, vLoading, vRecommendedLessonsFragment, vSlidingTabs, vViewPager);
        }
        // The numeric id is turned into its resource name for the message; reaching here always
        // ends in this exception.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
