/*
 * View binding for the collect list layout that BaseCollectRefreshActivity drives: a
 * RelativeLayout root holding a SmartRefreshLayout with classic header and footer, an
 * EmptyRecyclerView, a FrameLayout content area, a TitleBar, and buttons and text. The activity
 * reads smartRefreshLayout for refresh state, recyclerView for the list, and contentView as the
 * host for its loading page and empty view. bind resolves the children by id in a fixed order and
 * throws on the first one absent.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.common.view.EmptyRecyclerView;
import com.milafen.common.view.TitleBar;
import com.milafen.user.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCollectRefreshViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMenuDelete;

  @NonNull
  public final Button btnMenuSelectAll;

  /**
   * Host for the activity's LoadingPage and for each empty view it adds after a first-page
   * success.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout editVp;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  /**
   * An EmptyRecyclerView rather than a plain RecyclerView, since the activity calls setEmptyView
   * on it.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final LinearLayout removeMenuCancle;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * The activity's refresh, load-more and no-more-data calls all go through this view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNumDeleteMenuCollect;

  private ActivityCollectRefreshViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMenuDelete, @NonNull Button btnMenuSelectAll,
      @NonNull FrameLayout contentView, @NonNull LinearLayout editVp,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull EmptyRecyclerView recyclerView, @NonNull LinearLayout removeMenuCancle,
      @NonNull RelativeLayout rootContainer, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvNumDeleteMenuCollect) {
    this.rootView = rootView;
    this.btnMenuDelete = btnMenuDelete;
    this.btnMenuSelectAll = btnMenuSelectAll;
    this.contentView = contentView;
    this.editVp = editVp;
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.removeMenuCancle = removeMenuCancle;
    this.rootContainer = rootContainer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvNumDeleteMenuCollect = tvNumDeleteMenuCollect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional attach below keeps bind working on the same root.
    View root = inflater.inflate(R.layout.activity_collect_refresh_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectRefreshViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_menu_delete;
      Button btnMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuDelete == null) {
        break missingId;
      }

      id = R.id.btn_menu_select_all;
      Button btnMenuSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuSelectAll == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_vp;
      LinearLayout editVp = ViewBindings.findChildViewById(rootView, id);
      if (editVp == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer and header are the refresh library's classic widgets; if either is missing,
      // bind stops with an error naming its id.
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remove_menu_cancle;
      LinearLayout removeMenuCancle = ViewBindings.findChildViewById(rootView, id);
      if (removeMenuCancle == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, so this step can fail only through the cast,
      // which throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.smartRefreshLayout;
      // A failure here reports smartRefreshLayout; for example, a layout missing only this view
      // throws after the eight lookups before it have succeeded.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_num_delete_menu_collect;
      TextView tvNumDeleteMenuCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDeleteMenuCollect == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, as rootContainer, as a public field.
      return new ActivityCollectRefreshViewBinding((RelativeLayout) rootView, btnMenuDelete,
          btnMenuSelectAll, contentView, editVp, footer, header, recyclerView, removeMenuCancle,
          rootContainer, smartRefreshLayout, titleBar, tvNumDeleteMenuCollect);
    }
    // id names the lookup that broke out, for example R.id.title_bar if the title bar alone is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
