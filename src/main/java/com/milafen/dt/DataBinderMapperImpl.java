/*
 * Supplies the data-binding mapper for this package, but it binds no layouts of its own: every
 * lookup returns null, 0 or no name, so real bindings come from the nine mappers it lists as
 * dependencies. As shown, layoutIdMap is created empty, so get returns 0 for every id and the tag
 * checks are skipped.
 */
package com.milafen.dt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milafen.campaign.DataBinderMapperImpl());
    result.add(new com.milafen.common.DataBinderMapperImpl());
    result.add(new com.milafen.es_login.DataBinderMapperImpl());
    result.add(new com.milafen.main.DataBinderMapperImpl());
    result.add(new com.milafen.network.DataBinderMapperImpl());
    result.add(new com.milafen.recharge.DataBinderMapperImpl());
    result.add(new com.milafen.shortvidieo.DataBinderMapperImpl());
    result.add(new com.milafen.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any unmapped layoutId skips the tag check
    // and falls through to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even when a tag is present, no binding is built here; null leaves the layout to the
    // dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error is raised.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag maps to a layout in this mapper, and 0 stands for unknown.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
