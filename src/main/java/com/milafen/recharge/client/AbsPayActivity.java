/*
 * Base screen for a recharge page that lists price groups, lets the user pick one and starts a
 * payment through the view model. onCreate subscribes to the view model's pay data and then
 * requests it with freshPayData(0). Each delivery marks the default money in PayInfoStore, fills
 * the adapter, and queries formatted prices and then gifts, after which the static dataLoaded flag
 * flips and the list redraws. Subclasses build the views in createViewHolder, called from
 * initViews, which must run before onCreate sets up the loading page. Subclasses also react to
 * payment in onPayStarted; the OK button, selectPrice and the countdown all end in submitPay.
 */
package com.milafen.recharge.client;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.base.BaseMvvmActivity;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.PayData;
import com.milafen.common.model.PayDataConstruct;
import com.milafen.common.model.WrapPayBean;
import com.milafen.common.provider.RechargeServiceProvider;
import com.milafen.common.view.LoadingPage;
import com.milafen.recharge.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Analytics;
import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CountdownTimer;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PageCallback;
import kotlin.TuplesKt;
import unnamed.PayInfoStore;
import unnamed.LayoutDirectionHelper;
import unnamed.SpacingItemDecoration;
import unnamed.UiEvent;
import unnamed.EventBus;
import unnamed.Logger;
import kotlin.Unit;
import unnamed.ViewUtils;

/**
 * The base class is always bound to PayViewModel, whatever VM is, so every getMViewModel() result
 * here is cast to PayViewModel.
 */
public abstract class AbsPayActivity<DB extends ViewBinding, VM extends ViewModel>
        extends BaseMvvmActivity<DB, PayViewModel>
        implements PageCallback, BaseQuickAdapter.OnItemClickListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Static, so it is shared by every instance of every subclass: refreshPayList sets it to true
     * once a price query has answered, and nothing in this class sets it back to false.
     */
    public static boolean dataLoaded;

    /**
     * Created by the subclass during initViews and null until then, so any use of the list, button
     * or content view before initViews fails.
     */
    public AbsPayActivity.ViewHolder viewHolder;
    public PayGroupAdapter payWrapAdapter;

    public LoadingPage loadingPage;
    /**
     * Set once submitPay finds pay data and never cleared here; the countdown reads it so an
     * automatic payment doesn't follow one the user already started.
     */
    public boolean payRequested;
    /**
     * True only between onResume and onPause.
     */
    public boolean resumed;

    public static final boolean getDataLoaded() {
        return dataLoaded;
    }

    public abstract AbsPayActivity.ViewHolder createViewHolder();

    public abstract void onPayStarted(PayData.Price price);

    @Override
    public void initViews(Bundle bundle) {
        // The subclass decides the layout; everything below reads the list and the OK button from
        // this holder.
        viewHolder = createViewHolder();
        AbsPayActivity.ViewHolder holder = viewHolder;
        RecyclerView recyclerView = holder.getRecyclerView();
        recyclerView.addItemDecoration(new SpacingItemDecoration(15, 0, 2, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PayGroupAdapter adapter = new PayGroupAdapter(this);
        recyclerView.setAdapter(adapter);
        // The adapter reports item clicks back to this activity, which implements
        // BaseQuickAdapter.OnItemClickListener.
        adapter.setListener(this);
        payWrapAdapter = adapter;
        ViewUtils.click(viewHolder.getOkButton(), button -> {
            submitPay();
            return Unit.INSTANCE;
        });
    }

    // Counts the OK button down from ten seconds, then pays automatically if nothing was paid and the page is in front.
    public final void startCountdown() {
        // Ticks every 1000 ms; each tick appends the remaining seconds to the OK text, so 7 shows
        // the text followed by "(7s)".
        CountdownTimer.start(1000L, 10, LifecycleOwnerKt.getLifecycleScope(this), seconds -> {
            viewHolder.getOkButton().setText(
                    getString(R.string.half_full_ok_button_text) + "(" + seconds + "s)"
            );
            return Unit.INSTANCE;
        }, null, () -> {
            // Skips the automatic payment when the user already paid or the page is in the
            // background; the button text is restored to its plain form in both cases.
            if (!payRequested && resumed) {
                submitPay();
                Analytics.track(
                        TuplesKt.to("page", "半屏充值页面"),
                        TuplesKt.to("block", "自动跳转充值页面")
                );
            }
            viewHolder.getOkButton().setText(getString(R.string.half_full_ok_button_text));
            return Unit.INSTANCE;
        }, 16, null);
    }

    public void freshPayData(int i) {
        PayViewModel viewModel = (PayViewModel) getMViewModel();
        viewModel.freshData(i);
    }

    public void bindPayData(PayData data) {
        // Null data leaves the current list untouched.
        if (data != null) {
            PayGroupAdapter payGroupAdapter = payWrapAdapter;
            payGroupAdapter.setNewData(data.getItems());
        }
    }

    @Override
    public void onBackPressed() {
        // Posts a CLOSE result before the activity finishes, so listeners learn the page closed
        // without a payment.
        EventBus.INSTANCE.post(
                new UiEvent.RechargeResultEvent(RechargeServiceProvider.PayResult.CLOSE, null, 2, null),
                0L
        );
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((PayViewModel) getMViewModel()).onCreate(this);
        ((PayViewModel) getMViewModel()).getPayData().observe(this, new LiveDataFunctionObserver(value -> {
            PayData priceData = (PayData) value;
            if (priceData != null) {
                Iterable items = priceData.getItems();
                if (items != null) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        WrapPayBean bean = (WrapPayBean) iterator.next();
                        Iterable items2 = bean.getItems();
                        Iterator iterator2 = items2.iterator();
                        while (iterator2.hasNext()) {
                            PayData.Price price = (PayData.Price) iterator2.next();
                            // Each price flagged as default writes its money into PayInfoStore, so
                            // if several are flagged the last one wins.
                            if (price.getDefaultSelect() == 1) {
                                PayInfoStore store = PayInfoStore.INSTANCE;
                                String money = price.getMoney();
                                store.setSelectedMoney(money);
                            }
                        }
                    }
                }
            }
            getLoadingPage().removeFromParent();
            bindPayData(priceData);
            if (priceData != null) {
                PayViewModel viewModel = (PayViewModel) getMViewModel();
                Iterable payItems = priceData.getItems();
                // Flattens every group's prices into one list, so groups of 2 and 3 prices give
                // one query of 5.
                ArrayList list = new ArrayList();
                for (Object bean : payItems) {
                    CollectionsKt.addAll(list, ((WrapPayBean) bean).getItems());
                }
                viewModel.queryPrices(list, priceResult -> {
                    PayDataConstruct.FormattedPriceResult formattedPriceResult = (PayDataConstruct.FormattedPriceResult) priceResult;
                    Logger.log("formattedPriceResult->" + formattedPriceResult);
                    // The adapter refresh is posted to the UI thread because this callback may
                    // arrive on another thread; gifts are queried only after the price query
                    // answers.
                    runOnUiThread(() -> refreshPayList(this));
                    PayViewModel model = (PayViewModel) getMViewModel();
                    model.queryGifts(priceData.getPayGiftList());
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }));
        // Reads viewHolder, so initViews must already have run; the reload action refetches with
        // the same argument as the first load.
        loadingPage = new LoadingPage(this, viewHolder.getContentView());
        getLoadingPage().setReloadAction(() -> {
            reloadPayData(this);
        });
        freshPayData(0);
    }

    @Override
    public void onDestroy() {
        ((PayViewModel) getMViewModel()).onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }

    public final LoadingPage getLoadingPage() {
        LoadingPage i = loadingPage;
        if (i != null) {
            return i;
        }
        // Reached when the loading page is read before onCreate has built it.
        Intrinsics.throwUninitializedPropertyAccessException("loadingPage");

        return null;
    }

    public final void setLoadingPage(LoadingPage loadingPage) {
        Intrinsics.checkNotNullParameter(loadingPage, "<set-?>");
        this.loadingPage = loadingPage;
    }

    public final void submitPay() {
        // Reads the latest pay data; with none loaded yet, nothing happens and payRequested stays
        // false.
        PayData data = (PayData) ((PayViewModel) getMViewModel()).getPayData().getValue();
        if (data != null) {
            payRequested = true;

            Iterable items = data.getItems();
            ArrayList list = new ArrayList();
            for (Object o : items) {
                CollectionsKt.addAll(list, ((WrapPayBean) o).getItems());
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                PayData.Price selectedPrice = (PayData.Price) iterator.next();
                // A payment is requested for each price whose defaultSelect is 1; selectPrice
                // clears the other flags before setting one.
                if (selectedPrice.getDefaultSelect() == 1) {
                    PayInfoStore.INSTANCE.setSelectedPrice(selectedPrice.getFormattedPrice());

                    // Tags the payment with one of two labels, chosen by whether this page is the
                    // full-screen subclass.
                    EasouHelp.INSTANCE.setTagValue(AbsPayActivity.this instanceof FullPayActivity
                            ? "全屏充值"
                            : "半屏充值"
                    );

                    PayViewModel viewModel = (PayViewModel) getMViewModel();
                    // An empty string is passed as the third argument, and the app fee id is sent
                    // as text.
                    viewModel.pay(
                            selectedPrice.getMoney(),
                            selectedPrice.getProductId(),
                            "",
                            selectedPrice.getType(),
                            selectedPrice.getAppFeeId().toString()
                    );
                    onPayStarted(selectedPrice);
                }
            }
        }
    }

    public final void selectPrice(PayData.Price price) {
        Intrinsics.checkNotNullParameter(price, "price");

        // Re-flags only when the tapped price isn't already selected; in either case the tap then
        // starts a payment.
        if (price.getDefaultSelect() == 0) {
            Iterable iterable = payWrapAdapter.getData();
            Intrinsics.checkNotNullExpressionValue(iterable, "getData(...)");
            ArrayList list = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                CollectionsKt.addAll(list, ((WrapPayBean) iterator.next()).getItems());
            }

            // Clears the flag on every price in every group first, so only the tapped price is
            // left flagged.
            iterator = list.iterator();
            while (iterator.hasNext()) {
                ((PayData.Price) iterator.next()).setDefaultSelect(0);
            }

            price.setDefaultSelect(1);
            payWrapAdapter.notifyDataSetChanged();
        }

        submitPay();
    }

    public final void showLoading2() {
        getLoadingPage().showSettingPage();
    }

    /**
     * Called from the price-query callback: marks the data as loaded, so shouldShowMoney returns
     * true for all pages, then redraws every row.
     */
    public static final void refreshPayList(AbsPayActivity this$0) {
        dataLoaded = true;

        this$0.payWrapAdapter.notifyDataSetChanged();
    }

    public static final void reloadPayData(AbsPayActivity this$0) {
        this$0.freshPayData(0);
    }

    /**
     * Holds the three views a subclass supplies; equality and hash code follow all three views.
     */
    public static final class ViewHolder {
        public final ViewGroup contentView;
        public final RecyclerView recyclerView;
        public final TextView okButton;

        public ViewHolder(ViewGroup contentView, RecyclerView recyclerView, TextView okButton) {
            Intrinsics.checkNotNullParameter(contentView, "contentView");
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(okButton, "okButton");
            this.contentView = contentView;
            this.recyclerView = recyclerView;
            this.okButton = okButton;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ViewHolder)) {
                return false;
            }
            AbsPayActivity.ViewHolder other = (AbsPayActivity.ViewHolder) o1;
            if (!Intrinsics.areEqual(contentView, other.contentView)) {
                return false;
            }
            if (!Intrinsics.areEqual(recyclerView, other.recyclerView)) {
                return false;
            }
            if (!Intrinsics.areEqual(okButton, other.okButton)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((contentView.hashCode() * 31) + recyclerView.hashCode()) * 31) + okButton.hashCode();
        }

        @Override
        public String toString() {
            return "AbsViewHolder(contentView=" + contentView + ", recyclerView=" + recyclerView + ", okButton=" + okButton + ")";
        }

        public final TextView getOkButton() {
            return okButton;
        }

        public final RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public final ViewGroup getContentView() {
            return contentView;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Whether a price without a Play price shows the server's money: only once Play has
         * answered the price query (or failed to), so the list doesn't switch texts meanwhile.
         */
        public final boolean shouldShowMoney() {
            return AbsPayActivity.getDataLoaded();
        }
    }

    /**
     * Rows after the first get topSpacing above them, and each column except the first gets
     * spacing on its leading side.
     */
    public static final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spanCount;
        public final int spacing;
        public final int topSpacing;

        public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.topSpacing = topSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            int childAdapterPosition = parent.getChildAdapterPosition(view);

            // With spanCount 3, position 4 is past the first row (4 >= 3) and in column 1 (4 % 3 =
            // 1), so it gets both top and side spacing, while position 0 gets neither.
            if (childAdapterPosition >= spanCount) {
                outRect.top = topSpacing;
            }

            if (childAdapterPosition % spanCount > 0) {
                LayoutDirectionHelper params = LayoutDirectionHelper.INSTANCE;
                // In right-to-left layouts the leading side is the right edge.
                if (params.isRtl()) {
                    outRect.right = spacing;
                } else {
                    outRect.left = spacing;
                }
            }
        }
    }
}
