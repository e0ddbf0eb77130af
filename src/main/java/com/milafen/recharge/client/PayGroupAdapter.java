/*
 * Shows payment groups as rows, each holding its own nested RecyclerView of price options. A row's
 * view type picks its layout: 2 is a two-column gold grid and 1 is a single-column VIP list. Every
 * bind builds a fresh PayPriceAdapter or VipPayAdapter over the wrapper's items. The outer adapter
 * registers itself as each inner adapter's click listener, so every option tap passes through
 * onItemClick before reaching the listener given to setListener. That listener is read at tap
 * time, so one set after binding still receives taps.
 */
package com.milafen.recharge.client;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.base.BaseActivity;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.WrapPayBean;
import com.milafen.recharge.R;

import unnamed.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.SpacingItemDecoration;

public final class PayGroupAdapter extends BaseMultiItemQuickAdapter
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Context handed to the inner adapters and to their layout managers.
     */
    public BaseActivity activity;

    /**
     * Column count shared by the gold grid's layout manager and its spacing decoration, so the two
     * always agree; fixed at 2.
     */
    public final int spanCount;

    /**
     * Starts with no data, since null is passed to super; rows are supplied later through the base
     * adapter. Type 2 maps to the gold grid row layout and type 1 to the VIP list row layout.
     */
    public PayGroupAdapter(BaseActivity activity) {
        super(null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        spanCount = 2;

        addItemType(2, R.layout.item_pay_list_gold);
        addItemType(1, R.layout.item_pay_list_vip);
    }

    /**
     * Outer receiver of option taps; while it is null, taps are dropped.
     */
    public BaseQuickAdapter.OnItemClickListener listener;

    public final void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Forwards only when a listener exists and EasouHelp.isFastClickDefault returns false. The
        // adapter, view and position are those of the inner adapter, so position indexes the
        // tapped row's item list, not the group list.
        if (listener != null && !EasouHelp.isFastClickDefault(EasouHelp.INSTANCE, 0, 1, null)) {
            listener.onItemClick(adapter, view, position);
        }
    }

    /**
     * Binds one group row by rebuilding its inner list; rows of any view type other than 1 or 2
     * are left as inflated.
     */
    public void bindItem(BaseViewHolder holder, WrapPayBean wrapPayBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(wrapPayBean, "wrapPayBean");
        switch (holder.getItemViewType()) {
            case 2: {
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                if (recyclerView != null) {
                    // Recycled holders keep their decorations, so adding one only when none exists
                    // stops spacing from stacking up on every rebind. The gold grid gets 15 dp
                    // gaps both ways across its 2 columns.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(
                                new AbsPayActivity.GridSpacingItemDecoration(spanCount, DimensionUtils.dpToPx(15.0F),
                                        DimensionUtils.dpToPx(15.0F)));
                    }
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));
                    // A new inner adapter on each bind replaces whatever list the recycled holder
                    // showed before.
                    PayPriceAdapter payPriceAdapter = new PayPriceAdapter(activity, wrapPayBean.getItems());
                    recyclerView.setAdapter(payPriceAdapter);
                    payPriceAdapter.setOnItemClickListener(this);
                }
            }
            break;
            case 1: {
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                if (recyclerView != null) {
                    if (recyclerView.getItemDecorationCount() == 0) {
                        // Same one-time guard as the gold grid, but the VIP list gets a
                        // SpacingItemDecoration instead.
                        recyclerView.addItemDecoration(new SpacingItemDecoration(15, 0, 2, null));
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    VipPayAdapter vipPayAdapter = new VipPayAdapter(activity, wrapPayBean.getItems());
                    recyclerView.setAdapter(vipPayAdapter);
                    vipPayAdapter.setOnItemClickListener(this);
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Called by the base adapter for each row; an item that is not a WrapPayBean fails the
        // cast with ClassCastException.
        bindItem(holder, (WrapPayBean) item);
    }
}
