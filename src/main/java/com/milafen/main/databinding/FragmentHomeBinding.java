/*
 * Holds direct references to twenty views of the fragment_home layout, among them a
 * SmartRefreshLayout, a RecyclerView, a ClassicsFooter, a TitleBar, a RecommendView and several
 * ImageViews. It offers static factories that inflate fragment_home or bind a view already
 * inflated from it. The non-deprecated factories delegate with a null component to @Deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.fragment_home. All
 * view fields are final and assigned once in the constructor, so they cannot be swapped out after
 * construction.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.view.TitleBar;
import com.milafen.main.R;
import com.milafen.main.view.RecommendView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final FrameLayout bannerBgLayout;

  @NonNull
  public final TextView discountFloatCount;

  @NonNull
  public final ImageView discountFloatIcon;

  @NonNull
  public final RelativeLayout discountFloatWindow;

  @NonNull
  public final FrameLayout emptyListLayout;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final TextView gotoFeedback;

  @NonNull
  public final ImageView h1;

  @NonNull
  public final ConstraintLayout historyView;

  @NonNull
  public final ImageView holidayFloatWindow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecommendView recommendView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewCover;

  /**
   * Twenty views arrive in alphabetical order of field name. Six share the ImageView type
   * (bannerBg, discountFloatIcon, h1, holidayFloatWindow, image, ivClose), and pairs of
   * FrameLayout, TextView, RelativeLayout and View also repeat, so a shifted argument still
   * compiles yet wires the wrong view.
   */
  public FragmentHomeBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final ImageView bannerBg,
      @NonNull final FrameLayout bannerBgLayout, @NonNull final TextView discountFloatCount,
      @NonNull final ImageView discountFloatIcon, @NonNull final RelativeLayout discountFloatWindow,
      @NonNull final FrameLayout emptyListLayout, @NonNull final ClassicsFooter footer,
      @NonNull final TextView gotoFeedback, @NonNull final ImageView h1,
      @NonNull final ConstraintLayout historyView, @NonNull final ImageView holidayFloatWindow,
      @NonNull final ImageView image, @NonNull final ImageView ivClose,
      @NonNull final RecommendView recommendView, @NonNull final RecyclerView recyclerView,
      @NonNull final RelativeLayout rootLayout, @NonNull final SmartRefreshLayout smartRefreshLayout,
      @NonNull final View statusBar, @NonNull final TitleBar titleBar,
      @NonNull final View viewCover) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBg = bannerBg;
    this.bannerBgLayout = bannerBgLayout;
    this.discountFloatCount = discountFloatCount;
    this.discountFloatIcon = discountFloatIcon;
    this.discountFloatWindow = discountFloatWindow;
    this.emptyListLayout = emptyListLayout;
    this.footer = footer;
    this.gotoFeedback = gotoFeedback;
    this.h1 = h1;
    this.historyView = historyView;
    this.holidayFloatWindow = holidayFloatWindow;
    this.image = image;
    this.ivClose = ivClose;
    this.recommendView = recommendView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.viewCover = viewCover;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is called on every call before delegating with a null
    // component. The same applies to the other two non-deprecated factories.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent: the layout is inflated with a null root and the view stays unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    // view is expected to be the root of a fragment_home inflation; the deprecated overload casts
    // the result to this type.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the inflated view is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view belongs to fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
