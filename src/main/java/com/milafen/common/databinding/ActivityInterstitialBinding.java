/*
 * Binds the interstitial layout's title, retry button and timer to typed fields. inflate builds
 * the tree, and bind looks them up in that order, throwing on the first one missing. The root
 * RelativeLayout is also exposed as container, so getRoot() and container return the same view.
 */
package com.milafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInterstitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView timer;

  private ActivityInterstitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView gameTitle, @NonNull Button retryButton,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.container = container;
    this.gameTitle = gameTitle;
    this.retryButton = retryButton;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and the root is added to it afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container; if the layout's root is not a RelativeLayout, this
      // cast throws ClassCastException before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.game_title;
      TextView gameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new ActivityInterstitialBinding(container, container, gameTitle,
          retryButton, timer);
    }
    // Example: if game_title and retry_button resolve but timer does not, id still holds
    // R.id.timer and the thrown message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
