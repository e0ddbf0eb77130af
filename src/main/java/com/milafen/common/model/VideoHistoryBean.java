/*
 * Keeps watch history as a list of untyped entries plus an LruCache built with 200, and sorts that
 * list newest first on request. HistoryItemBean entries pair an IntentBean, whose gid is the
 * entry's identity, with a CoverBean whose time is the sort key. MultiComparator reads that time
 * through SelectProduct.getLastOprTime, so every list element must be a SelectProduct when the
 * list is sorted.
 */
package com.milafen.common.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.LruCache;

public final class VideoHistoryBean {

    /**
     * getHistorys returns this list itself, so callers add and remove entries on it.
     */
    private final List<Object> historys = new ArrayList<>();
    private final LruCache history = new LruCache(200);

    public final List<Object> getHistorys() {
        return this.historys;
    }

    /**
     * Returns null rather than an empty list when there are no entries; otherwise sorts in place,
     * so the new order is also seen through getHistorys. Example: cover times 100, 300 and 200
     * come back as 300, 200, 100.
     */
    public final List<Object> getQueueHistorys() {
        if (historys.size() == 0) {
            return null;
        }
        Collections.sort(historys, new MultiComparator());

        return historys;
    }

    public final LruCache getHistory() {
        return this.history;
    }

    /**
     * Equality and hash both come from the intent's gid, so two entries with the same gid count as
     * duplicates in sets and maps; the intent must be set before either method is called.
     */
    public static final class HistoryItemBean extends SelectProduct {
        private HistoryItemBean.IntentBean intent;
        private CoverBean cover;

        public final HistoryItemBean.IntentBean getIntent() {
            return this.intent;
        }

        public final void setIntent(HistoryItemBean.IntentBean intent) {
            this.intent = intent;
        }

        public final CoverBean getCover() {
            return this.cover;
        }

        public final void setCover(CoverBean cover) {
            this.cover = cover;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof HistoryItemBean)) {
                return false;
            } else {
                int gid = this.intent.getGid();
                HistoryItemBean.IntentBean otherIntent = ((HistoryItemBean) obj).intent;
                return gid == otherIntent.getGid();
            }
        }

        @Override
        public int hashCode() {
            return this.intent.getGid();
        }

        /**
         * gid starts at 0 and url at an empty string until set.
         */
        public static final class IntentBean {
            private int gid = 0;
            private int sequence;
            private int nid;
            private int sort;
            private String url = "";

            public final int getSequence() {
                return this.sequence;
            }

            public final void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public final int getSort() {
                return this.sort;
            }

            public final void setSort(int sort) {
                this.sort = sort;
            }

            public final int getGid() {
                return this.gid;
            }

            public final void setGid(int gid) {
                this.gid = gid;
            }

            public final int getNid() {
                return this.nid;
            }

            public final void setNid(int nid) {
                this.nid = nid;
            }

            public final String getUrl() {
                return this.url;
            }

            public final void setUrl(String url) {
                this.url = url;
            }
        }


        /**
         * Display data of an entry; time is what getLastOprTime returns for sorting.
         */
        public static final class CoverBean {

            private String icon;
            private String name;
            private String desc;
            private String category;
            private String auther;
            private String update;
            private long time;
            private int episodeCount;
            private int status;

            private int foreshow;
            private int autoBuy;
            /**
             * Starts at -1, while the other int fields start at 0.
             */
            private int playletCharge = -1;

            public final String getIcon() {
                return this.icon;
            }

            public final void setIcon(String icon) {
                this.icon = icon;
            }

            public final String getName() {
                return this.name;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final String getDesc() {
                return this.desc;
            }

            public final void setDesc(String desc) {
                this.desc = desc;
            }

            public final String getCategory() {
                return this.category;
            }

            public final void setCategory(String category) {
                this.category = category;
            }

            public final String getAuther() {
                return this.auther;
            }

            public final void setAuther(String auther) {
                this.auther = auther;
            }

            public final String getUpdate() {
                return this.update;
            }

            public final void setUpdate(String update) {
                this.update = update;
            }

            public final long getTime() {
                return this.time;
            }

            public final void setTime(long time) {
                this.time = time;
            }

            public final int getEpisodeCount() {
                return this.episodeCount;
            }

            public final void setEpisodeCount(int episodeCount) {
                this.episodeCount = episodeCount;
            }

            public final int getStatus() {
                return this.status;
            }

            public final void setStatus(int status) {
                this.status = status;
            }

            public final int getForeshow() {
                return this.foreshow;
            }

            public final void setForeshow(int foreshow) {
                this.foreshow = foreshow;
            }

            public final int getAutoBuy() {
                return this.autoBuy;
            }

            public final void setAutoBuy(int autoBuy) {
                this.autoBuy = autoBuy;
            }

            public final int getPlayletCharge() {
                return this.playletCharge;
            }

            public final void setPlayletCharge(int playletCharge) {
                this.playletCharge = playletCharge;
            }
        }

    }

    /**
     * Orders by last operation time, larger first: left 100 and right 300 give 1, so right sorts
     * first. Equal times, or a null on either side, give 0; an element that is not a SelectProduct
     * throws ClassCastException.
     */
    public static final class MultiComparator implements Comparator<Object> {
        @Override
        public int compare(Object left, Object right) {
            int o1 = 0;
            if (left != null && right != null) {
                if (((SelectProduct) left).getLastOprTime() < ((SelectProduct) right).getLastOprTime()) {
                    o1 = 1;
                } else {
                    if (((SelectProduct) left).getLastOprTime() > ((SelectProduct) right).getLastOprTime()) {
                        o1 = -1;
                    }
                }
            }
            return o1;
        }

    }

}
