/*
 * Builds the fragment_mine binding by scanning the inflated view tree once and handing each found
 * view to the parent constructor. A static table maps 34 view ids to slots 1 to 34 of the array
 * that mapBindings fills, and slot 0 holds the root ConstraintLayout. No variables or observed
 * fields exist, so the dirty flag only tracks whether a rebind is pending. executeBindings clears
 * that flag without touching any view.
 */
package com.milafen.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milafen.main.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot comes from the id table or from the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id needs its own slot, since two ids on one slot would put two views into one array
        // cell; slots must also stay below the size 35 given to mapBindings.
        sViewsWithIds.put(R.id.img_user_icon, 1);
        sViewsWithIds.put(R.id.tv_user_name_p, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_id, 4);
        sViewsWithIds.put(R.id.img_copy_id, 5);
        sViewsWithIds.put(R.id.cl_user_info_free, 6);
        sViewsWithIds.put(R.id.cl_user_info_free_common_vip, 7);
        sViewsWithIds.put(R.id.tv_pay_money_left, 8);
        sViewsWithIds.put(R.id.tv_pay_money_button, 9);
        sViewsWithIds.put(R.id.cl_user_info_free_continue_vip, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.unit, 12);
        sViewsWithIds.put(R.id.tips, 13);
        sViewsWithIds.put(R.id.money, 14);
        sViewsWithIds.put(R.id.cl_user_info, 15);
        sViewsWithIds.put(R.id.iv_bg_charge, 16);
        sViewsWithIds.put(R.id.tv_pay_money_label, 17);
        sViewsWithIds.put(R.id.tv_pay_money, 18);
        sViewsWithIds.put(R.id.tv_to_subscribe, 19);
        sViewsWithIds.put(R.id.img_wallet, 20);
        sViewsWithIds.put(R.id.img_my_wallet, 21);
        sViewsWithIds.put(R.id.tv_my_wallet, 22);
        sViewsWithIds.put(R.id.tv_my_wallet_pay, 23);
        sViewsWithIds.put(R.id.view_user_info_line, 24);
        sViewsWithIds.put(R.id.tv_gold, 25);
        sViewsWithIds.put(R.id.tv_gold_des, 26);
        sViewsWithIds.put(R.id.tv_shu_quan, 27);
        sViewsWithIds.put(R.id.tv_shu_quan_des, 28);
        sViewsWithIds.put(R.id.tv_shu_quan_time, 29);
        sViewsWithIds.put(R.id.invite_friends, 30);
        sViewsWithIds.put(R.id.invite_friends_text, 31);
        sViewsWithIds.put(R.id.invite_friends_button, 32);
        sViewsWithIds.put(R.id.cl_setting, 33);
        sViewsWithIds.put(R.id.rv_setting, 34);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 35 is the 34 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tv_user_name_p maps to 2, so bindings[2] is cast to RelativeLayout and becomes
        // tvUserNameP. A slot change in the table must be matched here, or the cast fails at run
        // time.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[24]
            );
        // Clears the root view's tag once mapping is done; setRootTag then stores this binding on
        // the root so the binding can be looked up from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since no variable or field has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set while storing nothing, as this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so no change is ever acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
