/*
 * Holds a page counter and declares the first-page and next-page loads. BaseRefreshActivity calls
 * these loads and reads each success Boolean as its no-more-data flag.
 */
package com.milafen.user.history;

import com.milafen.network.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseRefreshViewModel extends BaseViewModel {

    /**
     * Starts at 1. Only subclasses and callers move it, through setPage.
     */
    private int page = 1;

    public final int getPage() {
        return page;
    }

    public final void setPage(int i) {
        page = i;
    }

    public abstract void getFirstPageData(Function1<? super Boolean, Unit> onSuccess, Function1<? super Boolean, Unit> onFailure);

    public abstract void getNextPageData(Function1<? super Boolean, Unit> onSuccess);
}
