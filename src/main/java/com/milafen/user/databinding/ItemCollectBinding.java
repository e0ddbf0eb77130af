/*
 * Maps the item_collect layout, under a RelativeLayout root, onto ten final view fields. This
 * includes itemRootView, which bind finds by id like any other child and stores apart from the
 * view getRoot returns. The inflate overloads create the tree and then delegate to bind. bind
 * checks every id in a fixed order and builds the object only when all of them resolve. bind also
 * accepts a tree inflated elsewhere, provided its root is a RelativeLayout and it holds every id.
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

public final class ItemCollectBinding implements ViewBinding {
  /**
   * getRoot is the only way out for this view; it is the exact object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBook;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final RelativeLayout flImage;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView nivBook;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout wrapContent;

  /**
   * Only bind calls this, after each argument has been found and checked. That is why every public
   * field can be marked non-null.
   */
  private ItemCollectBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBook,
      @NonNull RelativeLayout content, @NonNull ImageView editButton,
      @NonNull RelativeLayout flImage, @NonNull RelativeLayout itemRootView,
      @NonNull ImageView nivBook, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull FrameLayout wrapContent) {
    this.rootView = rootView;
    this.addBook = addBook;
    this.content = content;
    this.editButton = editButton;
    this.flImage = flImage;
    this.itemRootView = itemRootView;
    this.nivBook = nivBook;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.wrapContent = wrapContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the returned root has no container layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated layout root as the return value, which bind needs.
    // When attachToParent is true, the root is added to parent right after, so parent cannot be
    // null in that case.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // shared error path, carrying the id last assigned.
    missingId: {
      // add_book is tried first, so when it and any later view are both missing, the error names
      // add_book.
      id = R.id.add_book;
      TextView addBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addBook == null) {
        break missingId;
      }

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

      id = R.id.item_root_view;
      // The cast assumes the layout declares item_root_view as a RelativeLayout; another widget
      // type with this id throws ClassCastException rather than the missing-view exception.
      RelativeLayout itemRootView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemRootView == null) {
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

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wrap_content;
      FrameLayout wrapContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, in the order add_book through
      // wrap_content.
      return new ItemCollectBinding((RelativeLayout) rootView, addBook, content, editButton,
          flImage, itemRootView, nivBook, tvAuthor, tvName, tvTime, wrapContent);
    }
    // The resource name of the failing id, such as the full name for wrap_content when only that
    // view is absent, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
