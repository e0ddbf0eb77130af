/*
 * Helpers for the status bar: reading its pixel height, and switching its icons between dark and
 * light. The switch first applies the standard light-status-bar visibility flag, then tries MIUI's
 * and Meizu's window extensions through reflection; each vendor call logs and returns false on a
 * device that lacks it. The return code tells the caller which path took effect last.
 */
package com.milafen.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;

/**
 * StatusBar 工具类
 */
public final class StatusBarUtil {

    public static final StatusBarUtil INSTANCE = new StatusBarUtil();

    /** 获取系统状态栏高度 */
    public static int getStatusBarHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Looks up the framework's status_bar_height dimen by name in the android package and
        // converts it to whole pixels for the current density.
        int resourceId = context.getResources()
                                .getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /** 清除深色状态栏；返回 1=MIUI，2=魅族，3=系统标志，0=未设置 */
    public static int clearDarkStatusBar(Activity activity) {
        int result = 0;
        if (activity != null) {
            // setDecorViewDarkMode returns true for any non-null window, so the code is 3 unless a
            // vendor call also succeeds: on MIUI it becomes 1 and Meizu is not tried; otherwise a
            // Meizu success makes it 2.
            if (setDecorViewDarkMode(activity.getWindow(), false)) result = 3;
            if (setMiuiDarkStatusBar(activity.getWindow(), false)) result = 1;
            else if (setMeizuDarkStatusBar(activity.getWindow(), false)) result = 2;
        }
        return result;
    }

    /** 设置深色状态栏；返回 1=MIUI，2=魅族，3=系统标志，0=未设置 */
    public static int setDarkStatusBar(Activity activity) {
        int result = 0;
        if (activity != null) {
            if (setDecorViewDarkMode(activity.getWindow(), true)) result = 3;
            if (setMiuiDarkStatusBar(activity.getWindow(), true)) result = 1;
            else if (setMeizuDarkStatusBar(activity.getWindow(), true)) result = 2;
        }
        return result;
    }

    public static boolean setDecorViewDarkMode(Window window, boolean darkIcon) {
        if (window == null) return false;
        // The visibility is replaced, not merged: any other system UI flags on the decor view are
        // cleared, leaving layout-fullscreen, plus light-status-bar when dark icons are wanted.
        int flags = darkIcon
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flags);
        return true;
    }

    public static boolean setMeizuDarkStatusBar(Window window, boolean darkIcon) {
        if (window == null) return false;
        try {
            WindowManager.LayoutParams params = window.getAttributes();
            // The flag constant and the meizuFlags field are both read by reflection; where either
            // is absent, getDeclaredField throws and the method returns false. Only the dark-icon
            // bit is changed, and setAttributes pushes the params back.
            Field darkFlagField = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlagsField = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlagField.setAccessible(true);
            meizuFlagsField.setAccessible(true);
            int darkFlag = darkFlagField.getInt(null);
            int flags = meizuFlagsField.getInt(params);
            meizuFlagsField.setInt(params, darkIcon ? flags | darkFlag : flags & ~darkFlag);
            window.setAttributes(params);
            return true;
        } catch (Exception e) {
            Logger.log(e);
            return false;
        }
    }

    public static boolean setMiuiDarkStatusBar(Window window, boolean darkMode) {
        if (window == null) return false;
        Class<?> clazz = window.getClass();
        try {
            // The MIUI flag value comes from a static field on MiuiWindowManager$LayoutParams, and
            // setExtraFlags is looked up on the window's runtime class; on other systems these
            // lookups throw.
            Class<?> miuiLayoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field extraFlagField = miuiLayoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = extraFlagField.getInt(miuiLayoutParamsClass);

            Class<?>[] paramTypes = new Class[]{int.class, int.class};
            Method setExtraFlags = clazz.getMethod("setExtraFlags", paramTypes);

            // setExtraFlags takes a value and a mask: the flag as both sets the bit, while 0 with
            // the flag as mask clears only that bit.
            if (darkMode) {
                setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                setExtraFlags.invoke(window, 0, darkModeFlag);
            }

            // Unlike setDecorViewDarkMode, this merges into the current visibility, toggling only
            // the light-status-bar bit, then has the window draw a transparent status bar
            // background.
            int vis = window.getDecorView().getSystemUiVisibility();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            vis = darkMode
                    ? (vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    : (vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.getDecorView().setSystemUiVisibility(vis);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);

            return true;
        } catch (Exception e) {
            Logger.log(e);
            return false;
        }
    }

    /** 内部 View */
    public static final class StatusBarView extends View {
        public StatusBarView(Context context) { super(context); }
        public StatusBarView(Context context, AttributeSet attrs) { super(context, attrs); }
        public StatusBarView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
    }
}
