/*
 * Maps this module's data-binding layout ids and root tags to their binding classes, and lists two
 * other mappers as dependencies. LAYOUT_NAMES and layouts() are parallel arrays: index i of one
 * pairs with index i of the other and with case i of the switch in getDataBinder. getDataBinder,
 * getLayoutId and indexOf all rely on that pairing. getDataBinder finds the index first, then
 * checks the root view's tag against the name at that index before it builds the binding.
 */
package com.milafen.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milafen.main.databinding.FragmentChatBindingImpl;
import com.milafen.main.databinding.FragmentCollectBindingImpl;
import com.milafen.main.databinding.FragmentCollectHistoryBindingImpl;
import com.milafen.main.databinding.FragmentHistoryBindingImpl;
import com.milafen.main.databinding.FragmentHomeBindingImpl;
import com.milafen.main.databinding.FragmentHomeWebBindingImpl;
import com.milafen.main.databinding.FragmentListBindingImpl;
import com.milafen.main.databinding.FragmentMineBindingImpl;
import com.milafen.main.databinding.FragmentRewardsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The data-binding layouts of this module: each root carries the tag "layout/<name>_0". */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keep this order in step with layouts() and the switch; for example, index 4 is
   * "fragment_home", R.layout.fragment_home and FragmentHomeBindingImpl.
   */
  private static final String[] LAYOUT_NAMES = {"fragment_chat", "fragment_collect", "fragment_collect_history",
      "fragment_history", "fragment_home", "fragment_home_web", "fragment_list", "fragment_mine", "fragment_rewards"};

  /**
   * A new array is built on every call, so the layout ids are read when the method runs, not once
   * when the class loads.
   */
  private static int[] layouts() {
    return new int[] {R.layout.fragment_chat, R.layout.fragment_collect, R.layout.fragment_collect_history,
        R.layout.fragment_history, R.layout.fragment_home, R.layout.fragment_home_web, R.layout.fragment_list,
        R.layout.fragment_mine, R.layout.fragment_rewards};
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 fits the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milafen.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not among the nine gives -1, and the method returns null, meaning this mapper does not
    // own that layout.
    int index = indexOf(layoutId);
    if (index < 0) {
      return null;
    }
    // The root's tag names the layout it was inflated from, so a view without one cannot be
    // checked.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For index 6 the expected tag is "layout/fragment_list_0"; a root tagged
    // "layout/fragment_list_1" or with another layout's tag throws.
    if (!("layout/" + LAYOUT_NAMES[index] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new FragmentChatBindingImpl(component, view);
      case 1: return new FragmentCollectBindingImpl(component, view);
      case 2: return new FragmentCollectHistoryBindingImpl(component, view);
      case 3: return new FragmentHistoryBindingImpl(component, view);
      case 4: return new FragmentHomeBindingImpl(component, view);
      case 5: return new FragmentHomeWebBindingImpl(component, view);
      case 6: return new FragmentListBindingImpl(component, view);
      case 7: return new FragmentMineBindingImpl(component, view);
      // Only index 8 (fragment_rewards) reaches default, because indexOf returns 0 to 8, and the
      // -1 case has already returned above.
      default: return new FragmentRewardsBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout of this module has a merge root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan: "layout/fragment_mine_0" matches at i = 7 and returns R.layout.fragment_mine.
    // An unknown or null tag matches nothing and returns 0.
    for (int i = 0; i < LAYOUT_NAMES.length; i++) {
      if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
        return layouts()[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the BR id 0 has a name, "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Returns the first index whose layout id matches, or -1 when none of the nine does.
   */
  private static int indexOf(int layoutId) {
    int[] ids = layouts();
    for (int i = 0; i < ids.length; i++) {
      if (ids[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }
}
