/*
 * Runs a paged list screen on a RecyclerView inside a SmartRefreshLayout, with the data work left
 * to a BaseRefreshViewModel. initViews gets the adapter from the subclass, sets up the list and
 * starts the first load behind a LoadingPage. Pull-to-refresh calls loadFirstPage again, and
 * load-more asks the view model for the next page. Each success callback receives a Boolean, which
 * it passes to setNoMoreData. Subclasses supply only createAdapter and createEmptyView.
 */
package com.milafen.user.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.base.BaseMvvmActivity;
import com.milafen.common.view.EmptyRecyclerView;
import com.milafen.common.view.LoadingPage;
import com.milafen.user.databinding.ActivityRefreshViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

public abstract class BaseRefreshActivity<DB extends ViewBinding, VM extends BaseRefreshViewModel, VH extends RecyclerView.ViewHolder> extends BaseMvvmActivity<ActivityRefreshViewBinding, VM> {
    /**
     * Created on the first loadFirstPageWithLoading call and reused by later calls, so its reload
     * action is set again on the same instance.
     */
    public LoadingPage loadingPage;
    public RecyclerView.Adapter adapter;


    @Override
    public void initViews(Bundle bundle) {
        // The adapter field must be filled before recyclerView.setAdapter, which reads it back
        // through getAdapter.
        setAdapter(createAdapter());
        EmptyRecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(getAdapter());
        loadFirstPageWithLoading();

        // Pull-to-refresh reloads without the loading page. The result only ends the refresh
        // animation and updates the no-more-data state.
        getBinding().smartRefreshLayout.setOnRefreshListener(it -> loadFirstPage());
        getBinding().smartRefreshLayout.setOnLoadMoreListener(it -> {
            getViewModel().getNextPageData(it1 -> {
                onLoadMoreSuccess((Boolean) it1);
                return Unit.INSTANCE;
            });
        });
    }

    public final void loadFirstPage() {
        // The first callback gets the view model's Boolean, which onFirstPageSuccess passes to
        // setNoMoreData. The second callback goes to onFirstPageFailed.
        getViewModel().getFirstPageData(args0 -> {
            onFirstPageSuccess((Boolean) args0);
            return Unit.INSTANCE;
        }, args0 -> {
            onFirstPageFailed((Boolean) args0);
            return Unit.INSTANCE;
        });
    }

    public final void loadFirstPageWithLoading() {
        if(loadingPage == null) {
            loadingPage = new LoadingPage(this, getBinding().contentView);
        }
        loadingPage.showLoading();
        // Retrying from the loading page calls this same method again, so a retry shows loading
        // and requests the first page again.
        loadingPage.setReloadAction(() -> {
            loadFirstPageWithLoading();
        });

        getViewModel().getFirstPageData(args0 -> {

            onFirstPageSuccessWithEmpty((Boolean) args0);
            return Unit.INSTANCE;
        }, args0 -> {
            // The setting page appears only when the failure flag is false. With true, the loading
            // view stays as it was.
            if(!(boolean)args0 && loadingPage != null) {
                loadingPage.showSettingPage();
            }
            return Unit.INSTANCE;
        });
    }



    private Unit onFirstPageFailed(boolean args0) {
        return Unit.INSTANCE;
    }

    private Unit onFirstPageSuccess(boolean args0) {
        SmartRefreshLayout smartRefreshLayout = getBinding().smartRefreshLayout;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setEnableLoadMore(true);
        // true marks the list as complete, so SmartRefreshLayout stops offering load-more until
        // the next first-page load resets it.
        smartRefreshLayout.setNoMoreData(args0);

        return Unit.INSTANCE;
    }

    private Unit onFirstPageSuccessWithEmpty(boolean args0) {
        SmartRefreshLayout smartRefreshLayout = getBinding().smartRefreshLayout;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setNoMoreData(args0);
        // Each call builds a new view from createEmptyView, adds it to contentView and registers
        // it as the list's empty view.
        View view = createEmptyView();
        getBinding().contentView.addView(view);
        getBinding().recyclerView.setEmptyView(view);
        if(loadingPage != null) {
            loadingPage.hide();
        }
        return Unit.INSTANCE;
    }

    private Unit onLoadMoreSuccess(boolean args0) {
        SmartRefreshLayout smartRefreshLayout = getBinding().smartRefreshLayout;
        // Ends the load-more animation. The flag then decides whether more pages can still be
        // requested.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.setNoMoreData(args0);
        return Unit.INSTANCE;
    }

    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public abstract RecyclerView.Adapter createAdapter();

    public abstract View createEmptyView();
}
