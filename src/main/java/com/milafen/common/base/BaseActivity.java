/*
 * Gives activities a shared setup and feedback toolkit. onCreate picks the status bar icon
 * contrast first. It then runs initContentView, which by default inflates getLayoutId2(), then the
 * status bar helpers, then initViews and onAfterCreate, so subclasses supply only the layout id
 * and view setup. Every loading method goes through one lazily built LoadingHelper, and toasts go
 * through UserMessages.
 */
package com.milafen.common.base;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LoadingHelper;
import unnamed.StatusBarHelper;
import unnamed.UserMessages;
import androidx.core.view.WindowCompat;

public abstract class BaseActivity extends AppCompatActivity {
  public String className = getClass().getSimpleName();

  /**
   * Built on the first getLoadingHelper() call rather than at construction, and the same instance
   * is returned afterwards, which is what lets hideLoading dismiss a dialog opened by any of the
   * show methods.
   */
  public final Lazy loadingHelper$delegate = LazyKt.lazy(() -> createLoadingHelper(this));

  public static final LoadingHelper createLoadingHelper(BaseActivity activity) {
    return new LoadingHelper(activity);
  }

  /**
   * Example: mask 2 with cancelable false still shows a cancelable dialog, while mask 0 passes
   * false through unchanged; a non-null handler always throws before anything is shown.
   */
  public static void showLoadingRes$default(BaseActivity activity, int msgRes, boolean cancelable, int mask, Object handler) {
    if (handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
    }
    // Bit 2 of the mask means the caller left "cancelable" at its default
    activity.showLoadingRes(msgRes, (mask & 2) != 0 ? true : cancelable);
  }

  public final LoadingHelper getLoadingHelper() {
    return (LoadingHelper)this.loadingHelper$delegate.getValue();
  }

  public final void hideLoading() {
    this.getLoadingHelper().dismiss();
  }

  public final void showLoading() {
    // Mask 2 marks the boolean argument as left at its default, so the helper's own default
    // applies instead of the false written here.
    LoadingHelper.show$default(this.getLoadingHelper(), "", false, 2, null);
  }

  public final void showLoadingMessage(String msg) {
    LoadingHelper.show$default(this.getLoadingHelper(), msg, false, 2, null);
  }

  public final void showLoadingRes(int msgRes, boolean cancelable) {
    this.getLoadingHelper().showMessage(this.getString(msgRes), cancelable);
  }

  public final void showLoadingText(String msg, boolean cancelable) {
    this.getLoadingHelper().showMessage(msg, cancelable);
  }

  public final void showToast(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    UserMessages.INSTANCE.showToast(msg);
  }

  public final void showToastRes(int msgRes) {
    UserMessages.INSTANCE.showToast(msgRes);
  }

  public abstract int getLayoutId2();

  public abstract void initViews(Bundle savedInstanceState);

  public void initContentView() {
    this.setContentView(this.getLayoutId2());
  }

  public void onAfterCreate() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= 26) {
      // Dark status bar icons unless the night UI mode is active
      boolean nightMode = (this.getResources().getConfiguration().uiMode & 48) == 32;
      // The mask 48 keeps only the night bits (UI_MODE_NIGHT_MASK) and 32 is UI_MODE_NIGHT_YES, so
      // an undefined night mode counts as day and gets dark icons.
      WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView()).setAppearanceLightStatusBars(!nightMode);
    }

    // The content view is set before initViews so that initViews can look up views in the inflated
    // layout.
    this.initContentView();
    StatusBarHelper.INSTANCE.setStatusBarTransparent(this);
    StatusBarHelper.INSTANCE.applyStatusBarMode(this, false);
    this.initViews(savedInstanceState);
    this.onAfterCreate();
  }
}
