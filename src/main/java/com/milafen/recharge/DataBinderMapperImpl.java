package com.milafen.recharge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.pc0;
import unnamed.qc0;

public class DataBinderMapperImpl extends pc0 {

  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override
  public List<pc0> a() {
    ArrayList<pc0> result = new ArrayList<pc0>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milafen.common.DataBinderMapperImpl());
    result.add(new com.milafen.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(qc0 component, View view, int layoutId) {
    if (layoutIdMap.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding c(qc0 component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
