/*
 * Holds typed references to the eleven views of activity_video_history under a RelativeLayout
 * root. Both inflate overloads finish in bind, which looks the ids up one after another in a
 * nested chain and builds the binding only if none is null. Otherwise it reports the first missing
 * id by name in a NullPointerException. Apart from the layout it inflates, the class matches
 * ActivityShellVideoHistoryBinding id for id and type for type.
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

public final class ActivityVideoHistoryBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it with the narrower RelativeLayout return type that the cast in
     * bind guarantees.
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
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private ActivityVideoHistoryBinding(RelativeLayout rootView, Button btnMenuDelete, Button btnMenuSelectAll, LinearLayout editVp, ImageView h1, ListView lvHistory, TextView openBookStore, LinearLayout removeMenuCancle, TitleBar tilteView, TextView tvEmpty, TextView tvNumDeleteMenuCollect, FrameLayout vEmpty) {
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

    public static ActivityVideoHistoryBinding inflate(LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the returned root is detached
        // and lacks parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ActivityVideoHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached, so root is the layout's own root view. addView below
        // performs the attach when requested and throws if parent is null.
        View root = inflater.inflate(R.layout.activity_video_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoHistoryBinding bind(View rootView) {
        // i is reassigned before each lookup, so when a nested if fails, the code below still
        // knows which id was missing.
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
                                                // Reaching the constructor requires all eleven
                                                // lookups to have returned non-null views. The root
                                                // cast inside it assumes the layout root is a
                                                // RelativeLayout.
                                                if (vEmpty != null)
                                                    return new ActivityVideoHistoryBinding((RelativeLayout)rootView, btnMenuDelete, btnMenuSelectAll, editVp, h1, lvHistory, openBookStore, removeMenuCancle, tilteView, tvEmpty, tvNumDeleteMenuCollect, vEmpty);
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
        // getResourceName makes the id readable. If lv_history is absent, the chain stops right
        // after h1 is found and the message ends with id/lv_history.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
