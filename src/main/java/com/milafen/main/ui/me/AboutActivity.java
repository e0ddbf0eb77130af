/*
 * Shows the app version on an about screen and opens two web pages from it. initViews writes the
 * version label and attaches click handlers to the service agreement and complaints guide rows.
 * Each handler passes a path and a localized title to openWebPage, which starts CommonWebActivity
 * with them as extras.
 */
package com.milafen.main.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milafen.common.base.BaseDataBindActivity;
import com.milafen.common.base.CommonWebActivity;
import com.milafen.common.help.EasouHelp;
import com.milafen.main.R;
import com.milafen.main.databinding.ActivityAboutBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class AboutActivity extends BaseDataBindActivity<ActivityAboutBinding> {
    @Override
    public void initViews(Bundle savedInstanceState) {
        ActivityAboutBinding activityAboutBinding = (ActivityAboutBinding)this.getBinding();
        TextView aboutVersion = activityAboutBinding.aboutVersion;
        if (aboutVersion != null) {
            // The label is the about_version_is string, a space, then the version name from
            // EasouHelp.
            aboutVersion.setText(this.getResources().getString(R.string.about_version_is) + " " + EasouHelp.INSTANCE.getVersionName());
        }
        RelativeLayout llServiceAgreement = activityAboutBinding.llServiceAgreement;
        Intrinsics.checkNotNullExpressionValue(llServiceAgreement, "llServiceAgreement");
        ViewUtils.click(llServiceAgreement, view -> onServiceAgreementClick(this, (View) view));
        RelativeLayout llComplaintsGuide = activityAboutBinding.llComplaintsGuide;
        Intrinsics.checkNotNullExpressionValue(llComplaintsGuide, "llComplaintsGuide");
        ViewUtils.click(llComplaintsGuide, view -> onComplaintsGuideClick(this, (View) view));
    }

    public final void openWebPage(String url, String title_middle_str) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        // CommonWebActivity receives the path under webview_url and the title under
        // title_middle_str. The path is passed as given, relative, with no host added here.
        intent.putExtra("webview_url", url);
        intent.putExtra("title_middle_str", title_middle_str);
        this.startActivity(intent);
    }

    public static final Unit onServiceAgreementClick(AboutActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.openWebPage("/estv/common/copyright/userRules.m",
                this$0.getResources().getString(R.string.service_agreement));
        return Unit.INSTANCE;
    }

    /**
     * The complaints guide row opens the privacy path, using the complaints guide string as its
     * title.
     */
    public static final Unit onComplaintsGuideClick(AboutActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.openWebPage("/estv/common/copyright/privacy.m",
                this$0.getString(R.string.complaints_guide));
        return Unit.INSTANCE;
    }
}
