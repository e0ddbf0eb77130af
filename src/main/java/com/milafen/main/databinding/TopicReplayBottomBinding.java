/*
 * Binds the topic_replay_bottom layout, locating a Button and an EditText under a RelativeLayout
 * root. inflate builds the tree and always finishes through bind, which throws if either id is
 * missing.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicReplayBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a Button. bind's assignment casts the found view, so another view class under this id
   * throws ClassCastException.
   */
  @NonNull
  public final Button topicReplayBtn;

  @NonNull
  public final EditText topicReplayEdit;

  private TopicReplayBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button topicReplayBtn, @NonNull EditText topicReplayEdit) {
    this.rootView = rootView;
    this.topicReplayBtn = topicReplayBtn;
    this.topicReplayEdit = topicReplayEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicReplayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicReplayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Adding to it happens below, so the returned view is the
    // item root.
    View root = inflater.inflate(R.layout.topic_replay_bottom, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicReplayBottomBinding bind(@NonNull View rootView) {
    int id;
    // topic_replay_btn is checked first, so if both views are absent, only the button id is
    // reported.
    missingId: {
      id = R.id.topic_replay_btn;
      Button topicReplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (topicReplayBtn == null) {
        break missingId;
      }

      id = R.id.topic_replay_edit;
      EditText topicReplayEdit = ViewBindings.findChildViewById(rootView, id);
      if (topicReplayEdit == null) {
        break missingId;
      }

      return new TopicReplayBottomBinding((RelativeLayout) rootView, topicReplayBtn,
          topicReplayEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // e.g. "Missing required view with ID: com.milafen.main:id/topic_replay_edit" when only the
    // EditText is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
