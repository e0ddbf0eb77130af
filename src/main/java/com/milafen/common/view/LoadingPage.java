/*
 * Full-size overlay that covers a parent ViewGroup with either a looping Lottie loading view or an
 * error view that has settings and reload buttons. The constructor inflates both views from one of
 * two layout pairs, wires the buttons and adds itself to the parent. Reload switches back to
 * loading and runs the Callable on a background thread, then posts either removal of the overlay
 * or the error state to the UI thread; without a Callable it calls the ReloadListener. Visibility
 * changes start and stop the animation.
 */
package com.milafen.common.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.milafen.common.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

/***
 * 加载页面
 */
public class LoadingPage extends FrameLayout {

    /**
     * Held weakly; each method re-reads it and returns early once it has been cleared.
     */
    public WeakReference<Activity> activityRef;
    public ViewGroup parentView;
    public View loadingView;
    public View errorView;
    public Button settingButton;
    public Button reloadButton;
    public LottieAnimationView lottieView;
    public TextView loadText;
    public View nightView;

    /**
     * Passed to openWirelessSettings by the buttons; 0 means a plain startActivity, any other
     * value starts the settings screen for a result with this code.
     */
    public int requestCode = 0;

    public Runnable errorAction;
    public Runnable settingAction;
    public Runnable successAction;
    public Callable reloadAction;
    public ReloadListener reloadListener;

    public String tag = "LoadingPage";

    /**
     * Gate removal after a successful reload: the overlay is removed only when visible is true and
     * dismissed is false. Both start false and no method in this class assigns them.
     */
    public boolean visible = false;
    public boolean dismissed = false;

    public LoadingPage(Activity context, ViewGroup viewGroup) {
        this(context, viewGroup, true);
    }

    /**
     * needLogin selects the night layouts (true, the default of the two-argument constructor) or
     * the day layouts with the global background, text colour and loading.json animation.
     */
    public LoadingPage(Activity context, ViewGroup viewGroup, boolean needLogin) {
        super(context);
        activityRef = new WeakReference<>(context);
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        parentView = viewGroup;
        initViews(needLogin);

    }

    public void initViews(boolean needLogin) {

        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        // If inflation fails the method returns before adding any child or wiring any button, so
        // loadingView and errorView may stay null; later methods check for that.
        try {
            if (needLogin) {

                loadingView = LayoutInflater.from(activity).inflate(R.layout.loading_page_night, null);
                errorView = LayoutInflater.from(activity).inflate(R.layout.error_page_night, null);

            } else {

                loadingView = LayoutInflater.from(activity).inflate(R.layout.loading_page, null);
                errorView = LayoutInflater.from(activity).inflate(R.layout.error_page, null);
            }
        } catch (InflateException e) {
            e.printStackTrace();
            return;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return;
        }

        // The overlay starts in the loading state; the error view is added but hidden.
        errorView.setVisibility(View.GONE);

        addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        loadText = loadingView.findViewById(R.id.tv_loading_progress); // 进度提示文本

        settingButton = errorView.findViewById(R.id.loading_error_setting); // 设置
        reloadButton = errorView.findViewById(R.id.loading_error_reload); // 重试
        lottieView = loadingView.findViewById(R.id.loading_progress1); //loading动画
        nightView = errorView.findViewById(R.id.night_view);

        // These run after the findViewById lookups, so loadText already exists when its colour is
        // set.
        if (!needLogin) {
            setLoadingBg(R.color.bg_global_color);
            setLoadingTextColor(R.color.text_color_b);

            lottieView.setAnimation("loading.json");
        }

        lottieView.loop(true);
        lottieView.playAnimation();

        // A custom settingAction replaces the default of opening the wireless settings screen.
        settingButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (settingAction != null) {
                    settingAction.run();
                } else {
                    openWirelessSettings(requestCode);
                }

            }
        });

        reloadButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (loadingView == null
                        || errorView == null)
                    return;

                if (loadingView != null)
                    loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);

                // reloadAction takes precedence over reloadListener; only one of the two runs per
                // click.
                if (reloadAction != null) {

                    // Each click starts a new thread and call() runs on it; the outcome is applied
                    // on the UI thread through runOnUiThread, and is dropped if the activity is
                    // gone by then.
                    Thread task = new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                reloadAction.call();
                                if (!visible || dismissed) {
                                    return;
                                }
                                Activity activity = activityRef.get();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        removeFromParent();
                                    }
                                });

                            } catch (Exception e) {
                                // Any exception from call() puts the overlay back into the error
                                // state so the user can retry.
                                e.printStackTrace();
                                Activity actitvity = activityRef.get();
                                if (actitvity == null) {
                                    return;
                                }
                                actitvity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        showErrorState();
                                    }
                                });
                            }
                        }
                    });

                    task.start();
                } else {

                    if (reloadListener != null) {
                        reloadListener.onReload();
                    }
                }

            }
        });

        // Removing first keeps a repeated initViews call from adding this view to the parent
        // twice, which addView would reject.
        if (parentView != null) {
            parentView.removeView(this);
            parentView.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }

        // Empty hook called last, after the views are attached, with the activity as context;
        // subclasses can override it.
        onInitialized(activity);

    }

    public void onInitialized(Context context) {

    }

    private void setLoadingTextColor(int color) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        if (loadText != null) {
            loadText.setTextColor(activity.getResources().getColor(color));
        }

    }

    public void setLoadText(String title) {

        if (loadText == null)
            return;

        loadText.setText(title);
    }

    public void setReloadAction(Callable<Void> action) {
        reloadAction = action;
    }

    public void setSettingAction(Runnable action) {
        settingAction = action;
    }

    public void setSuccessAction(Runnable action) {
        successAction = action;
    }

    public void setErrorAction(Runnable action) {
        errorAction = action;
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the error view without changing this view's own visibility, and replaces any custom
     * settingAction with one that opens the wireless settings.
     */
    public void showSettingPage() {
        if (loadingView == null
                || errorView == null)
            return;

        MarginLayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        params.setMargins(0, 0, 0, 0);
        loadingView.setLayoutParams(params);
        errorView.setLayoutParams(params);

        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        setSettingAction(new Runnable() {

            @Override
            public void run() {
                openWirelessSettings(requestCode);
            }
        });
    }

    public void showErrorState() {

        // Unlike showSettingPage, this also makes the overlay itself visible, undoing hide().
        setVisibility(View.VISIBLE);

        if (loadingView == null
                || errorView == null)
            return;

        MarginLayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        loadingView.setLayoutParams(params);
        errorView.setLayoutParams(params);
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Detaches from the parent given at construction; with no parent it does nothing.
     */
    public void removeFromParent() {
        if (parentView != null) {
            parentView.removeView(this);
        }
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    public final Intent createWirelessSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        intent.setAction("android.settings.WIRELESS_SETTINGS");
        return intent;
    }

    public final void launchIntent(int requestCode, Activity activity, Intent intent) {
        // A non-zero code routes the result back to the activity's onActivityResult;
        // ActivityNotFoundException is printed and ignored when no screen handles the intent.
        if (requestCode != 0) {
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void openWirelessSettings(int requestCode) {
        if (activityRef == null)
            return;

        Activity activity = activityRef.get();
        if (activity == null)
            return;

        Intent intent = createWirelessSettingsIntent();
        launchIntent(requestCode, activity, intent);
    }

    /**
     * Takes a colour resource id, not a colour value, and paints both the loading and error views
     * with it.
     */
    public void setLoadingBg(int color) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (loadingView == null
                || errorView == null)
            return;
        loadingView.setBackgroundColor(activity.getResources().getColor(color));
        errorView.setBackgroundColor(activity.getResources().getColor(color));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch keeps taps from reaching the views underneath while the overlay is
        // shown.
        return true;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged also fires when an ancestor changes, so hiding the parent stops the
        // animation too; INVISIBLE leaves it as it is.
        if (visibility == View.GONE) {
            if (lottieView != null) {
                lottieView.cancelAnimation();
            }
        } else if (visibility == View.VISIBLE) {
            if (lottieView != null) {
                lottieView.playAnimation();
            }
        }
    }

    public Button getReload_btn() {
        return reloadButton;
    }


    public interface ReloadListener {
        void onReload();
    }

    /**
     * Overload of setReloadAction; this listener is used only when no Callable reload action is
     * set.
     */
    public void setReloadAction(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public interface FactoryDataCallback {
    }

    public void setFactoryDataCallback(FactoryDataCallback callback) {

    }

}
