/*
 * Builds the fragment_list binding by scanning the inflated view tree once and handing each found
 * view to the parent constructor. A static table maps view ids to slots in the array that
 * mapBindings fills, and slot 0 is taken by the root layout. No variables or observed fields
 * exist, so the dirty flag only tracks whether a rebind is still pending, and executeBindings just
 * clears it.
 */
package com.milafen.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milafen.main.R;

public class FragmentListBindingImpl extends FragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 must stay below the array size 10 passed to mapBindings, so a new view
        // needs both an entry here and a larger size.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.list_empty, 4);
        sViewsWithIds.put(R.id.edit_vp, 5);
        sViewsWithIds.put(R.id.tv_num_delete_menu_collect, 6);
        sViewsWithIds.put(R.id.remove_menu_cancle, 7);
        sViewsWithIds.put(R.id.btn_menu_delete, 8);
        sViewsWithIds.put(R.id.btn_menu_select_all, 9);
    }

    public FragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_menu_delete maps to 8, so mapBindings puts that Button at bindings[8],
        // which is cast here and becomes btnMenuDelete.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.milafen.common.view.EmptyRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.milafen.common.view.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root view's tag once mapping is done; setRootTag then stores this binding on
        // the root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flag back to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
