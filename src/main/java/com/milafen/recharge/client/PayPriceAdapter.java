/*
 * Binds gold price options, one card each in a single layout. Each card marks the default choice
 * as selected and adds first-charge, recommend and bonus badges. Every value shown comes from one
 * PayData.Price, and convert is the entry the base adapter calls for each position.
 */
package com.milafen.recharge.client;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milafen.common.base.BaseActivity;
import com.milafen.common.model.PayData;
import com.milafen.recharge.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

public final class PayPriceAdapter extends BaseQuickAdapter {
    /**
     * 所属的activity
     */
    public final BaseActivity activity;

    /**
     * Every position uses the one card layout; activity and data must both be non-null.
     */
    public PayPriceAdapter(BaseActivity activity, List data) {
        super(R.layout.item_pay_adapter, data);

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(data, "data");
        this.activity = activity;
    }



    public void bindPrice(BaseViewHolder holder, PayData.Price item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Card and price text share one selected state. defaultSelect 1 selects both and any other
        // value clears both, which also resets recycled cards.
        holder.getView(R.id.root_view).setSelected(item.getDefaultSelect() == 1);
        TextView money = (TextView) holder.getView(R.id.money);
        money.setSelected(item.getDefaultSelect() == 1);
        // Read back from the view just set, so it equals defaultSelect == 1; selected cards get 3
        // and others 1 for each non-zero spacing argument.
        int top = money.isSelected() ? 3 : 1;
        Intrinsics.checkNotNull(money);
        ViewUtils.setSpacing(money, top, 0, top, top);
        // White text on the selected card, bg_global_color_60 on the others.
        int colorId = money.isSelected() ? R.color.white : R.color.bg_global_color_60;
        money.setTextColor(money.getResources().getColor(colorId));
        // A preformatted price wins. Without one, the raw money goes through item_pay_money only
        // when AbsPayActivity allows showing money; otherwise the text is blanked.
        if (TextUtils.isEmpty(item.getFormattedPrice())) {
            holder.setText(R.id.money,
                    AbsPayActivity.Companion.shouldShowMoney() ? activity.getString(R.string.item_pay_money, item.getMoney()) : "");
        } else {
            holder.setText(R.id.money, item.getFormattedPrice());
        }
        // present is parsed as an integer here and below, so a non-numeric value throws
        // NumberFormatException. Example: firstCharge 0, recommend 1, present "0" shows the corner
        // view with its text hidden and the recommend icon visible.
        if (item.getFirstCharge() == 1 || item.getRecommend() == 1 || Integer.parseInt(item.getPresent()) > 0) {
            holder.setVisible(R.id.top_right_view, true);
            // First-charge text takes priority over the bonus percent, and the percent text is
            // shown only when present is above zero.
            if (item.getFirstCharge() == 1) {
                holder.setVisible(R.id.top_right_text, true).setText(R.id.top_right_text,
                        activity.getString(R.string.item_pay_first_pay_percent));
            } else {
                holder.setVisible(R.id.top_right_text, Integer.parseInt(item.getPresent()) > 0).setText(R.id.top_right_text,
                        "+" + item.getPercent() + "%");
            }
            holder.setVisible(R.id.top_right_recommend_icon, item.getRecommend() == 1);
        } else {
            holder.setVisible(R.id.top_right_view, false);
        }
        holder.setText(R.id.gold, item.getGold());

        TextView coupon = (TextView) holder.getView(R.id.coupon);
        // The bonus line appears only for a positive present, so "5" shows "+ 5"; otherwise GONE
        // removes its space.
        if (Integer.parseInt(item.getPresent()) > 0) {
            coupon.setVisibility(View.VISIBLE);
            coupon.setText("+ " + item.getPresent());
        } else {
            coupon.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        bindPrice(holder, (PayData.Price) item);
    }
}
