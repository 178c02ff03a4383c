/*
 * Binds the needs_analysis_module_fragment layout: a NestedScrollView root with a content
 * LinearLayout, help, prompt and title texts, and a RecyclerView. bind checks five ids in field
 * order and reuses the root as scroll. It then either builds the binding or throws a
 * NullPointerException with the name of the first missing id.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class NeedsAnalysisModuleFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This view is not looked up by id: bind assigns the root itself, so scroll and getRoot() are
   * the same view.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  private NeedsAnalysisModuleFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout content, @NonNull TextView helpText, @NonNull TextView prompt,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scroll, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.helpText = helpText;
    this.prompt = prompt;
    this.recycler = recycler;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsAnalysisModuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are ignored when the root is placed
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsAnalysisModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; addView below attaches the tree when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.needs_analysis_module_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedsAnalysisModuleFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Plain ids such as content and title can appear in other layouts too; the search covers
      // only views under this root, so it finds this layout's copy.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // when content, help_text, prompt and recycler were all found; if one of those is missing,
      // that is reported first.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as scroll.
      return new NeedsAnalysisModuleFragmentBinding((NestedScrollView) rootView, content, helpText,
          prompt, recycler, scroll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
