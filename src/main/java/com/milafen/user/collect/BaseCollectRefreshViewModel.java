/*
 * Abstract paging source for the collect list screens: the activity calls getFirstPageData on
 * first load and on refresh, and getNextPageData on load-more. page starts at 1 and changes only
 * through setPage.
 */
package com.milafen.user.collect;

import com.milafen.network.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;

public abstract class BaseCollectRefreshViewModel extends BaseViewModel {

    private int page = 1;

    public final int getPage() { return page; }

    public final void setPage(int page) { this.page = page; }

    /**
     * 加载第一页数据
     */
    public abstract void getFirstPageData(
            final Function1 onSuccess,
            final Function1 onFailure
    );

    /**
     * 加载下一页数据
     */
    public abstract void getNextPageData(
            final Function1 onSuccess
    );
}
