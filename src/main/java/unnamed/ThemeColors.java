/*
 * Reads colours from the current theme. It resolves an attribute's colour or colour state list,
 * derives a disabled colour from either, and checks a context for the AppCompat theme attribute.
 * getThemeColor and getColorStateList both write the attribute id into the shared one-slot
 * TEMP_STATE_ARRAY and read index 0 of the attributes obtained with it. TypedValue instances are
 * cached one per thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;

public abstract class ThemeColors {
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

    /**
     * A negative attribute in a state spec means that state must be absent, so this array matches
     * the disabled state.
     */
    public static final int[] STATE_DISABLED = new int[]{-android.R.attr.state_enabled};
    public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    public static final int[] STATE_ACTIVATED = new int[]{android.R.attr.state_activated};
    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_CHECKED = new int[]{android.R.attr.state_checked};
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};

    public static final int[] STATE_UNPRESSED_UNFOCUSED
            = new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused};
    public static final int[] EMPTY_STATE = new int[0];
    public static final int[] TEMP_STATE_ARRAY = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray array = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            // A theme that lacks windowActionBar is treated as a non-AppCompat theme.
            if (!array.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                // 只拼接提示文本，不输出也不抛出
                new StringBuilder().append("View ").append(view.getClass())
                        .append(" is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // The finally block recycles the TypedArray even if the check throws.
            array.recycle();
        }
    }

    public static int getDisabledColor(Context context, int attr) {
        ColorStateList color = getColorStateList(context, attr);
        // A stateful list gives its colour for the disabled state and falls back to its default
        // colour. Otherwise the attribute's plain colour is scaled by the theme's disabledAlpha.
        if (color != null && color.isStateful()) {
            return color.getColorForState(STATE_DISABLED, color.getDefaultColor());
        } else {
            TypedValue tv = getTypedValue();
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            float disabledAlpha = tv.getFloat();
            return modulateAlpha(context, attr, disabledAlpha);
        }
    }

    public static int getThemeColor(Context context, int color) {
        // The parameter named color holds an attribute id. Writing it into slot 0 makes index 0 of
        // the obtained attributes refer to that attribute.
        TEMP_STATE_ARRAY[0] = color;
        ThemedAttributes attrs = ThemedAttributes.obtain(context, null, TEMP_STATE_ARRAY);
        try {
            // The default passed is 0, so an attribute with no colour comes back as 0.
            return attrs.getColor(0, 0);
        } finally {
            attrs.recycle();
        }
    }

    public static int modulateAlpha(Context context, int color, float alphaMod) {
        int originalColor = getThemeColor(context, color);
        int originalAlpha = Color.alpha(originalColor);
        // The alpha is scaled and rounded. For example, alpha 255 with a factor of 0.5 gives
        // round(127.5) = 128 in the result.
        return ColorMath.setAlpha(originalColor, Math.round(originalAlpha * alphaMod));
    }

    public static ColorStateList getColorStateList(Context context, int color) {
        TEMP_STATE_ARRAY[0] = color;
        ThemedAttributes attrs = ThemedAttributes.obtain(context, null, TEMP_STATE_ARRAY);
        try {
            return attrs.getColorStateList(0);
        } finally {
            attrs.recycle();
        }
    }

    public static TypedValue getTypedValue() {
        // The TypedValue is created lazily, once per thread, and reused afterwards. Callers must
        // read it before the next call on the same thread overwrites it.
        TypedValue tv = TYPED_VALUE_CACHE.get();
        if (tv == null) {
            tv = new TypedValue();
            TYPED_VALUE_CACHE.set(tv);
        }
        return tv;
    }

}
