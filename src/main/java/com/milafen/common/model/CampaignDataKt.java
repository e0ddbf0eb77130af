/*
 * Decides which promotional floating window to show and tracks a per-user 24-hour discount window,
 * all persisted in the default MMKV store. Per-user keys are the base key plus the logged-in uid,
 * so methods using them return false or 0, or skip the write, when no user is logged in. The
 * discount key holds 0 before any start, 1 once timed out, or otherwise the start time in millis.
 * getFloatWindowType combines discountTimeInDate, showFloatHoliday and hasShowHoliday with the
 * remembered window type, and writes that type back through setFloatWindowType.
 */
package com.milafen.common.model;

import com.milafen.common.help.EasouHelp;
import com.milafen.common.provider.UserServiceProvider;
import com.tencent.mmkv.MMKV;

import unnamed.AlarmScheduler;

/** 促销活动的数据 */
public final class CampaignDataKt {
    /** 这是一个used_float_window_type 的数据。 */
    public static final String KEY_USED_FLOAT_WINDOW_TYPE_ = "key_used_float_window_type";
     /** 这个key是一个优惠计数时间的数据。 */
    public static final String KEY_DISCOUNT_COUNT_TIME = "key_discount_count_time_";

    /** 这是一个当今假日数据的key。 */
    public static final String KEY_HOLIDAY = "key_time_show_holiday_dialog_today_";
    /** 数据的键,用于推销充值计数。 */

    public static final String KEY_PROMOTE_RECHARGE_COUNT = "key_promote_recharge_count";
    /**
     * 86,400,000 ms; the int product fits below Integer.MAX_VALUE before widening to long.
     */
    public static final long twentyFourHoursInMillis = 24 * 60 * 60 * 1000;

    /**
     * Returns NONE for null data. A remembered HOLIDAY keeps holiday while still allowed and
     * otherwise falls back to discount; a remembered DISCOUNT does the reverse. A switch or a dead
     * end is written back, so the next call starts from it.
     */
    public static final FloatWindowType getFloatWindowType(ActivityEntranceData data) {
        if (data == null) return FloatWindowType.NONE;
        // Stays 0, which equals NONE's value, when no user is logged in, so the last branches
        // decide.
        int mmkv = 0;
        if (UserServiceProvider.INSTANCE.isLogin() && UserServiceProvider.INSTANCE.getUserInfo() != null) {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            String str = KEY_USED_FLOAT_WINDOW_TYPE_ + UserServiceProvider.INSTANCE.getUserInfo().getUid();
            mmkv = defaultMMKV.getInt(str, 0);
        }

        if (mmkv == FloatWindowType.HOLIDAY.getValue()) {
            if (showFloatHoliday(data.getActivityCharge()) && hasShowHoliday()) {
                return FloatWindowType.HOLIDAY;
            } else if (data.getUnSubPrice() != null && discountTimeInDate()) {
                setFloatWindowType(FloatWindowType.DISCOUNT);
                return FloatWindowType.DISCOUNT;
            } else {
                setFloatWindowType(FloatWindowType.NONE);
                return FloatWindowType.NONE;
            }
        } else if (mmkv == FloatWindowType.DISCOUNT.getValue()) {
            if (data.getUnSubPrice() != null && discountTimeInDate()) {
                return FloatWindowType.DISCOUNT;
            } else if (showFloatHoliday(data.getActivityCharge()) && hasShowHoliday()) {
                setFloatWindowType(FloatWindowType.HOLIDAY);
                return FloatWindowType.HOLIDAY;
            } else {
                setFloatWindowType(FloatWindowType.NONE);
                return FloatWindowType.NONE;
            }
        } else if (data.getUnSubPrice() != null && discountTimeInDate()) {
            return FloatWindowType.DISCOUNT;
        } else if (showFloatHoliday(data.getActivityCharge()) && hasShowHoliday()) {
            return FloatWindowType.HOLIDAY;
        } else {
            return FloatWindowType.NONE;
        }
    }

    /**
     * True only when now lies strictly inside the 24 hours after the stored start; the > 1 test
     * excludes 0 and 1. Example: start 1,000 gives true for now from 1,001 to 86,400,999.
     */
    public static final boolean discountTimeInDate() {
        if (UserServiceProvider.INSTANCE.isLogin() && UserServiceProvider.INSTANCE.getUserInfo() != null) {
            String str = KEY_DISCOUNT_COUNT_TIME + UserServiceProvider.INSTANCE.getUserInfo().getUid();
            long mmkv = MMKV.defaultMMKV().getLong(str, 0L);
            if (mmkv > 1) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis > mmkv && currentTimeMillis < mmkv + twentyFourHoursInMillis) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes the start only while the key is still 0, so a repeat call or a timed-out 1 is kept;
     * the alarm time passed is start plus 24 hours.
     */
    public static final void setDiscountStartTime(long time) {
        if (UserServiceProvider.INSTANCE.isLogin() && UserServiceProvider.INSTANCE.getUserInfo() != null) {
            String str = KEY_DISCOUNT_COUNT_TIME + UserServiceProvider.INSTANCE.getUserInfo().getUid();
            if (MMKV.defaultMMKV().getLong(str, 0L) == 0L) {
                MMKV.defaultMMKV().putLong(str, time);
                AlarmScheduler.schedule$default(AlarmScheduler.INSTANCE, time + twentyFourHoursInMillis, null, 2, null);
            }
        }

    }

    /**
     * True only before any start or timeout has been stored for the user.
     */
    public static final boolean firstShowDiscount() {
        if (UserServiceProvider.INSTANCE.isLogin() && UserServiceProvider.INSTANCE.getUserInfo() != null) {
            String str = KEY_DISCOUNT_COUNT_TIME + UserServiceProvider.INSTANCE.getUserInfo().getUid();
            return MMKV.defaultMMKV().getLong(str, 0L) == 0L;
        }
        return false;
    }

    /**
     * Stores 1 as the timed-out marker: not 0, so the discount counts as used, and not above 1, so
     * the window checks fail.
     */
    public static final void timeOutDiscount() {
        if (UserServiceProvider.INSTANCE.isLogin() && UserServiceProvider.INSTANCE.getUserInfo() != null) {
            String str = KEY_DISCOUNT_COUNT_TIME + UserServiceProvider.INSTANCE.getUserInfo().getUid();
            MMKV.defaultMMKV().putLong(str, 1L);
        }
    }

    /**
     * Start plus 24 hours, or 0 when unset, timed out or logged out; start 5,000 gives 86,405,000.
     */
    public static final long getDiscountFinishTime() {
        if (UserServiceProvider.INSTANCE.isLogin() && UserServiceProvider.INSTANCE.getUserInfo() != null) {
            String str = KEY_DISCOUNT_COUNT_TIME + UserServiceProvider.INSTANCE.getUserInfo().getUid();
            long mmkv = MMKV.defaultMMKV().getLong(str, 0L);
            if (mmkv > 1) {
                return mmkv + twentyFourHoursInMillis;
            }
        }
        return 0L;
    }

    public static final void setFloatWindowType(FloatWindowType type) {
        if (UserServiceProvider.INSTANCE.isLogin() && UserServiceProvider.INSTANCE.getUserInfo() != null) {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            String str = KEY_USED_FLOAT_WINDOW_TYPE_ + UserServiceProvider.INSTANCE.getUserInfo().getUid();
            defaultMMKV.encode(str, type.getValue());
        }
    }

    /**
     * Writes only when the stored value is NONE's 0, so the first type chosen sticks until
     * setFloatWindowType changes it.
     */
    public static final void setFirstFloatWindowType(FloatWindowType type) {
        if (UserServiceProvider.INSTANCE.isLogin() && UserServiceProvider.INSTANCE.getUserInfo() != null) {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            String str = KEY_USED_FLOAT_WINDOW_TYPE_ + UserServiceProvider.INSTANCE.getUserInfo().getUid();
            if (defaultMMKV.getInt(str, 0) == FloatWindowType.NONE.getValue()) {
                defaultMMKV.encode(str, type.getValue());
            }
        }
    }

    /**
     * True once the holiday key holds any positive long; nothing in this class writes that key.
     */
    public static final boolean hasShowHoliday() {
        if (UserServiceProvider.INSTANCE.isLogin() && UserServiceProvider.INSTANCE.getUserInfo() != null) {
            String str = KEY_HOLIDAY + UserServiceProvider.INSTANCE.getUserInfo().getUid();
            long mmkv = MMKV.defaultMMKV().getLong(str, 0L);
            if (mmkv > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs non-null price data, then a discount either not yet started or still inside its
     * window.
     */
    public static final boolean showDiscount(ActivityEntranceData.UnSubPrice data) {
        if (data != null) {
            return firstShowDiscount() || discountTimeInDate();
        }
        return false;
    }

    public static final boolean showFloatHoliday(ActivityEntranceData.ActivityCharge data) {
        return data != null && showFloatHoliday();
    }

    /**
     * Needs a logged-in, non-premium user, with EasouHelp reporting neither isPTypeTwo nor first
     * install.
     */
    public static final boolean showFloatHoliday() {
        if (UserServiceProvider.INSTANCE.isLogin() && !UserServiceProvider.INSTANCE.isPremium() && !EasouHelp.INSTANCE.isPTypeTwo() && !EasouHelp.INSTANCE.isFirstInstall()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The count key is shared, not per uid; true while the count is below 3 for a logged-in user
     * not marked as charged (a null user info counts as not charged) and EasouHelp allows it.
     */
    public static final boolean showPromoteRecharge() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        int mmkv = defaultMMKV.getInt(KEY_PROMOTE_RECHARGE_COUNT, 0);
        if (UserServiceProvider.INSTANCE.isLogin() && (UserServiceProvider.INSTANCE.getUserInfo() == null || !UserServiceProvider.INSTANCE.getUserInfo().getCharge()) && EasouHelp.INSTANCE.canShowPromoteRecharge() && mmkv < 3) {
            return true;
        } else {
            return false;
        }
    }

    public static final boolean showPromoteRecharge(ActivityEntranceData.Price data) {
        return data != null && showPromoteRecharge();
    }

}
