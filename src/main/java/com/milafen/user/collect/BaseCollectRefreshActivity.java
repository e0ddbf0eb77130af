/*
 * Runs a paged list screen with pull-to-refresh and load-more. initViews builds the adapter and a
 * vertical list, starts the first load, then wires both gestures to the view model, whose
 * callbacks return a Boolean that each handler passes straight to setNoMoreData. The first load
 * covers contentView with a LoadingPage and, on success, adds the subclass's empty view;
 * pull-to-refresh skips the loading page.
 */
package com.milafen.user.collect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.base.BaseMvvmActivity;
import com.milafen.common.view.EmptyRecyclerView;
import com.milafen.common.view.LoadingPage;
import com.milafen.user.databinding.ActivityCollectRefreshViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public abstract class BaseCollectRefreshActivity<DB extends ViewBinding, VM extends BaseCollectRefreshViewModel, VH extends RecyclerView.ViewHolder>
        extends BaseMvvmActivity<ActivityCollectRefreshViewBinding, VM> {

    /**
     * Set once in initViews from createAdapter and read through getAdapter.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Null until the first loadFirstPage call, which creates it over contentView; later calls
     * reuse the same instance.
     */
    public LoadingPage loadingPage;

    public final RecyclerView.Adapter getAdapter() {
        if (adapter != null) {
            return adapter;
        }
        // 未设置 Adapter 时抛出未初始化异常
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        // Not reached in practice, since the call above throws; Java still needs a return
        // statement here.
        return null;
    }

    public final void setAdapter(RecyclerView.Adapter adapter) { this.adapter = adapter; }

    /** 子类提供具体的 Adapter */
    public abstract RecyclerView.Adapter createAdapter();

    /** 子类提供空视图，第一页加载成功后添加到内容区 */
    public abstract View createEmptyView();

    /**
     * Installed as the loading page's reload action, so a retry reruns the whole first-page load,
     * loading page included.
     */
    private void reloadFirstPage() {
        loadFirstPage();
    }

    /**
     * Pull-to-refresh success ends the refresh animation and re-enables both gestures. It returns
     * Unit because the view model callbacks are Kotlin Function1 values.
     */
    private Unit handleRefreshSuccess(boolean hasMore) {
        SmartRefreshLayout srl = getBinding().smartRefreshLayout;
        srl.finishRefresh();
        srl.setEnableRefresh(true);
        srl.setEnableLoadMore(true);
        srl.setNoMoreData(hasMore);
        return Unit.INSTANCE;
    }

    private Unit handleFirstPageSuccess(boolean hasMore) {
        SmartRefreshLayout srl = getBinding().smartRefreshLayout;
        srl.finishRefresh();
        srl.setEnableRefresh(true);
        srl.setEnableLoadMore(true);
        srl.setNoMoreData(hasMore);

        // Each successful first load creates a new empty view, adds it to contentView and
        // registers it with the list.
        View emptyView = createEmptyView();
        getBinding().contentView.addView(emptyView);
        getBinding().recyclerView.setEmptyView(emptyView);

        if (loadingPage != null) {
            loadingPage.hide();
        }
        return Unit.INSTANCE;
    }

    private Unit handleNextPageResult(boolean hasMore) {
        SmartRefreshLayout srl = getBinding().smartRefreshLayout;
        srl.finishLoadMore();
        srl.setNoMoreData(hasMore);
        return Unit.INSTANCE;
    }

    /**
     * The loading page switches to its setting page only when the flag is false; with true it
     * keeps its current state.
     */
    private Unit handleFirstPageFailure(boolean hasMore) {
        if (!hasMore && loadingPage != null) {
            loadingPage.showSettingPage();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the pull-to-refresh path. A failure only ends the refresh as failed, so the list
     * and the loading page stay as they were.
     */
    public final void requestFirstPage() {
        getViewModel().getFirstPageData(
                (given) -> handleRefreshSuccess((Boolean) given),
                (given) -> {
                    getBinding().smartRefreshLayout.finishRefresh(false);
                    return Unit.INSTANCE;
                }
        );
    }

    public final void loadFirstPage() {
        if (loadingPage == null) {
            loadingPage = new LoadingPage(this, getBinding().contentView);
        }
        loadingPage.showLoading();
        loadingPage.setReloadAction(this::reloadFirstPage);

        // Both callbacks cast their argument to Boolean, so the view model must pass a non-null
        // Boolean or the cast or unboxing fails.
        getViewModel().getFirstPageData(
                (given) -> handleFirstPageSuccess((Boolean) given),
                (given) -> handleFirstPageFailure((Boolean) given)
        );
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before getAdapter below, which throws while adapter is still null.
        setAdapter(createAdapter());
        final EmptyRecyclerView recyclerView = getBinding().recyclerView;
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(getAdapter());

        loadFirstPage();

        getBinding().smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            requestFirstPage();
        });

        getBinding().smartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // Load-more only ends the footer animation and updates the no-more-data flag; this
            // path has no failure callback.
            getViewModel().getNextPageData((given) -> handleNextPageResult((Boolean) given));
        });
    }
}
