package com.milafen.main.ui.collect.viewmodel;

import com.milafen.network.viewmodel.BaseViewModel;

/**
 * 收藏与观看历史主界面 ViewModel
 */

public abstract class CollectHistoryViewModel extends BaseViewModel {

}
