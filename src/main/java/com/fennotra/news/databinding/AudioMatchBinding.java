/*
 * Keeps typed references to the audio-match layout's views under a LinearLayout root: a continue
 * button, five sound image buttons, their container and a WebView. The inflate overloads build the
 * tree and hand its root to bind. bind can also wrap a view already inflated from the same layout.
 * bind resolves the eight ids in a fixed order and throws naming the first missing one, so every
 * public field is non-null once an instance exists.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class AudioMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * The five sound buttons are separate fields, not an array. bind looks them up in the order
   * five, four, one, three, two, which decides which id is reported when several are missing.
   */
  @NonNull
  public final ImageButton ibtnSoundFive;

  @NonNull
  public final ImageButton ibtnSoundFour;

  @NonNull
  public final ImageButton ibtnSoundOne;

  @NonNull
  public final ImageButton ibtnSoundThree;

  @NonNull
  public final ImageButton ibtnSoundTwo;

  /**
   * Typed only as View, so any view type under this id satisfies bind.
   */
  @NonNull
  public final View soundBtnContainer;

  @NonNull
  public final WebView webview;

  private AudioMatchBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageButton ibtnSoundFive, @NonNull ImageButton ibtnSoundFour,
      @NonNull ImageButton ibtnSoundOne, @NonNull ImageButton ibtnSoundThree,
      @NonNull ImageButton ibtnSoundTwo, @NonNull View soundBtnContainer,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ibtnSoundFive = ibtnSoundFive;
    this.ibtnSoundFour = ibtnSoundFour;
    this.ibtnSoundOne = ibtnSoundOne;
    this.ibtnSoundThree = ibtnSoundThree;
    this.ibtnSoundTwo = ibtnSoundTwo;
    this.soundBtnContainer = soundBtnContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back for bind. When attachToParent is
    // true, the root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.audio_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so it names the lookup
    // that failed.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ibtn_sound_five;
      ImageButton ibtnSoundFive = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSoundFive == null) {
        break missingId;
      }

      id = R.id.ibtn_sound_four;
      ImageButton ibtnSoundFour = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSoundFour == null) {
        break missingId;
      }

      id = R.id.ibtn_sound_one;
      ImageButton ibtnSoundOne = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSoundOne == null) {
        break missingId;
      }

      id = R.id.ibtn_sound_three;
      ImageButton ibtnSoundThree = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSoundThree == null) {
        break missingId;
      }

      id = R.id.ibtn_sound_two;
      ImageButton ibtnSoundTwo = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSoundTwo == null) {
        break missingId;
      }

      id = R.id.sound_btn_container;
      View soundBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundBtnContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new AudioMatchBinding((LinearLayout) rootView, btnContinue, ibtnSoundFive,
          ibtnSoundFour, ibtnSoundOne, ibtnSoundThree, ibtnSoundTwo, soundBtnContainer, webview);
    }
    // For example, if only the WebView is absent, seven lookups succeed and the message names the
    // webview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
