/*
 * Shows the wallet screen. It fills the balance and coupon texts from UserServiceProvider's
 * PayInfo, then refills them whenever the user state LiveData emits. Four click targets each run
 * their action through LoginGuard.doAfterLogin: recharge, open the user page, bind the user, or
 * open the gift coins web page in CommonWebActivity. A page view is sent to Analytics when the
 * views are set up.
 */
package com.milafen.user.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milafen.common.base.BaseDataBindActivity;
import com.milafen.common.base.CommonWebActivity;
import com.milafen.common.model.PayInfo;
import com.milafen.common.provider.RechargeServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.user.R;
import com.milafen.user.databinding.ActivityGoldBinding;

import unnamed.Analytics;
import unnamed.LoginGuard;
import kotlin.Unit;
import unnamed.ViewUtils;
import unnamed.WebUrls;

public final class GoldActivity extends BaseDataBindActivity<ActivityGoldBinding> {
    public final RotateAnimation rotateAnimation;

    /**
     * Builds an endless spin of one full turn about the view's own centre, since type 1 is
     * relative-to-self with pivots at 0.5. Each turn takes 1000 ms; repeat count -1 means infinite
     * and the linear interpolator keeps the speed even.
     */
    public GoldActivity() {
        RotateAnimation rotateAnimation1;
        rotateAnimation1 = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation1.setDuration(1000L);
        rotateAnimation1.setRepeatCount(-1);
        rotateAnimation1.setInterpolator(new LinearInterpolator());
        rotateAnimation = rotateAnimation1;
    }

    @Override
    public void initViews(Bundle bundle) {
        UserServiceProvider instance = UserServiceProvider.INSTANCE;
        // The current PayInfo is shown first so the texts are filled before the LiveData delivers
        // anything.
        updateBalanceText(instance.getPayInfo());
        // Tied to this activity's lifecycle, so updates stop when the activity is destroyed.
        instance.getUserStateLiveData().observe(this, new FunctionObserver(value -> {onPayInfoChanged((PayInfo) value); return Unit.INSTANCE;}));
        ViewUtils.click(getBinding().gotoPay, value -> {onGotoPayClick((TextView) value); return Unit.INSTANCE;});
        ViewUtils.click(getBinding().gotoPayHistory, value -> {onPayHistoryClick((RelativeLayout) value); return Unit.INSTANCE;});
        ViewUtils.click(getBinding().gotoConsumeHistory, value -> {onConsumeHistoryClick((RelativeLayout) value); return Unit.INSTANCE;});
        ViewUtils.click(getBinding().gotoGiftCoins, value -> {onGiftCoinsClick((RelativeLayout) value); return Unit.INSTANCE;});
        Analytics.trackPage("我的-钱包");
    }

    /**
     * When logged in with a null payInfo, the texts keep what they showed before. When logged out,
     * both show the placeholder string, whatever payInfo holds.
     */
    public final void updateBalanceText(PayInfo payInfo) {
        if (UserServiceProvider.isLogin()) {
            if (payInfo != null) {
                // The (int) cast drops any fractional part before display, so a balance of 12.9
                // would show as 12.
                getBinding().goldText.setText(String.valueOf((int) payInfo.getBalance()));
                getBinding().shuQuanText.setText(String.valueOf((int) payInfo.getCouponValue()));
            }
        } else {
            getBinding().goldText.setText(getString(com.milafen.common.R.string.place_hold_str));
            getBinding().shuQuanText.setText(getString(com.milafen.common.R.string.place_hold_str));
        }
    }

    private Unit onPayInfoChanged(PayInfo payInfo) {
        updateBalanceText(payInfo);
        return Unit.INSTANCE;
    }

    private Unit onGiftCoinsClick(RelativeLayout relativeLayout) {

        // Each click goes through LoginGuard. Every target ignores the Boolean it receives, so
        // the page opens whenever the callback runs.
        LoginGuard.doAfterLogin(this, value -> {openGiftCoinsPage((Boolean) value);return Unit.INSTANCE;});

        return Unit.INSTANCE;
    }

    /**
     * Opens CommonWebActivity with the gift-coins URL and a title from resources, passed as extras
     * with fixed keys.
     */
    private Unit openGiftCoinsPage(boolean isLogin) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("webview_url", WebUrls.getGiftCoinsUrl());
        intent.putExtra("title_middle_str", getResources().getString(R.string.gold_page_gift_coins_text));
        intent.putExtra("type", 0);
        startActivity(intent);
        return Unit.INSTANCE;
    }


    private Unit onGotoPayClick(TextView textView) {

        // Recharging is handed to RechargeServiceProvider with this activity as the starting
        // context.
        LoginGuard.doAfterLogin(this, value -> {recharge((Boolean) value);return Unit.INSTANCE;});

        return Unit.INSTANCE;
    }

    private Unit recharge(boolean isLogin) {
        RechargeServiceProvider.startRecharge(GoldActivity.this);
        return Unit.INSTANCE;
    }

    private Unit onPayHistoryClick(RelativeLayout relativeLayout) {

        // The pay-history row opens UserServiceProvider's user page.
        LoginGuard.doAfterLogin(this, value -> {openAccountPage((Boolean) value);return Unit.INSTANCE;});

        return Unit.INSTANCE;
    }

    private Unit openAccountPage(boolean isLogin) {
        UserServiceProvider.openUserPage(this);
        return Unit.INSTANCE;
    }


    private Unit onConsumeHistoryClick(RelativeLayout relativeLayout) {
        // The consume-history row calls UserServiceProvider.bindUser after the login check.
        LoginGuard.doAfterLogin(this, value -> {openUserCenter((Boolean) value);return Unit.INSTANCE;});
        return Unit.INSTANCE;
    }

    private Unit openUserCenter(boolean isLogin) {
        UserServiceProvider.bindUser(this);
        return Unit.INSTANCE;
    }

}
