/*
 * Binds the testarticle layout's LinearLayout root to eight typed child references: a wrapper
 * layout, five answer buttons, a WebView and one more button. inflate builds the view tree from
 * R.layout.testarticle and hands the root to bind, which resolves the children one at a time in
 * field order. A binding either holds all eight children or is never created. The first lookup
 * that returns null ends the search and becomes a NullPointerException carrying that id's resource
 * name.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

/**
 * All fields are final and set once in the private constructor, which only bind calls.
 */
public final class TestarticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerWrapper;

  @NonNull
  public final Button btnAnswer1;

  @NonNull
  public final Button btnAnswer2;

  @NonNull
  public final Button btnAnswer3;

  @NonNull
  public final Button btnAnswer4;

  @NonNull
  public final Button btnAnswer5;

  @NonNull
  public final WebView lessonWebview;

  @NonNull
  public final Button vDontKnowButton;

  private TestarticleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout answerWrapper,
      @NonNull Button btnAnswer1, @NonNull Button btnAnswer2, @NonNull Button btnAnswer3,
      @NonNull Button btnAnswer4, @NonNull Button btnAnswer5, @NonNull WebView lessonWebview,
      @NonNull Button vDontKnowButton) {
    this.rootView = rootView;
    this.answerWrapper = answerWrapper;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.btnAnswer5 = btnAnswer5;
    this.lessonWebview = lessonWebview;
    this.vDontKnowButton = vDontKnowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestarticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no parent to resolve its XML layout
    // params against until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build the root's layout params; the explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.testarticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestarticleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names only the
      // first: a layout lacking both answerWrapper and btn_answer_3 reports answerWrapper.
      id = R.id.answerWrapper;
      LinearLayout answerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (answerWrapper == null) {
        break missingId;
      }

      id = R.id.btn_answer_1;
      Button btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer1 == null) {
        break missingId;
      }

      id = R.id.btn_answer_2;
      Button btnAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer2 == null) {
        break missingId;
      }

      id = R.id.btn_answer_3;
      Button btnAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer3 == null) {
        break missingId;
      }

      id = R.id.btn_answer_4;
      Button btnAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer4 == null) {
        break missingId;
      }

      id = R.id.btn_answer_5;
      Button btnAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer5 == null) {
        break missingId;
      }

      id = R.id.lessonWebview;
      WebView lessonWebview = ViewBindings.findChildViewById(rootView, id);
      if (lessonWebview == null) {
        break missingId;
      }

      id = R.id.vDontKnowButton;
      Button vDontKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (vDontKnowButton == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new TestarticleBinding((LinearLayout) rootView, answerWrapper, btnAnswer1, btnAnswer2,
          btnAnswer3, btnAnswer4, btnAnswer5, lessonWebview, vDontKnowButton);
    }
    // Reached only through one of the breaks, when id still holds the value of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
