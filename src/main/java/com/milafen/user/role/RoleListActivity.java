/*
 * Shows the current user's chat roles in a paged, pull-to-refresh list and lets the user open,
 * create, edit or delete a role. loadFirstPage and loadNextPage ask RoleListViewModel for pages
 * and apply the results to the shared roleAdapter and the refresh layout. A loading page covers
 * the content until the first page arrives and offers a reload after a failure. Tapping a row
 * starts a chat with that role, a header view offers creating a role, and the more icon on a row
 * opens a popup whose edit and delete actions update that row in the adapter.
 */
package com.milafen.user.role;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milafen.common.base.BaseMvvmActivity;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.RoleItem;
import com.milafen.common.model.UserInfo;
import com.milafen.common.provider.ChatServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.view.LoadingPage;
import com.milafen.user.R;
import com.milafen.user.databinding.ActivityRoleListBinding;

import unnamed.Analytics;
import com.chad.library.adapter.base.BaseViewHolder;
import unnamed.GlideImageLoader;
import kotlin.jvm.internal.Ref;
import kotlin.TuplesKt;
import kotlin.Unit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.UserMessages;
import unnamed.ViewUtils;

public final class RoleListActivity extends BaseMvvmActivity<ActivityRoleListBinding, RoleListViewModel> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set at the end of initViews; the click and paging callbacks check it for null before using
     * it.
     */
    public BaseQuickAdapter roleAdapter;
    /**
     * Created once in initViews and used by both the success and the error paths of loadFirstPage.
     */
    public LoadingPage loadingPage;
    /**
     * Holds the most recent row popup so its edit and delete actions can dismiss it; each tap on a
     * more icon replaces it.
     */
    public PopupWindow popupWindow;

    @Override
    public void initViews(Bundle bundle) {
        BaseQuickAdapter roleAdapter = new BaseQuickAdapter(R.layout.item_role_list) {
            // Avatar, name, job, personality and description come from the role, but the author
            // line comes from the signed-in user, so it reads the same on every row.
            public void bindRole(BaseViewHolder helper, RoleItem item) {
                String author;
                RoleListActivity roleListActivity = RoleListActivity.this;
                GlideImageLoader glideImageLoader = GlideImageLoader.INSTANCE;
                String avatarUrl = item.getAvatarUrl();
                View view = helper.getView(R.id.img_user_icon);
                GlideImageLoader.loadWithOptions$default(glideImageLoader, roleListActivity, avatarUrl, (ImageView) view, R.mipmap.my_header_default, false, false, 48, null);
                helper.setText(R.id.tv_name, item.getNickname());
                helper.setText(R.id.tv_work, item.getJob());
                helper.setText(R.id.tv_personality, item.getPersonality());
                helper.setText(R.id.tv_des, item.getDescription());
                UserInfo userInfo = UserServiceProvider.getUserInfo();
                // Guests see chat_create_str_user, a space and their uid, while signed-in users
                // see chat_create_str followed directly by their nickname. With no user info,
                // StringBuilder appends the text null in place of the uid or nickname.
                if (UserServiceProvider.isGuest()) {
                    String string = roleListActivity.getString(R.string.chat_create_str_user);
                    StringBuilder sb = new StringBuilder();
                    sb.append(string);
                    sb.append(' ');
                    sb.append(userInfo != null ? Integer.valueOf(userInfo.getUid()) : null);
                    author = sb.toString();
                } else {
                    String string2 = roleListActivity.getString(R.string.chat_create_str);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(string2);
                    sb2.append(userInfo != null ? userInfo.getNickname() : null);
                    author = sb2.toString();
                }
                helper.setText(R.id.tv_author, author);
                // Sends taps on the more icon to onItemChildClick instead of onItemClick.
                helper.addOnClickListener(R.id.iv_more);
            }

            @Override
            public void convert(BaseViewHolder helper, Object item) {
                // The adapter is untyped, so each item is cast to RoleItem here.
                bindRole(helper, (RoleItem) item);
            }
        };
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        roleAdapter.bindToRecyclerView(getBinding().recyclerView);
        // The create-role view is added as a header, so it stays above the role rows rather than
        // replacing them.
        roleAdapter.addHeaderView(createEmptyView());
        roleAdapter.setOnItemChildClickListener(this);
        roleAdapter.setOnItemClickListener(this);
        this.roleAdapter = roleAdapter;
        // Only the first call creates the loading page, which starts in its loading state; its
        // reload action repeats the first-page load with loading shown.
        if (this.loadingPage == null) {
            LoadingPage loadingPage = new LoadingPage(this, getBinding().contentView);
            loadingPage.showLoading();
            loadingPage.setReloadAction(() -> loadFirstPage(true));
            this.loadingPage = loadingPage;
        }
        // Pull-to-refresh reloads the first page, and scrolling to the end appends the next page.
        getBinding().smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadFirstPage(false));
        getBinding().smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage());
        Analytics.trackPage("我的-我的角色");
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Starts the initial first-page load with the loading page shown.
        loadFirstPage(true);
    }

    private final View createEmptyView() {
        View empty = getLayoutInflater().inflate(R.layout.role_empty_view, null);
        // Opening a chat with a null role creates a new one; the observer receives the created
        // role and appends it to the list.
        ViewUtils.click(empty.findViewById(R.id.open_create_role), it -> {
            ChatServiceProvider.INSTANCE.openChat(RoleListActivity.this, (RoleItem) null, (Observer<Object>) (it2 -> {
                BaseQuickAdapter roleAdapter = RoleListActivity.this.roleAdapter;
                if (roleAdapter != null) {
                    roleAdapter.addData(it2);
                }
            }));
            Analytics.track(TuplesKt.to("page", "我的-我的角色"), TuplesKt.to("block", "创建我的角色"));
            return Unit.INSTANCE;
        });
        return empty;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoleItem it;
        // Ignores rapid repeat taps, reads the item from the activity's own adapter and skips a
        // position with no item, then starts a chat using that role's id, nickname and avatar.
        if (!EasouHelp.isFastClickDefault(EasouHelp.INSTANCE, 0, 1, (Object) null) && (adapter = this.roleAdapter) != null && (it = (RoleItem) adapter.getItem(position)) != null) {
            ChatServiceProvider.INSTANCE.startChatWithRole(this, String.valueOf(it.getRoleId()), it.getNickname(), it.getAvatarUrl());
            Analytics.track(TuplesKt.to("page", "我的-我的角色"), TuplesKt.to("rid", String.valueOf(it.getRoleId())), TuplesKt.to("label", it.getNickname()), TuplesKt.to("block", "聊天角色"));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the more icon are handled; other child views and a null view do nothing.
        boolean clickedMore = true;
        if (view == null || view.getId() != R.id.iv_more) {
            clickedMore = false;
        }
        if (clickedMore) {
            // The row's role is read once at tap time and held in a reference for the popup
            // actions, and the position is captured too, so edit and delete act on that row index.
            Ref.ObjectRef mutableRefObject = new Ref.ObjectRef();
            BaseQuickAdapter roleAdapter = this.roleAdapter;
            mutableRefObject.element = roleAdapter != null ? (RoleItem) roleAdapter.getItem(position) : null;
            View popView = LayoutInflater.from(this).inflate(R.layout.popu_role_item, null);
            ViewUtils.click(popView.findViewById(R.id.tv_edit_role), it -> {
                PopupWindow popupWindow2 = this.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                // Opening a chat with the existing role edits it, and the observer writes the
                // returned role back at the same position.
                ChatServiceProvider.INSTANCE.openChat(this, (RoleItem) mutableRefObject.element, (Observer<Object>) (it2 -> {
                    BaseQuickAdapter roleAdapter2 = this.roleAdapter;
                    if (roleAdapter2 != null) {
                        roleAdapter2.setData(position, it2);
                    }
                }));
                return Unit.INSTANCE;
            });
            ViewUtils.click(popView.findViewById(R.id.tv_del_role), it -> {
                PopupWindow popupWindow2 = this.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                RoleListViewModel roleListViewModel = getViewModel();
                Object t = mutableRefObject.element;
                // Deletes by role id: a successful result removes the row and shows the success
                // toast, a failed one shows the error toast, and a null result does nothing.
                roleListViewModel.delChatRole(((RoleItem) t).getRoleId(), it2 -> {
                    if (it2 != null) {
                        if (it2.getSuccess()) {
                            BaseQuickAdapter roleAdapter2 = this.roleAdapter;
                            if (roleAdapter2 != null) {
                                roleAdapter2.remove(position);
                            }
                            UserMessages.INSTANCE.showToast(R.string.act_role_dele_role);
                            return;
                        }
                        UserMessages.INSTANCE.showToast(R.string.act_role_dele_role_err);
                    }
                });
                return Unit.INSTANCE;
            });
            // -2 is WRAP_CONTENT for both sizes; the popup is focusable and outside-touchable, and
            // its background drawable lets a touch outside close it.
            PopupWindow popup = new PopupWindow(popView, -2, -2, true);
            this.popupWindow = popup;
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new BitmapDrawable());
            PopupWindow it = this.popupWindow;
            if (it != null) {
                // Drops the popup below the tapped icon, shifted 300 pixels to the left.
                it.showAsDropDown(view, -300, 0);
            }
        }
    }

    public final void loadFirstPage(boolean showLoading) {
        // Replaces the adapter data with the first page and hides the loading page; a failed page
        // shows the error page, whose reload asks again. Pull-to-refresh uses the same path.
        getViewModel().getFirstPageData(chatRoles -> {
            // A failed first page stops the refresh spinner and switches the loading page to its
            // error state, keeping the current rows.
            if (!chatRoles.getSuccess()) {
                getBinding().smartRefreshLayout.finishRefresh();
                if (this.loadingPage != null) {
                    this.loadingPage.showErrorState();
                }
                return;
            }
            BaseQuickAdapter roleAdapter2 = this.roleAdapter;
            if (roleAdapter2 != null) {
                // setNewData replaces all rows, so a refresh drops any pages loaded before it.
                roleAdapter2.setNewData(chatRoles.getItems());
            }
            getBinding().smartRefreshLayout.finishRefresh();
            // A result marked last turns off further load-more.
            getBinding().smartRefreshLayout.setNoMoreData(chatRoles.isLast());
            LoadingPage loadingPage2 = this.loadingPage;
            if (loadingPage2 != null) {
                loadingPage2.hide();
            }
        });
    }

    public final void loadNextPage() {
        getViewModel().getNextPageData(chatRoles -> {
            // The load-more spinner stops whatever the result, and a failed page leaves the rows
            // and the no-more-data state unchanged.
            getBinding().smartRefreshLayout.finishLoadMore();
            if (chatRoles.getSuccess()) {
                BaseQuickAdapter roleAdapter2 = this.roleAdapter;
                if (roleAdapter2 != null) {
                    roleAdapter2.addData(chatRoles.getItems());
                }
                getBinding().smartRefreshLayout.setNoMoreData(chatRoles.isLast());
            }
        });
    }
}
