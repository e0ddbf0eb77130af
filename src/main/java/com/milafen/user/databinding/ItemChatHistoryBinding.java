/*
 * Collects the eight id-bearing views of the item_chat_history layout, under a RelativeLayout
 * root, into final fields, so callers reach them without repeated lookups. inflate builds the tree
 * from the layout resource and hands it to bind. bind resolves each id once, in a fixed order. It
 * either returns an object whose fields are all non-null or throws for the first id it cannot
 * find. getRoot returns the top view, which is what gets placed in a container.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatHistoryBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLastChat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final FrameLayout wrapContent;

  @NonNull
  public final RelativeLayout xxx;

  /**
   * Private, so an instance exists only after bind has checked every one of these arguments for
   * null.
   */
  private ItemChatHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView editButton, @NonNull TextView tvAuthor, @NonNull TextView tvLastChat,
      @NonNull TextView tvTime, @NonNull ImageView userIcon, @NonNull FrameLayout wrapContent,
      @NonNull RelativeLayout xxx) {
    this.rootView = rootView;
    this.content = content;
    this.editButton = editButton;
    this.tvAuthor = tvAuthor;
    this.tvLastChat = tvLastChat;
    this.tvTime = tvTime;
    this.userIcon = userIcon;
    this.wrapContent = wrapContent;
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container's layout parameters are applied and nothing is attached; the
    // caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root instead of the
    // parent. The addView call below gives the attaching behaviour when asked for.
    View root = inflater.inflate(R.layout.item_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      // The cast relies on the layout: a view with this id that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first gap. For example, if both edit_button and
      // tv_time are absent, id still holds edit_button when the block is left, so the message
      // names that one.
      id = R.id.edit_button;
      ImageView editButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_last_chat;
      TextView tvLastChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.wrap_content;
      FrameLayout wrapContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapContent == null) {
        break missingId;
      }

      id = R.id.xxx;
      RelativeLayout xxx = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must itself be a RelativeLayout or
      // this cast fails.
      return new ItemChatHistoryBinding((RelativeLayout) rootView, content, editButton, tvAuthor,
          tvLastChat, tvTime, userIcon, wrapContent, xxx);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, which the
    // message then carries. An id with no resource name would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
