/*
 * Binds the item_video_sort_page_root layout, exposing a ViewPager2 and a TabLayout from under a
 * ConstraintLayout root. inflate builds the view tree and always ends in bind. bind resolves
 * pager2 first and tab_layout second, and returns a binding only if both exist. Any further setup
 * of the two views is left to callers of this binding.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.milafen.shortvidieo.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoSortPageRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final TabLayout tabLayout;

  private ItemVideoSortPageRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager2, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager2 = pager2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSortPageRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSortPageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; with attachToParent true the root is added below, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_sort_page_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSortPageRootBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // Because pager2 is checked before tab_layout, a layout missing both reports pager2.
      id = R.id.pager2;
      ViewPager2 pager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The casts to ViewPager2, TabLayout and ConstraintLayout each throw ClassCastException if
      // the layout declares a different type.
      return new ItemVideoSortPageRootBinding((ConstraintLayout) rootView, pager2, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
