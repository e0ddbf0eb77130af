/*
 * Gives the rest of the app static entry points for campaign dialogs, without a direct link to the
 * module that builds them. Loading the class creates INSTANCE, then the static block passes it to
 * the router, which sets campaignService through the matching Autowired class. Each show method
 * checks its required arguments, reads the service through getCampaignService and returns the
 * dialog the service creates. The lookup runs once, at class initialization, and is not retried,
 * so a failed lookup makes every later show call throw.
 */
package com.milafen.common.provider;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.milafen.common.model.ActivityEntranceData;
import com.milafen.common.model.PayDataConstruct;
import com.milafen.common.service.ICampaignService;

import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class CampaignServiceProvider {
    /**
     * This instance is created before the static block runs, because static initializers run in
     * textual order, and injection needs it as its target.
     */
    public static final CampaignServiceProvider INSTANCE = new CampaignServiceProvider();

    private CampaignServiceProvider() {
    }

    static {
        // The router fills campaignService through the generated Autowired class
        ARouter.getInstance().inject(INSTANCE);
    }

    /**
     * This field has no initializer. An initializer here would run after the static block above
     * and overwrite the injected service.
     */
    public static ICampaignService campaignService;

    public final ICampaignService getCampaignService() {
        ICampaignService service = campaignService;
        if (service != null) {
            return service;
        }
        // Throws UninitializedPropertyAccessException naming the field when injection left it
        // null, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("campaignService");
        return null;
    }

    /**
     * activityEntranceData is the only argument not checked, so it may be null and is handed to
     * the service unchanged.
     */
    public static Dialog showEntranceDialog(AppCompatActivity activity, ActivityEntranceData activityEntranceData, PayDataConstruct.PayViewModel payViewModel, Observer<Object> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(payViewModel, "payViewModel");
        Intrinsics.checkNotNullParameter(observer, "observer");
        return INSTANCE.getCampaignService().createActivityEntranceDialog(activity, activityEntranceData, payViewModel, observer);
    }

    public static Dialog showPriceDialog(AppCompatActivity activity, ActivityEntranceData.Price price, PayDataConstruct.PayViewModel payViewModel, Observer<Object> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(payViewModel, "payViewModel");
        Intrinsics.checkNotNullParameter(observer, "observer");
        return INSTANCE.getCampaignService().createPriceDialog(activity, price, payViewModel, observer);
    }

    public static Dialog showActivityChargeDialog(AppCompatActivity activity, ActivityEntranceData.ActivityCharge activityCharge, PayDataConstruct.PayViewModel payViewModel, Observer<Object> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(activityCharge, "activityCharge");
        Intrinsics.checkNotNullParameter(payViewModel, "payViewModel");
        Intrinsics.checkNotNullParameter(observer, "observer");
        return INSTANCE.getCampaignService().createActivityChargeDialog(activity, activityCharge, payViewModel, observer);
    }

    public static Dialog showUnSubPriceDialog(AppCompatActivity activity, ActivityEntranceData.UnSubPrice unSubPrice, PayDataConstruct.PayViewModel payViewModel, Observer<Object> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(unSubPrice, "unSubPrice");
        Intrinsics.checkNotNullParameter(payViewModel, "payViewModel");
        Intrinsics.checkNotNullParameter(observer, "observer");
        return INSTANCE.getCampaignService().createUnSubPriceDialog(activity, unSubPrice, payViewModel, observer);
    }
}
