/*
 * Gives fragments a shared lifecycle: onCreateView inflates getLayoutResId() through createView,
 * and onViewCreated marks the view as created, reapplies the chosen locale, then calls initViews
 * and onAfterViewCreated. Visibility reaches onVisibilityChanged from three places: onResume and
 * onStop while the user-visible hint is set, and setUserVisibleHint once viewCreated is true.
 * Loading dialogs share one lazily built LoadingHelper, and toasts go through UserMessages.
 */
package com.milafen.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LoadingHelper;
import unnamed.UserMessages;

public abstract class BaseFragment extends Fragment {

  /**
   * Guards setUserVisibleHint so visibility callbacks start only after the view exists.
   */
  public boolean viewCreated;

  public String className = this.getClass().getSimpleName();
  public final Lazy loadingHelper$delegate = LazyKt.lazy(() -> createLoadingHelper(this));

  /**
   * requireContext throws IllegalStateException when the fragment is not attached, so the first
   * loading call must come while it is attached.
   */
  public static final LoadingHelper createLoadingHelper(BaseFragment fragment) {
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
    return new LoadingHelper(context);
  }

  private final LoadingHelper getLoadingHelper() {
    return (LoadingHelper)this.loadingHelper$delegate.getValue();
  }

  public final void hideLoading() {
    this.getLoadingHelper().dismiss();
  }

  public final void updateLocale() {
    Resources res = this.getResources();
    Configuration config = res.getConfiguration();
    // When LanguageUtils.getAppliedLanguage() returns null, the system default locale is used instead.
    Locale current = LanguageUtils.getAppliedLanguage();
    if (current == null) {
      current = Locale.getDefault();
    }

    config.setLocale(current);
    // Writes the changed configuration back into this Resources, so later string lookups,
    // including those made in initViews, use the applied locale.
    res.updateConfiguration(res.getConfiguration(), res.getDisplayMetrics());
  }

  public final void showLoading() {
    this.showLoadingMessage("");
  }

  public final void showLoadingMessage(String msg) {
    LoadingHelper.show$default(this.getLoadingHelper(), msg, false, 2, null);
  }

  public final void showToast(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    UserMessages.INSTANCE.showToast(msg);
  }

  public final void showToastRes(int msgRes) {
    UserMessages.INSTANCE.showToast(msgRes);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return this.createView(inflater, container);
  }

  public abstract int getLayoutResId();

  public abstract void initViews(View view, Bundle savedInstanceState);

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Set before initViews, so a setUserVisibleHint call made during view setup already reaches
    // onVisibilityChanged; hints set earlier are only stored.
    this.viewCreated = true;
    this.updateLocale();
    this.initViews(view, savedInstanceState);
    this.onAfterViewCreated();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Example: with the hint true, every resume reports true and every stop reports false; with
    // the hint false, neither callback fires.
    if (this.getUserVisibleHint()) {
      this.onVisibilityChanged(true);
    }

  }

  @Override
  public void onStop() {
    super.onStop();
    if (this.getUserVisibleHint()) {
      this.onVisibilityChanged(false);
    }

  }

  public View createView(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated with a null root, so layout params declared on the layout's root element are not
    // applied when the view is created.
    View view = inflater.inflate(this.getLayoutResId(), (ViewGroup)null);
    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
    return view;
  }

  public void onAfterViewCreated() {
  }

  public void onVisibilityChanged(boolean visible) {
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (this.viewCreated) {
      this.onVisibilityChanged(isVisibleToUser);
    }

  }
}
