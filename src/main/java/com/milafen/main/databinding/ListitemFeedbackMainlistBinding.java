/*
 * Binds the listitem_feedback_mainlist layout by locating its two TextViews under a RelativeLayout
 * root. inflate creates the tree and defers to bind, which throws if either id is absent.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListitemFeedbackMainlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so if both views are missing, the error names this content id.
   */
  @NonNull
  public final TextView listitemFeedbackMainlistContentTextview;

  @NonNull
  public final TextView listitemFeedbackMainlistDateTextview;

  private ListitemFeedbackMainlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listitemFeedbackMainlistContentTextview,
      @NonNull TextView listitemFeedbackMainlistDateTextview) {
    this.rootView = rootView;
    this.listitemFeedbackMainlistContentTextview = listitemFeedbackMainlistContentTextview;
    this.listitemFeedbackMainlistDateTextview = listitemFeedbackMainlistDateTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFeedbackMainlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach. The root's layout attributes then yield
    // no LayoutParams until the caller adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFeedbackMainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching is done by hand below, so the returned view is
    // always the item root.
    View root = inflater.inflate(R.layout.listitem_feedback_mainlist, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFeedbackMainlistBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it can turn the failing id into its
    // resource name.
    int id;
    missingId: {
      id = R.id.listitem_feedback_mainlist_content_textview;
      TextView listitemFeedbackMainlistContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (listitemFeedbackMainlistContentTextview == null) {
        break missingId;
      }

      id = R.id.listitem_feedback_mainlist_date_textview;
      TextView listitemFeedbackMainlistDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (listitemFeedbackMainlistDateTextview == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups. A root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ListitemFeedbackMainlistBinding((RelativeLayout) rootView,
          listitemFeedbackMainlistContentTextview, listitemFeedbackMainlistDateTextview);
    }
    // e.g. "Missing required view with ID:
    // com.milafen.main:id/listitem_feedback_mainlist_date_textview" when only the date view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
