/*
 * Holds the views of activity_language: a TitleBar and a RecyclerView under a LinearLayout root.
 * inflate builds the tree from R.layout.activity_language and hands it to bind. bind finds both
 * children by id and stores them in final fields, and getRoot returns the root for the caller to
 * display.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.view.TitleBar;
import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_language: the title bar (its right action confirms) and the list of languages.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses the parent to make the root's LayoutParams; whether
    // to add it is decided by attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The argument is rejected here, before the cast and the id lookups run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The title bar and the list are looked up by id under the root; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    return new ActivityLanguageBinding((LinearLayout) rootView,
        (TitleBar) rootView.findViewById(R.id.title_bar),
        (RecyclerView) rootView.findViewById(R.id.rv_language));
  }
}
