/*
 * Binds VIP price options in two layouts. Type 1 is a plain VIP card showing money and days; type
 * 2 is a continuous-renewal card with a title and a tip built from the period. The static helpers
 * turn a price's type and num into localized period text, and only type 2 binding uses it. The
 * helpers take the adapter only to reach its activity's strings.
 */
package com.milafen.recharge.client;

import android.text.TextUtils;
import android.view.View;

import com.milafen.common.base.BaseActivity;
import com.milafen.common.model.PayData;
import com.milafen.recharge.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import unnamed.ViewUtils;

/**
 * vip列表
 */
public final class VipPayAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Source of every string; the static helpers read it through the adapter they are given.
     */
    public final BaseActivity activity;

    /**
     * Type 1 maps to the common VIP card and type 2 to the continuous-renewal card.
     */
    public VipPayAdapter(BaseActivity activity, List data) {
        super(data);

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(data, "data");
        this.activity = activity;

        addItemType(1, R.layout.item_vip_common_pay_adapter);
        addItemType(2, R.layout.item_vip_continue_pay_adapter);
    }

    /**
     * Type 7 reads num as months, 9 as weeks, and any other type as years. num above 1 picks the
     * plural string, so 0 or negative values take the singular. Example: type 7 with num 3 gives
     * "3" followed by the months title string.
     */
    public static final String getTitlePeriod(PayData.Price item, VipPayAdapter adapter) {
        switch (item.getType()) {
            case 7:
                if (item.getNum() > 1) {
                    return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_title_months);
                }
                return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_title_month);
            case 9:
                if (item.getNum() > 1) {
                    return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_title_weeks);
                }
                return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_title_week);

            default:
                if (item.getNum() > 1) {
                    return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_title_years);
                }
                return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_title_year);
        }
    }

    /**
     * Builds the period for the tip line. Months and years split singular and plural like
     * getTitlePeriod but use the tips strings, while weeks are shown as days.
     */
    public static final String getTipsPeriod(PayData.Price item, VipPayAdapter adapter) {
        switch (item.getType()) {
            case 7:
                if (item.getNum() > 1) {
                    return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_months);
                }
                return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_tips_month);
            case 9:
                // Weeks become days with no plural split: num 2 gives "14" followed by the days
                // string.
                return "" + item.getNum() * 7 + adapter.activity.getString(com.milafen.common.R.string.vip_continue_title_days);
            default:
                if (item.getNum() > 1) {
                    return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_years);
                }
                return "" + item.getNum() + adapter.activity.getString(com.milafen.common.R.string.vip_continue_tips_year);
        }
    }

    /**
     * Sets views by row type; types other than 1 and 2 bind nothing.
     */
    public void bindItem(BaseViewHolder holder, PayData.Price price) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(price, "price");
        switch (holder.getItemViewType()) {
            case 1: {
                // defaultSelect 1 selects both the card and its price view; other values clear
                // them, which resets recycled cards.
                holder.getView(R.id.root_view).setSelected(price.getDefaultSelect() == 1);
                View moneyView = holder.getView(R.id.money);
                moneyView.setSelected(price.getDefaultSelect() == 1);
                // Selected cards use 3 and others 1 for the non-zero spacing arguments, matching
                // PayPriceAdapter.
                int top = price.getDefaultSelect() == 1 ? 3 : 1;
                Intrinsics.checkNotNull(moneyView);
                ViewUtils.setSpacing(moneyView, top, 0, top, top);
                // A preformatted price wins; otherwise money is shown through item_pay_money only
                // when AbsPayActivity allows showing money, else blanked.
                if (TextUtils.isEmpty(price.getFormattedPrice())) {
                    holder.setText(R.id.money,
                            AbsPayActivity.Companion.shouldShowMoney() ? activity.getString(R.string.item_pay_money, price.getMoney()) : "");
                } else {
                    holder.setText(R.id.money, price.getFormattedPrice());
                }
                // Days are passed as a string into item_pay_vip_text.
                holder.setText(R.id.days, activity.getString(R.string.item_pay_vip_text, String.valueOf(price.getDays())));
            }
            break;
            case 2: {
                // Renewal cards select only the root view; the price view keeps the state and
                // spacing of its layout.
                holder.getView(R.id.root_view).setSelected(price.getDefaultSelect() == 1);
                if (TextUtils.isEmpty(price.getFormattedPrice())) {
                    holder.setText(R.id.money,
                            AbsPayActivity.Companion.shouldShowMoney() ? activity.getString(R.string.item_pay_money, price.getMoney()) : "");
                } else {
                    holder.setText(R.id.money, price.getFormattedPrice());
                }
                // Title and tips wrap the period text from the two helpers in their own format
                // strings.
                holder.setText(R.id.title, activity.getString(com.milafen.common.R.string.vip_continue_title, getTitlePeriod(price, this)));
                holder.setText(R.id.tips, activity.getString(com.milafen.common.R.string.vip_continue_tips_pay, getTipsPeriod(price, this)));
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Called by the base adapter for each position; the item must be a PayData.Price or the
        // cast throws ClassCastException.
        bindItem(holder, (PayData.Price) item);
    }
}
