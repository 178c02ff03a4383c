/*
 * Binds the video layout's LinearLayout root into one object with seventeen typed child
 * references. These are four answer buttons, several text views, layouts, image views, a loop
 * button, a seek bar, a progress bar and a VideoView. inflate turns R.layout.video into views and
 * hands the root to bind. bind looks the children up in field order inside a labeled block. The
 * first null lookup breaks out and becomes a NullPointerException naming that id, so a returned
 * instance always has every field set.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

/**
 * Every field is final and assigned only in the private constructor, so a binding cannot be
 * pointed at other views after bind returns.
 */
public final class VideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswer1;

  @NonNull
  public final Button btnAnswer2;

  @NonNull
  public final Button btnAnswer3;

  @NonNull
  public final Button btnAnswer4;

  @NonNull
  public final RelativeLayout captionBackground;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton loop;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final LinearLayout quizLayout;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * bind must pass arguments in exactly this order; several Button and TextView parameters sit
   * side by side, so swapping two would compile and bind the wrong views.
   */
  private VideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswer1,
      @NonNull Button btnAnswer2, @NonNull Button btnAnswer3, @NonNull Button btnAnswer4,
      @NonNull RelativeLayout captionBackground, @NonNull LinearLayout controls,
      @NonNull ImageView image, @NonNull ImageButton loop, @NonNull ImageView play,
      @NonNull ProgressBar progress, @NonNull TextView questionText,
      @NonNull LinearLayout quizLayout, @NonNull SeekBar seek, @NonNull TextView textCaption,
      @NonNull TextView textTime, @NonNull RelativeLayout videoLayout,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.captionBackground = captionBackground;
    this.controls = controls;
    this.image = image;
    this.loop = loop;
    this.play = play;
    this.progress = progress;
    this.questionText = questionText;
    this.quizLayout = quizLayout;
    this.seek = seek;
    this.textCaption = textCaption;
    this.textTime = textTime;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no parent to
    // resolve its XML layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.video, parent, false);
    // Attaching comes after inflation, so with attachToParent true the parent must be non-null or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All seventeen lookups share this block and the id variable; a missing view at any step skips
    // every remaining lookup.
    missingId: {
      // Only four answer buttons are bound here; a fifth button in the layout, if present, gets no
      // field.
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

      id = R.id.captionBackground;
      RelativeLayout captionBackground = ViewBindings.findChildViewById(rootView, id);
      if (captionBackground == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // loop is typed as an ImageButton and play as an ImageView; if the layout changes either
      // element's type incompatibly, the typed assignment throws ClassCastException rather than
      // reporting a missing id.
      id = R.id.loop;
      ImageButton loop = ViewBindings.findChildViewById(rootView, id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The progress bar and the seek bar are separate lookups with separate ids; the binding
      // holds them side by side and does not link them.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quizLayout;
      LinearLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      // text_caption and text_time are both TextViews, so the compiler cannot catch them being
      // swapped in the constructor call below.
      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The VideoView is the last lookup, so a layout missing only videoPlayer runs all sixteen
      // earlier lookups before failing.
      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast, not looked up, and the arguments follow the constructor's parameter
      // order.
      return new VideoBinding((LinearLayout) rootView, btnAnswer1, btnAnswer2, btnAnswer3,
          btnAnswer4, captionBackground, controls, image, loop, play, progress, questionText,
          quizLayout, seek, textCaption, textTime, videoLayout, videoPlayer);
    }
    // Only the break path reaches here; getResourceName turns the failing id into its full
    // package:type/entry name, for example ending in id/text_time when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
