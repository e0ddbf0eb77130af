/*
 * Connects this module to the data binding framework without binding any layouts itself. Its own
 * lookups return null, 0 or only "_all", so actual bindings come from the three mappers listed in
 * collectDependencies.
 */
package com.milafen.es_login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

	// Layout ids that this module binds itself; empty here
	public static final SparseIntArray getDataBtiTarget = new SparseIntArray(0);

	@Override
	public List collectDependencies() {
		// The capacity of 3 matches the three mappers added below, and the list passes them to the
		// framework in this order.
		ArrayList arrayList = new ArrayList(3);
		arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		arrayList.add(new com.milafen.common.DataBinderMapperImpl());
		arrayList.add(new com.milafen.network.DataBinderMapperImpl());
		return arrayList;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// While the map stays empty, get returns 0 and this check never throws, so the method
		// returns null.
		if (getDataBtiTarget.get(layoutId) > 0 && view.getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
		// Null and empty arrays are ruled out before viewArr[0] is read, so this check cannot go
		// out of bounds.
		if (viewArr == null || viewArr.length == 0 || getDataBtiTarget.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
			return null;
		}

		throw new RuntimeException("view must have a tag");
	}

	@Override
	public int getLayoutId(String tag) {
		return 0;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Only id 0 maps to a name; any other id gives null.
		return localId == 0 ? "_all" : null;
	}
}
