/*
 * Wraps the item_home_list_vertical_outter layout: a RelativeLayout holding a TextView and a
 * RecyclerView. inflate creates the tree, and bind pulls the two children out by id, throwing if
 * either is missing.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeListVerticalOutterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView name;

  private ItemHomeListVerticalOutterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView name) {
    this.rootView = rootView;
    this.listView = listView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListVerticalOutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListVerticalOutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply LayoutParams while the
    // returned view is still the item root, which bind needs.
    View root = inflater.inflate(R.layout.item_home_list_vertical_outter, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListVerticalOutterBinding bind(@NonNull View rootView) {
    int id;
    // list_view is checked before name, so when both are absent the exception names list_view.
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups pass. A root of another type throws
      // ClassCastException rather than the missing-view message.
      return new ItemHomeListVerticalOutterBinding((RelativeLayout) rootView, listView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
