/*
 * Selection flag for list items, plus an attached object whose cover time supplies the last
 * operation time.
 */
package com.milafen.common.model;

public class SelectProduct {

    private boolean isSelect;
    public Object object;

    public long getLastOprTime() {
        // A null object becomes this instance, so a HistoryItemBean reports its own cover time,
        // while a plain SelectProduct gives 0.
        if (object == null) {
            object = this;
        }
        if (object != null && object instanceof VideoHistoryBean.HistoryItemBean) {
            if (((VideoHistoryBean.HistoryItemBean) object).getCover() != null) {
                return ((VideoHistoryBean.HistoryItemBean) object).getCover().getTime();
            }
        }
        return 0L;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void revert() {
        isSelect = !isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
