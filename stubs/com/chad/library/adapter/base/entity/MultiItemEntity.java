// Stand-in for BaseRecyclerViewAdapterHelper 2.x (BRVAH), which is not served here: only the members this app calls.
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}: its type picks the
 * layout the adapter inflates for it.
 */
public interface MultiItemEntity {
    int getItemType();
}
