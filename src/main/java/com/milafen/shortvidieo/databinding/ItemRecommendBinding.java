/*
 * Inflates or wraps the item_recommend layout and keeps typed references to its seven child views,
 * including a JzvdStdTikTokEasy under the ID videoplayer. Both inflate overloads end in bind. bind
 * finds each child by ID in declaration order and builds the binding only when every one is
 * present. The root is kept as the ConstraintLayout that getRoot returns, and a missing child ends
 * in a NullPointerException naming its resource.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.shortvidieo.R;
import com.milafen.shortvidieo.view.JzvdStdTikTokEasy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlayer;

  @NonNull
  public final TextView cvPlayerFree;

  @NonNull
  public final LinearLayout cvPost;

  @NonNull
  public final ImageView imPoster;

  @NonNull
  public final TextView imPosterFree;

  @NonNull
  public final TextView imPosterVip;

  /**
   * Declared as JzvdStdTikTokEasy, so the view under videoplayer must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JzvdStdTikTokEasy videoplayer;

  /**
   * Private, with bind as the only caller, after it has checked each argument against null.
   */
  private ItemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPlayer,
      @NonNull TextView cvPlayerFree, @NonNull LinearLayout cvPost, @NonNull ImageView imPoster,
      @NonNull TextView imPosterFree, @NonNull TextView imPosterVip,
      @NonNull JzvdStdTikTokEasy videoplayer) {
    this.rootView = rootView;
    this.cvPlayer = cvPlayer;
    this.cvPlayerFree = cvPlayerFree;
    this.cvPost = cvPost;
    this.imPoster = imPoster;
    this.imPosterFree = imPosterFree;
    this.imPosterVip = imPosterVip;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent rather than
    // the item's root, and bind needs the item's own root.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    // Lookups run cv_player, cv_player_free, cv_post, im_poster, im_poster_free, im_poster_vip,
    // then videoplayer. A null from any of them skips the rest, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.cv_player;
      CardView cvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayer == null) {
        break missingId;
      }

      id = R.id.cv_player_free;
      TextView cvPlayerFree = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayerFree == null) {
        break missingId;
      }

      id = R.id.cv_post;
      LinearLayout cvPost = ViewBindings.findChildViewById(rootView, id);
      if (cvPost == null) {
        break missingId;
      }

      id = R.id.im_poster;
      ImageView imPoster = ViewBindings.findChildViewById(rootView, id);
      if (imPoster == null) {
        break missingId;
      }

      id = R.id.im_poster_free;
      TextView imPosterFree = ViewBindings.findChildViewById(rootView, id);
      if (imPosterFree == null) {
        break missingId;
      }

      id = R.id.im_poster_vip;
      TextView imPosterVip = ViewBindings.findChildViewById(rootView, id);
      if (imPosterVip == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdTikTokEasy videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other type throws
      // ClassCastException here, after all seven lookups passed.
      return new ItemRecommendBinding((ConstraintLayout) rootView, cvPlayer, cvPlayerFree, cvPost,
          imPoster, imPosterFree, imPosterVip, videoplayer);
    }
    // Builds a message like "Missing required view with ID:
    // com.milafen.shortvidieo:id/im_poster".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
