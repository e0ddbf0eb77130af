/*
 * Binds the item_history layout, under a RelativeLayout root, to eleven typed child fields plus
 * the root. Two of these are separate TextViews, tvStyle and vipTvStyle, each with its own id. The
 * inflate overloads create the views and pass the root to bind. bind searches for each id in a set
 * order and constructs the object only if every search succeeds; otherwise it throws, naming the
 * first id that failed. After construction, the fields never change, since all are final.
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

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns the same view bind was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final RelativeLayout flImage;

  @NonNull
  public final ImageView nivBook;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView vipTvStyle;

  @NonNull
  public final FrameLayout wrapContent;

  @NonNull
  public final RelativeLayout xxx;

  /**
   * Private and called only from bind, after each argument has been checked for null. This is why
   * the non-null annotations on the public fields hold.
   */
  private ItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView editButton, @NonNull RelativeLayout flImage, @NonNull ImageView nivBook,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull TextView tvStyle,
      @NonNull TextView tvTime, @NonNull TextView vipTvStyle, @NonNull FrameLayout wrapContent,
      @NonNull RelativeLayout xxx) {
    this.rootView = rootView;
    this.content = content;
    this.editButton = editButton;
    this.flImage = flImage;
    this.nivBook = nivBook;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
    this.vipTvStyle = vipTvStyle;
    this.wrapContent = wrapContent;
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // container if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root and not the parent. Attaching,
    // when requested, happens just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every failed check breaks out of this block. The code after the block then uses the id
    // currently held, so exactly one id is reported per failure.
    missingId: {
      // Order matters for the report. For example, with both tv_style and xxx missing, the loop of
      // checks stops at tv_style, and that is the name in the message.
      id = R.id.content;
      RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.fl_image;
      RelativeLayout flImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.niv_book;
      ImageView nivBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nivBook == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_style and vip_tv_style are looked up independently; each must exist, and neither
      // replaces the other.
      id = R.id.tv_style;
      TextView tvStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vip_tv_style;
      // A view with this id whose class is not a TextView makes the cast throw ClassCastException
      // before the null check runs.
      TextView vipTvStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTvStyle == null) {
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

      // All eleven lookups succeeded to get here. The root must be a RelativeLayout, or this cast
      // fails.
      return new ItemHistoryBinding((RelativeLayout) rootView, content, editButton, flImage,
          nivBook, tvAuthor, tvName, tvStyle, tvTime, vipTvStyle, wrapContent, xxx);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. An id
    // unknown to the resources would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
