/*
 * Wraps the text_dialogue layout, a LinearLayout root with a single TextView named message, so
 * callers reach that text view without their own id lookup. Both inflate overloads end in bind,
 * which needs only one lookup and so throws directly instead of using a labeled block.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class TextDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private TextDialogueBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogueBinding bind(@NonNull View rootView) {
    // With one required child, the missing-id report is built inline: a layout without
    // R.id.message makes bind throw a NullPointerException naming that id.
    int id = R.id.message;
    TextView message = ViewBindings.findChildViewById(rootView, id);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails here with ClassCastException rather than with the
    // missing-view message.
    return new TextDialogueBinding((LinearLayout) rootView, message);
  }
}
