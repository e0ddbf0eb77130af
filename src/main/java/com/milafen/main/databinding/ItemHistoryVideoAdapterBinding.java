/*
 * Gives typed access to the views of the item_history_video_adapter layout, so callers can reach
 * each child without their own findViewById calls. Both inflate overloads build the layout and
 * pass the new view to bind. bind can also take a view that is already inflated. It looks up ten
 * required children in a fixed order, casts the root to RelativeLayout and passes everything to
 * the private constructor. Because the constructor is reached only after every lookup succeeds,
 * every public field of an instance is non-null.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryVideoAdapterBinding implements ViewBinding {
    public final RelativeLayout content;
    public final ImageView editButton;
    public final RelativeLayout flImage;
    public final ImageView nivBook;
    /**
     * Returned by getRoot. bind passes the same cast view here and to rootView, so both fields
     * refer to one object.
     */
    private final RelativeLayout root;
    /**
     * Public alias of the root layout. It is the same object getRoot returns, not a child found by
     * ID.
     */
    public final RelativeLayout rootView;
    public final TextView tvAuthor;
    public final TextView tvName;
    public final TextView tvStyle;
    public final TextView tvTime;
    public final TextView vipTvStyle;
    public final FrameLayout wrapContent;

    /**
     * Only bind calls this, and only after every child lookup has returned non-null, so no
     * argument here is null.
     */
    private ItemHistoryVideoAdapterBinding(RelativeLayout root, RelativeLayout content, ImageView editButton, RelativeLayout flImage, ImageView nivBook, RelativeLayout rootView, TextView tvAuthor, TextView tvName, TextView tvStyle, TextView tvTime, TextView vipTvStyle, FrameLayout wrapContent) {
        this.root = root;
        this.content = content;
        this.editButton = editButton;
        this.flImage = flImage;
        this.nivBook = nivBook;
        this.rootView = rootView;
        this.tvAuthor = tvAuthor;
        this.tvName = tvName;
        this.tvStyle = tvStyle;
        this.tvTime = tvTime;
        this.vipTvStyle = vipTvStyle;
        this.wrapContent = wrapContent;
    }

    @Override // unnamed.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent, so the inflater has no parent to build layout params from and the view
     * is not attached anywhere.
     */
    public static ItemHistoryVideoAdapterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the view itself when attachToParent is
     * set. Passing viewGroup still lets the inflater build layout params that match the parent's
     * type.
     */
    public static ItemHistoryVideoAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_history_video_adapter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is nested inside the previous null check, and id is updated before every lookup,
     * so on failure id holds the first ID that was not found.
     */
    public static ItemHistoryVideoAdapterBinding bind(View view) {
        int id = R.id.content;
        RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.edit_button;
            ImageView editButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (editButton != null) {
                id = R.id.fl_image;
                RelativeLayout flImage = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (flImage != null) {
                    id = R.id.niv_book;
                    ImageView nivBook = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (nivBook != null) {
                        // This cast uses the root itself, not a lookup, so id is left unchanged. A
                        // root that is not a RelativeLayout fails here with a ClassCastException
                        // rather than the missing-view message.
                        RelativeLayout rootView = (RelativeLayout) view;
                        id = R.id.tv_author;
                        TextView tvAuthor = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvAuthor != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvName != null) {
                                id = R.id.tv_style;
                                TextView tvStyle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvStyle != null) {
                                    id = R.id.tv_time;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTime != null) {
                                        id = R.id.vip_tv_style;
                                        TextView vipTvStyle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (vipTvStyle != null) {
                                            id = R.id.wrap_content;
                                            FrameLayout wrapContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (wrapContent != null) {
                                                // rootView is passed twice, once as the private root
                                                // and once as the public rootView field.
                                                return new ItemHistoryVideoAdapterBinding(rootView, content, editButton, flImage, nivBook, rootView, tvAuthor, tvName, tvStyle, tvTime, vipTvStyle, wrapContent);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if content, edit_button and fl_image are found but niv_book is not, id still
        // equals R.id.niv_book, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
