// Stand-in for ExpandableTextView (cn.carbs.android), which is not served here: only the members
// this app calls.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows its text shrunk to a few lines, ending in an ellipsis, and expands to the
 * whole text when tapped; a second tap shrinks it again. The shrunk line count is the layout's
 * android:maxLines when it sets one, else 3. New text starts shrunk.
 */
public class ExpandableTextView extends TextView {
    private static final int DEFAULT_SHRUNK_LINES = 3;

    private final int shrunkLines;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int xmlMaxLines = getMaxLines();
        shrunkLines = xmlMaxLines > 0 && xmlMaxLines < Integer.MAX_VALUE ? xmlMaxLines : DEFAULT_SHRUNK_LINES;
        setEllipsize(TextUtils.TruncateAt.END);
        showLines();
        setOnClickListener(v -> {
            expanded = !expanded;
            showLines();
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's constructor sets text before this class's fields are set up.
        if (shrunkLines > 0 && expanded) {
            expanded = false;
            showLines();
        }
    }

    private void showLines() {
        setMaxLines(expanded ? Integer.MAX_VALUE : shrunkLines);
    }
}
