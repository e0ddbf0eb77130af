/*
 * View binding for the chat history layout: a RelativeLayout root whose twelve child views,
 * including buttons, a ListView and a TitleBar, become public fields. bind looks them all up in a
 * fixed order and either builds the binding with every field set or throws on the first absent id.
 * inflate inflates the layout and then calls bind.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.common.view.TitleBar;
import com.milafen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMenuDelete;

  @NonNull
  public final Button btnMenuSelectAll;

  @NonNull
  public final LinearLayout editVp;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBookCircle;

  @NonNull
  public final ListView lvHistory;

  @NonNull
  public final LinearLayout removeMenuCancle;

  /**
   * Typed as the project's TitleBar, so the layout must use that class under this id.
   */
  @NonNull
  public final TitleBar tilteView;

  @NonNull
  public final TextView tvBookCircle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNumDeleteMenuCollect;

  @NonNull
  public final LinearLayout vEmpty;

  /**
   * Private so instances come only from bind, which ensures every argument is non-null.
   */
  private ActivityChatHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMenuDelete, @NonNull Button btnMenuSelectAll,
      @NonNull LinearLayout editVp, @NonNull ImageView iv, @NonNull LinearLayout llBookCircle,
      @NonNull ListView lvHistory, @NonNull LinearLayout removeMenuCancle,
      @NonNull TitleBar tilteView, @NonNull TextView tvBookCircle, @NonNull TextView tvNoData,
      @NonNull TextView tvNumDeleteMenuCollect, @NonNull LinearLayout vEmpty) {
    this.rootView = rootView;
    this.btnMenuDelete = btnMenuDelete;
    this.btnMenuSelectAll = btnMenuSelectAll;
    this.editVp = editVp;
    this.iv = iv;
    this.llBookCircle = llBookCircle;
    this.lvHistory = lvHistory;
    this.removeMenuCancle = removeMenuCancle;
    this.tilteView = tilteView;
    this.tvBookCircle = tvBookCircle;
    this.tvNoData = tvNoData;
    this.tvNumDeleteMenuCollect = tvNumDeleteMenuCollect;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; attachment happens below, and only
    // when requested.
    View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, since it only reads the root's children.
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each break jumps past the return to the throw below, with id naming the lookup that failed.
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

      id = R.id.edit_vp;
      LinearLayout editVp = ViewBindings.findChildViewById(rootView, id);
      if (editVp == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_book_circle;
      LinearLayout llBookCircle = ViewBindings.findChildViewById(rootView, id);
      if (llBookCircle == null) {
        break missingId;
      }

      id = R.id.lv_history;
      // Typed as ListView, so a different widget class under lv_history throws ClassCastException
      // on this assignment.
      ListView lvHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.remove_menu_cancle;
      LinearLayout removeMenuCancle = ViewBindings.findChildViewById(rootView, id);
      if (removeMenuCancle == null) {
        break missingId;
      }

      id = R.id.tilte_view;
      TitleBar tilteView = ViewBindings.findChildViewById(rootView, id);
      if (tilteView == null) {
        break missingId;
      }

      id = R.id.tv_book_circle;
      TextView tvBookCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCircle == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both tv_no_data and v_empty are absent, the error
      // names tv_no_data.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_num_delete_menu_collect;
      TextView tvNumDeleteMenuCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDeleteMenuCollect == null) {
        break missingId;
      }

      id = R.id.v_empty;
      LinearLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return views; the cast needs the root to be a
      // RelativeLayout.
      return new ActivityChatHistoryBinding((RelativeLayout) rootView, btnMenuDelete,
          btnMenuSelectAll, editVp, iv, llBookCircle, lvHistory, removeMenuCancle, tilteView,
          tvBookCircle, tvNoData, tvNumDeleteMenuCollect, vEmpty);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
