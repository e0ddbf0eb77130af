/*
 * Binds activity_shell_video_history to eleven typed fields under a RelativeLayout root: a
 * ListView, two Buttons, two LinearLayouts, three TextViews, an ImageView, a FrameLayout and a
 * TitleBar. inflate produces the view tree and passes its root to bind. bind resolves the ids in a
 * fixed order through eleven nested checks and constructs the binding only when all are found. Any
 * absent id ends the chain with a NullPointerException naming that id, so an existing binding
 * never holds a null field.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milafen.common.view.TitleBar;
import com.milafen.user.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityShellVideoHistoryBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final Button btnMenuDelete;

    public final Button btnMenuSelectAll;

    public final LinearLayout editVp;

    public final ImageView h1;

    public final ListView lvHistory;

    public final TextView openBookStore;

    public final LinearLayout removeMenuCancle;

    public final TitleBar tilteView;

    public final TextView tvEmpty;

    public final TextView tvNumDeleteMenuCollect;

    public final FrameLayout vEmpty;

    /**
     * Private, so instances come only from bind, which passes views already checked for null.
     */
    private ActivityShellVideoHistoryBinding(RelativeLayout rootView, Button btnMenuDelete, Button btnMenuSelectAll, LinearLayout editVp, ImageView h1, ListView lvHistory, TextView openBookStore, LinearLayout removeMenuCancle, TitleBar tilteView, TextView tvEmpty, TextView tvNumDeleteMenuCollect, FrameLayout vEmpty) {
        this.rootView = rootView;
        this.btnMenuDelete = btnMenuDelete;
        this.btnMenuSelectAll = btnMenuSelectAll;
        this.editVp = editVp;
        this.h1 = h1;
        this.lvHistory = lvHistory;
        this.openBookStore = openBookStore;
        this.removeMenuCancle = removeMenuCancle;
        this.tilteView = tilteView;
        this.tvEmpty = tvEmpty;
        this.tvNumDeleteMenuCollect = tvNumDeleteMenuCollect;
        this.vEmpty = vEmpty;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityShellVideoHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityShellVideoHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false here keeps root as the inflated layout rather than parent. The manual addView then
        // attaches only when asked, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_shell_video_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShellVideoHistoryBinding bind(View rootView) {
        // Ids are checked in field order, from btn_menu_delete to v_empty. i is updated before
        // each lookup, so it always names the view being searched for.
        int i = R.id.btn_menu_delete;
        Button btnMenuDelete = (Button)ViewBindings.findChildViewById(rootView, i);
        if (btnMenuDelete != null) {
            i = R.id.btn_menu_select_all;
            Button btnMenuSelectAll = (Button)ViewBindings.findChildViewById(rootView, i);
            if (btnMenuSelectAll != null) {
                i = R.id.edit_vp;
                LinearLayout editVp = (LinearLayout)ViewBindings.findChildViewById(rootView, i);
                if (editVp != null) {
                    i = R.id.h1;
                    ImageView h1 = (ImageView)ViewBindings.findChildViewById(rootView, i);
                    if (h1 != null) {
                        i = R.id.lv_history;
                        ListView lvHistory = (ListView)ViewBindings.findChildViewById(rootView, i);
                        if (lvHistory != null) {
                            i = R.id.open_book_store;
                            TextView openBookStore = (TextView)ViewBindings.findChildViewById(rootView, i);
                            if (openBookStore != null) {
                                i = R.id.remove_menu_cancle;
                                LinearLayout removeMenuCancle = (LinearLayout)ViewBindings.findChildViewById(rootView, i);
                                if (removeMenuCancle != null) {
                                    i = R.id.tilte_view;
                                    TitleBar tilteView = (TitleBar)ViewBindings.findChildViewById(rootView, i);
                                    if (tilteView != null) {
                                        i = R.id.tv_empty;
                                        TextView tvEmpty = (TextView)ViewBindings.findChildViewById(rootView, i);
                                        if (tvEmpty != null) {
                                            i = R.id.tv_num_delete_menu_collect;
                                            TextView tvNumDeleteMenuCollect = (TextView)ViewBindings.findChildViewById(rootView, i);
                                            if (tvNumDeleteMenuCollect != null) {
                                                i = R.id.v_empty;
                                                FrameLayout vEmpty = (FrameLayout)ViewBindings.findChildViewById(rootView, i);
                                                // This is the last check. Only here, with all eleven
                                                // views found, is the root cast to RelativeLayout
                                                // and the binding created, so a root of another type
                                                // throws ClassCastException at this point.
                                                if (vEmpty != null)
                                                    return new ActivityShellVideoHistoryBinding((RelativeLayout)rootView, btnMenuDelete, btnMenuSelectAll, editVp, h1, lvHistory, openBookStore, removeMenuCancle, tilteView, tvEmpty, tvNumDeleteMenuCollect, vEmpty);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On failure, the message uses the resource name rather than the int. A layout missing
        // tv_num_delete_menu_collect leaves i at that id, so the message ends with
        // id/tv_num_delete_menu_collect.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
