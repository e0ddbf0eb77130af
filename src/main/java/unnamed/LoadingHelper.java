/*
 * Each helper keeps one dialog and reuses it. showMessage builds the dialog on its first use, then
 * updates the message and the cancel flag, and calls show only when the dialog is not already
 * showing. dismiss closes it only when it is open. show$default fills in a missing cancelable and
 * then goes through show to showMessage. All sizes are dp values converted with the context's
 * display metrics.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The modal "loading" dialog of BaseActivity and BaseFragment: a spinner with an optional message.
 * The dialog is built on the first show and reused; an empty message hides the text line.
 */
public final class LoadingHelper {
  private final Context context;
  private Dialog dialog;
  private TextView messageView;

  public LoadingHelper(Context context) {
    this.context = context;
  }

  public void show(String msg, boolean cancelable) {
    showMessage(msg, cancelable);
  }

  /** Default-argument entry for show: bit 2 of the mask means "cancelable" was left out (true). */
  public static void show$default(LoadingHelper helper, String msg, boolean cancelable, int mask, Object handler) {
    // For example, mask 2 (cancelable left out) turns cancelable into true, while mask 0 keeps the
    // value that was passed in.
    if ((mask & 2) != 0) {
      cancelable = true;
    }
    helper.show(msg, cancelable);
  }

  public void showMessage(String msg, boolean cancelable) {
    // A finishing or destroyed activity can no longer host a dialog window.
    Activity activity = findActivity(context);
    if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
      return;
    }
    // messageView is only assigned inside createDialog, so the dialog has to be built before the
    // text is set below.
    if (dialog == null) {
      dialog = createDialog();
    }
    messageView.setText(msg);
    messageView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    dialog.setCancelable(cancelable);
    // Taps outside never close it, even when cancelable lets the back key close it.
    dialog.setCanceledOnTouchOutside(false);
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  private Dialog createDialog() {
    int padding = dp(20);
    LinearLayout box = new LinearLayout(context);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setGravity(Gravity.CENTER);
    box.setPadding(padding, padding, padding, padding);
    box.setMinimumWidth(dp(100));
    GradientDrawable background = new GradientDrawable();
    // Translucent black (alpha 0xCC in ARGB) behind the spinner and the text.
    background.setColor(0xCC000000);
    background.setCornerRadius(dp(8));
    box.setBackground(background);

    box.addView(new ProgressBar(context));

    messageView = new TextView(context);
    messageView.setTextColor(Color.WHITE);
    messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    messageView.setGravity(Gravity.CENTER);
    messageView.setPadding(0, dp(12), 0, 0);
    box.addView(messageView);

    Dialog d = new Dialog(context);
    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
    d.setContentView(box);
    Window window = d.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // A transparent window with no dimming, so only the rounded box shows over the screen.
      window.setDimAmount(0f);
    }
    return d;
  }

  private int dp(int value) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        context.getResources().getDisplayMetrics()));
  }

  private static Activity findActivity(Context context) {
    // An application context unwraps to a base that is not a wrapper, so the result is null and
    // showMessage skips the finishing check.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
