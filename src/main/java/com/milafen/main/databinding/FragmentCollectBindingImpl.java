/*
 * Concrete binding for fragment_collect. It maps eleven child ids and the root into a twelve-slot
 * array and hands them to FragmentCollectBinding's fields. With no variables or observable fields,
 * binding logic reduces to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.milafen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milafen.main.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids take slots 1 to 11, and the root fills slot 0, which gives the 12 slots
        // passed to mapBindings. For example, btn_menu_delete lands in slot 11, which the private
        // constructor passes on as btnMenuDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_holder, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.edit_vp, 7);
        sViewsWithIds.put(R.id.tv_num_delete_menu_collect, 8);
        sViewsWithIds.put(R.id.remove_menu_cancle, 9);
        sViewsWithIds.put(R.id.btn_menu_select_all, 10);
        sViewsWithIds.put(R.id.btn_menu_delete, 11);
    }

    public FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the largest index in sViewsWithIds; otherwise the array is
        // too short for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so indices jump around. bindings[0],
        // the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.milafen.common.view.EmptyRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.milafen.common.view.TitleBar) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag after mapping, before setRootTag stores this binding on the root
        // for later lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, but its initializer has already run by this point,
        // and invalidateAll narrows it to bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable can be individually invalidated.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is reported as handled, though nothing is stored, because the
            // layout declares none.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only resets the flag and leaves the views
            // untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
