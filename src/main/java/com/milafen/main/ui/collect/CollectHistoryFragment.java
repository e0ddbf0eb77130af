/*
 * Hosts a two-page ViewPager2 holding a collect list and a viewing history, each page built with a
 * reference back to this fragment, and routes edit-mode requests to those pages. initViews fills
 * fragmentList, hands that same list to CollectHistoryPagerAdapter, and records the selected page
 * in currentFragment from the pager's page callback. The edit-mode methods then dispatch either to
 * currentFragment or to every page of one type. updateEditUi(boolean, boolean) switches the tabs,
 * the edit button and swiping for edit mode. Most methods that read currentFragment or
 * fragmentList throw UninitializedPropertyAccessException while that field is null.
 */
package com.milafen.main.ui.collect;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.milafen.common.base.BaseDataBindFragment;
import com.milafen.main.R;
import com.milafen.main.databinding.FragmentCollectHistoryBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StatusBarHelper;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class CollectHistoryFragment extends BaseDataBindFragment<FragmentCollectHistoryBinding> {

    /**
     * Pages in pager order, with the collect page at 0 and the history page at 1. It is a raw list
     * of Fragment, null until initViews runs, and the same object the adapter reads.
     */
    public ArrayList fragmentList;
    public CollectHistoryPagerAdapter adapter;
    /**
     * The page last reported by onPageSelected. It stays null until that callback runs, and while
     * it is null the edit-mode dispatchers throw through Intrinsics.
     */
    public Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pages that the child fragment manager restores take this fragment too, as initViews
        // builds them.
        getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // Matches on the fully qualified class name the manager saved, so a restored page
                // gets the constructor that takes this host.
                if (className.equals(CollectFragment.class.getName())) {
                    return new CollectFragment(CollectHistoryFragment.this);
                }
                if (className.equals(HistoryFragment.class.getName())) {
                    return new HistoryFragment(CollectHistoryFragment.this);
                }
                // Any other class falls back to the default factory, which needs a no-argument
                // constructor.
                return super.instantiate(classLoader, className);
            }
        });
        // The factory is installed first because super.onCreate restores the saved child
        // fragments, and they must be created through it.
        super.onCreate(savedInstanceState);
    }

    /**
     * 退出编辑模式
     */
    public final void exitEditMode() {
        // Dispatches by the current page's type and leaves a page of neither type alone. A null
        // currentFragment throws before any dispatch happens.
        Fragment fragment = this.currentFragment;
        Object fragmentObj;

        if (this.currentFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
            fragmentObj = null;
        } else {
            fragmentObj = fragment;
        }

        if (fragmentObj instanceof CollectFragment) {
            fragmentObj = this.currentFragment;
            if (this.currentFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                fragmentObj = null;
            }

            ((CollectFragment) fragmentObj).exitEditMode();
        } else if (fragmentObj instanceof HistoryFragment) {
            fragmentObj = this.currentFragment;
            if (this.currentFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                fragmentObj = null;
            }
            ((HistoryFragment) fragmentObj).exitEditMode();
        }

    }

    /**
     * 设置列表是否是编辑状态
     */
    public final void setCollectEditMode(boolean isEditListByManage) {
        // Applies the flag to every collect page, visible or not, by reloading its first page with
        // that flag; history pages are skipped.
        ArrayList list = this.fragmentList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
            list = null;
        }
        Iterator iterator = ((Iterable) list).iterator();

        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment instanceof CollectFragment) {
                ((CollectFragment) fragment).loadFirstPage(isEditListByManage);
            }
        }

    }

    //设置当前显示列表是否是编辑状态
    public final void setCurrentEditMode(boolean isEditListByManage) {
        // Only the visible page is touched: a collect page reloads its first page with the flag,
        // while a history page just has its edit mode set.
        Fragment fragment = this.currentFragment;
        Object fragmentObj;

        if (this.currentFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
            fragmentObj = null;
        } else {
            fragmentObj = fragment;
        }

        if (fragmentObj instanceof CollectFragment) {
            fragmentObj = this.currentFragment;
            if (this.currentFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                fragmentObj = null;
            }

            ((CollectFragment) fragmentObj).loadFirstPage(isEditListByManage);
        } else if (fragmentObj instanceof HistoryFragment) {
            fragmentObj = this.currentFragment;
            if (this.currentFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                fragmentObj = null;
            }

            ((HistoryFragment) fragmentObj).setEditMode(isEditListByManage);
        }

    }
    /**
     * 设置历史列表是否是编辑状态
     */
    public final void setHistoryEditMode(boolean isEditListByManage) {
        // Counterpart of setCollectEditMode for history pages, which take the flag through
        // setEditMode instead of a reload.
        ArrayList list = this.fragmentList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
            list = null;
        }
        Iterator iterator = ((Iterable) list).iterator();

        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment instanceof HistoryFragment) {
                ((HistoryFragment) fragment).setEditMode(isEditListByManage);
            }
        }

    }

    /**
     * 更新编辑按钮 UI 状态
     * @param isEditMode 是否处于编辑模式
     * @param isEditBtnEnable 编辑按钮是否可用
     */
    public final void updateEditUi(boolean isEditMode, boolean isEditBtnEnable) {
        // Does nothing when getBinding returns null.
        FragmentCollectHistoryBinding fragmentCollectHistoryBinding = getBinding();
        if (fragmentCollectHistoryBinding != null) {
            //根据编辑模式切换显示
            TabLayout tabLayout = fragmentCollectHistoryBinding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
            ViewUtils.setVisible(tabLayout, !isEditMode);

            ImageView editBtn = fragmentCollectHistoryBinding.btnEdit;
            Intrinsics.checkNotNullExpressionValue(editBtn, "btnEdit");
            ViewUtils.setVisible(editBtn, !isEditMode);

            //编辑按钮：可用，不可用状态
            fragmentCollectHistoryBinding.btnEdit.setImageResource(
                    isEditBtnEnable ? R.mipmap.fragment_collect_history_edit_btn_able : R.mipmap.fragment_collect_history_edit_btn_disable);
            // Icon and enabled state both follow isEditBtnEnable; for example, (false, false)
            // shows the tabs and button but gives the button the disabled icon and disables it.
            // Swiping is turned off along with the tabs in edit mode, so the selected page, and
            // with it currentFragment, cannot change while it is being edited.
            fragmentCollectHistoryBinding.btnEdit.setEnabled(isEditBtnEnable);

            //设置ViewPage2是否响应滑动事件
            fragmentCollectHistoryBinding.viewPager.setUserInputEnabled(!isEditMode);
        }
    }

    /**
     * Refreshes the edit button from the page on show: the page hands its own edit mode and
     * whether it holds items to updateEditUi(isEditMode, isEditBtnEnable).
     */
    public final void updateEditUi() {
        // A currentFragment that is null or of another type fails the instanceof checks, so unlike
        // the other dispatchers this method never throws.
        if (currentFragment instanceof CollectFragment) {
            ((CollectFragment) currentFragment).updateTitleBar(false);
        } else if (currentFragment instanceof HistoryFragment) {
            ((HistoryFragment) currentFragment).updateTitleBar(false);
        }
    }

    /**
     * Reloads the first page of every history page, visible or not.
     */
    public final void reloadHistory() {
        // Returns quietly before initViews has built the list, where the edit-mode setters would
        // throw instead.
        if (fragmentList == null) {
            return;
        }
        for (Object fragment : fragmentList) {
            if (fragment instanceof HistoryFragment) {
                ((HistoryFragment) fragment).refreshData(false);
            }
        }
    }

    /**
     * 是否编辑状态中
     */
    public final boolean isInEditMode() {
        // Asks the visible page for its own edit flag; the host keeps no edit state of its own.
        Fragment fragment = this.currentFragment;
        Object fragmentObj;
        if (this.currentFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
            fragmentObj = null;
        } else {
            fragmentObj = fragment;
        }

        if (fragmentObj instanceof CollectFragment) {
            fragmentObj = this.currentFragment;
            if (this.currentFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                fragmentObj = null;
            }
            return ((CollectFragment) fragmentObj).isEditMode();
        } else if (fragmentObj instanceof HistoryFragment) {
            fragmentObj = this.currentFragment;
            if (this.currentFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                fragmentObj = null;
            }

            return ((HistoryFragment) fragmentObj).isEditMode();
        } else {
            // Any other page type counts as not editing.
            return false;
        }

    }

    /**
     * 切换编辑模式
     */
    public final void toggleEditMode() {
        // The host does not check the page's state first; it calls enterEditMode on a page of
        // either type, and leaving edit mode goes through exitEditMode or the setters.
        Fragment fragment = this.currentFragment;
        Object fragmentObj = fragment;
        if (this.currentFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
            fragmentObj = null;
        }

        if (fragmentObj instanceof CollectFragment) {
            fragmentObj = this.currentFragment;
            if (this.currentFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                fragmentObj = null;
            }

            ((CollectFragment) fragmentObj).enterEditMode();
        } else if (fragmentObj instanceof HistoryFragment) {
            fragmentObj = this.currentFragment;
            if (this.currentFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                fragmentObj = null;
            }

            ((HistoryFragment) fragmentObj).enterEditMode();
        }

    }

    /**
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding ends editing on the visible page. Showing again calls setCurrentEditMode(false)
        // through the default helper with mask 1, which reloads a collect page's first page or
        // clears a history page's edit mode.
        if (hidden) {
            // Fragment 隐藏时调用
            exitEditMode();
        } else {
            // 当前 Fragment 从后台切到前台
            setCurrentEditModeDefault(this, false, 1, (Object)null);
        }

    }


    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The status bar spacer is sized only when the fragment has a context and the binding and
        // the spacer's layout params exist.
        Context it = this.getContext();
        if (it != null) {
            FragmentCollectHistoryBinding fragmentCollectHistoryBinding = this.getBinding();
            if (fragmentCollectHistoryBinding != null) {
                View statusBar = fragmentCollectHistoryBinding.statusBar;
                if (statusBar != null) {
                    ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
                    if (layoutParams != null) {
                        // Writes into the existing params object so the spacer takes the height
                        // StatusBarHelper reports.
                        layoutParams.height = StatusBarHelper.INSTANCE.getStatusBarHeight(requireContext());
                    }
                }
            }
        }

        // The order of these adds fixes the page positions that configureTab and onPageSelected
        // rely on. A page that the child fragment manager kept or restored (the pager tags each
        // "f" and its position) is taken back, so the list holds the pages shown.
        Fragment collect = getChildFragmentManager().findFragmentByTag("f0");
        Fragment history = getChildFragmentManager().findFragmentByTag("f1");
        this.fragmentList = new ArrayList();
        this.fragmentList.add(collect != null ? collect : new CollectFragment(this));
        this.fragmentList.add(history != null ? history : new HistoryFragment(this));

        // Built with this fragment, so FragmentStateAdapter keeps the pages in the child fragment
        // manager and ties them to this fragment's lifecycle; that is where the f0 and f1 lookups
        // above find them.
        adapter = new CollectHistoryPagerAdapter(this, fragmentList);
        FragmentCollectHistoryBinding fragmentCollectHistoryBinding = getBinding();
        if (fragmentCollectHistoryBinding != null) {
            ViewPager2 viewPager = fragmentCollectHistoryBinding.viewPager;
            if (viewPager != null) {
                viewPager.setAdapter(adapter);
                // 添加滑动监听，处理 currentFragment
                viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Positions index fragmentList directly, so the pager and the list must
                        // keep the same length and order.
                        currentFragment = (Fragment) fragmentList.get(position);
                    }
                });

                FragmentCollectHistoryBinding fragmentCollectHistoryBinding1 = getBinding();
                if (fragmentCollectHistoryBinding1 != null) {
                    TabLayout tabLayout = fragmentCollectHistoryBinding1.tabLayout;
                    // attach() calls configureTab for each adapter position and keeps the tab
                    // selection and the pager position in step.
                    new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(this, tab, position)).attach();
                    //编辑按钮的点击事件
                    ViewUtils.click(
                            fragmentCollectHistoryBinding1.btnEdit,
                            view1 -> onEditClick(this,(ImageView) view1)
                    );
                }
            }
        }
    }

    /**
     * Labels tab 0 as the collect list and tab 1 as the viewed history; any other position gets no
     * text.
     */
    public static final void configureTab(CollectHistoryFragment this$0, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        switch (position) {
            case 0:
                Context activity = this$0.getActivity();
                // Without an attached activity, the tab text is set to null.
                tab.setText(activity != null ? activity.getString(R.string.tab_list) : null);
                break;
            case 1:
                activity = this$0.getActivity();
                tab.setText(activity != null ? activity.getString(R.string.me_viewed_history) : null);
        }

    }

    /**
     * Any click on the edit button goes to toggleEditMode, which enters edit mode on whichever
     * page is selected.
     */
    public static final Unit onEditClick(CollectHistoryFragment this$0, ImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.toggleEditMode();
        return Unit.INSTANCE;
    }

    /**
     * Default-argument helpers: bit 1 of mask replaces editMode with false, so (true, 1) sends
     * false and (true, 0) sends true. The last argument is ignored.
     */
    public static void setCollectEditModeDefault(CollectHistoryFragment fragment, boolean editMode, int mask, Object unused) {
        if ((mask & 1) != 0) {
            editMode = false;
        }

        fragment.setCollectEditMode(editMode);
    }

    /**
     * Same rule as setCollectEditModeDefault, forwarding to setCurrentEditMode; onHiddenChanged
     * calls it with mask 1.
     */
    public static void setCurrentEditModeDefault(CollectHistoryFragment fragment, boolean editMode, int mask, Object unused) {
        if ((mask & 1) != 0) {
            editMode = false;
        }

        fragment.setCurrentEditMode(editMode);
    }

    /**
     * Same rule again, forwarding to setHistoryEditMode.
     */
    public static void setHistoryEditModeDefault(CollectHistoryFragment fragment, boolean editMode, int mask, Object unused) {
        if ((mask & 1) != 0) {
            editMode = false;
        }

        fragment.setHistoryEditMode(editMode);
    }

    /**
     * Static accessors over the fields; getFragmentList returns null before initViews runs.
     */
    public static final ArrayList getFragmentList(CollectHistoryFragment fragment) {
        return fragment.fragmentList;
    }

    /**
     * Replaces the page the dispatchers use without moving the pager.
     */
    public static final void setCurrentFragment(CollectHistoryFragment fragment, Fragment current) {
        fragment.currentFragment = current;
    }

    /**
     * Serves pages straight from the host's list, so each position returns the same instance every
     * time rather than a new fragment.
     */
    public static final class CollectHistoryPagerAdapter extends FragmentStateAdapter {
        public final List fragments;

        public CollectHistoryPagerAdapter(FragmentActivity fragmentActivity, List fragmentList) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
            Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
            // Keeps the caller's list rather than a copy, so the host and the adapter read one
            // list.
            this.fragments = fragmentList;
        }

        public CollectHistoryPagerAdapter(Fragment fragment, List fragmentList) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
            this.fragments = fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            Object fragment = this.fragments.get(position);
            return (Fragment) fragment;
        }

        @Override
        public int getItemCount() {
            // The count follows the list, which is two after initViews.
            return this.fragments.size();
        }
    }
}
