/*
 * Binds the wordbank_activity layout, rooted at a DrawerLayout, into one holder with a nested
 * toolbar binding, a FragmentContainerView, a FiltersView and ten FilterTextView filters. The
 * inflate overloads create the tree and pass its root to bind. bind resolves each child in a fixed
 * order, delegates the toolbar subtree to ToolbarBinding.bind, and builds the holder only after
 * every lookup succeeds. vDrawer is taken from the root itself rather than looked up, so vDrawer
 * and getRoot return the same object. Callers needing toolbar children go through the toolbar
 * field, not through fields of this class.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;
import com.fennotra.news.view.custom.FiltersView;
import com.fennotra.news.view.wordbank.FilterTextView;

public final class WordbankActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Wraps the included toolbar subtree; its child views are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FilterTextView vAdjectives;

  @NonNull
  public final FilterTextView vAdverbs;

  @NonNull
  public final FragmentContainerView vContainer;

  /**
   * The same object as rootView, because bind assigns it from a cast of the root instead of from a
   * child lookup.
   */
  @NonNull
  public final DrawerLayout vDrawer;

  @NonNull
  public final FilterTextView vExcellent;

  @NonNull
  public final FiltersView vFilters;

  @NonNull
  public final FilterTextView vGood;

  @NonNull
  public final FilterTextView vNouns;

  @NonNull
  public final FilterTextView vPhrases;

  @NonNull
  public final FilterTextView vStarred;

  @NonNull
  public final FilterTextView vStrong;

  @NonNull
  public final FilterTextView vVerbs;

  @NonNull
  public final FilterTextView vWeak;

  /**
   * Private, so instances come only from bind, after every required view has been resolved.
   */
  private WordbankActivityBinding(@NonNull DrawerLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull FilterTextView vAdjectives, @NonNull FilterTextView vAdverbs,
      @NonNull FragmentContainerView vContainer, @NonNull DrawerLayout vDrawer,
      @NonNull FilterTextView vExcellent, @NonNull FiltersView vFilters,
      @NonNull FilterTextView vGood, @NonNull FilterTextView vNouns,
      @NonNull FilterTextView vPhrases, @NonNull FilterTextView vStarred,
      @NonNull FilterTextView vStrong, @NonNull FilterTextView vVerbs,
      @NonNull FilterTextView vWeak) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vAdjectives = vAdjectives;
    this.vAdverbs = vAdverbs;
    this.vContainer = vContainer;
    this.vDrawer = vDrawer;
    this.vExcellent = vExcellent;
    this.vFilters = vFilters;
    this.vGood = vGood;
    this.vNouns = vNouns;
    this.vPhrases = vPhrases;
    this.vStarred = vStarred;
    this.vStrong = vStrong;
    this.vVerbs = vVerbs;
    this.vWeak = vWeak;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordbankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordbankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent; attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.wordbank_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordbankActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Because id is updated before each lookup, a break leaves it naming the first missing view,
    // checked from toolbar through vWeak in the order below.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.toolbar;
      // The toolbar is fetched as a plain View because only its subtree is needed to build the
      // nested ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception raised by ToolbarBinding.bind
      // surfaces ahead of a missing filter view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = com.kennedylanguages.app.android.R.id.vAdjectives;
      FilterTextView vAdjectives = ViewBindings.findChildViewById(rootView, id);
      if (vAdjectives == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vAdverbs;
      FilterTextView vAdverbs = ViewBindings.findChildViewById(rootView, id);
      if (vAdverbs == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vContainer;
      FragmentContainerView vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is the drawer, so this cast requires a
      // DrawerLayout root and otherwise throws a ClassCastException before the later lookups run.
      DrawerLayout vDrawer = (DrawerLayout) rootView;

      id = com.kennedylanguages.app.android.R.id.vExcellent;
      FilterTextView vExcellent = ViewBindings.findChildViewById(rootView, id);
      if (vExcellent == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFilters;
      FiltersView vFilters = ViewBindings.findChildViewById(rootView, id);
      if (vFilters == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vGood;
      FilterTextView vGood = ViewBindings.findChildViewById(rootView, id);
      if (vGood == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vNouns;
      FilterTextView vNouns = ViewBindings.findChildViewById(rootView, id);
      if (vNouns == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vPhrases;
      FilterTextView vPhrases = ViewBindings.findChildViewById(rootView, id);
      if (vPhrases == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vStarred;
      FilterTextView vStarred = ViewBindings.findChildViewById(rootView, id);
      if (vStarred == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vStrong;
      FilterTextView vStrong = ViewBindings.findChildViewById(rootView, id);
      if (vStrong == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vVerbs;
      FilterTextView vVerbs = ViewBindings.findChildViewById(rootView, id);
      if (vVerbs == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vWeak;
      FilterTextView vWeak = ViewBindings.findChildViewById(rootView, id);
      if (vWeak == null) {
        break missingId;
      }

      // The first argument and vDrawer are the same DrawerLayout, so the holder stores the root
      // under both rootView and vDrawer.
      return new WordbankActivityBinding((DrawerLayout) rootView, binding_toolbar, vAdjectives,
          vAdverbs, vContainer, vDrawer, vExcellent, vFilters, vGood, vNouns, vPhrases, vStarred,
          vStrong, vVerbs, vWeak);
    }
    // The message carries the full package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
