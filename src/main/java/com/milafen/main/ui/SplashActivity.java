/*
 * A plain launch splash. onCreate colours the navigation bar, and initViews starts a single 500 ms
 * countdown. When the countdown ends, navigateToMain opens the main screen, passing the gid extra
 * when there is one, and finishes the splash.
 */
package com.milafen.main.ui;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.milafen.common.base.BaseDataBindActivity;
import com.milafen.main.R;
import com.milafen.main.databinding.ActivitySplashBinding;

import androidx.core.content.ContextCompat;
import unnamed.CountdownTimer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SplashActivity extends BaseDataBindActivity<ActivitySplashBinding> {

    public static Unit splashDelayTick(int tick) {
        return onSplashDelayTick(tick);
    }

    /**
     * The tick value is ignored; only the finish action matters.
     */
    public static final Unit onSplashDelayTick(int tick) {
        return Unit.INSTANCE;
    }

    /**
     * The gid extra must parse as a long, or Long.parseLong throws; without the extra, -1 is
     * passed instead.
     */
    public static final Unit navigateToMain(SplashActivity activity) {
        if (activity.getIntent() != null && activity.getIntent().hasExtra("gid")) {
            String stringExtra = activity.getIntent().getStringExtra("gid");
            Intrinsics.checkNotNull(stringExtra);
            long parseLong = Long.parseLong(stringExtra);
            MainActivity.Companion.startWithGid(activity, parseLong);
        } else {
            MainActivity.Companion.start(activity, -1);
        }
        // The transition is set after starting the next activity and before finish, so it applies
        // to this switch.
        activity.overridePendingTransition(R.anim.acitivty_in, R.anim.activity_out);
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void initViews(Bundle bundle) {
        SplashActivity activity = this;
        // Open the main screen after 500 ms
        CountdownTimer.start(500L, 1, LifecycleOwnerKt.getLifecycleScope(this), tick -> splashDelayTick((Integer) tick), null,
                () -> navigateToMain(activity), 16, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Resolves the colour resource for the current theme before applying it to the navigation
        // bar.
        int color = ContextCompat.getColor(this, R.color.bottom_view_bg);
        getWindow().setNavigationBarColor(color);
    }
}
