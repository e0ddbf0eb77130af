/*
 * Binds the dialog_video_finish layout. inflate creates the tree from its ConstraintLayout root,
 * and bind fetches the two images and two text views by ID. bind throws on the first one that is
 * absent and otherwise returns an instance whose fields all point into that tree.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoFinishBinding implements ViewBinding {
    /**
     * rootView and root are the same ConstraintLayout; one is returned by getRoot, the other is a
     * public field.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivImage;
    public final ConstraintLayout root;
    public final TextView tvVideoAutoName;
    public final TextView tvVideoName;

    private DialogVideoFinishBinding(ConstraintLayout rootView, ImageView ivClose,
            ImageView ivImage, ConstraintLayout root, TextView tvVideoAutoName,
            TextView tvVideoName) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.root = root;
        this.tvVideoAutoName = tvVideoAutoName;
        this.tvVideoName = tvVideoName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params from the XML root are not applied, since there is
     * no container to build them from.
     */
    public static DialogVideoFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the root's layout params come from parent. With attachToParent true,
     * parent must not be null, because addView is called on it.
     */
    public static DialogVideoFinishBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_video_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogVideoFinishBinding bind(View rootView) {
        int id;
        // For example, if iv_close is found but iv_image is absent, id is left at R.id.iv_image
        // and the message names it. The later lookups are then never run.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Cast, not searched, because findChildViewById looks only at children. It throws
            // ClassCastException if the root is not a ConstraintLayout, but only after iv_close
            // and iv_image were found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_video_auto_name;
            TextView tvVideoAutoName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoAutoName == null) {
                break missingId;
            }

            id = R.id.tv_video_name;
            TextView tvVideoName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoName == null) {
                break missingId;
            }

            return new DialogVideoFinishBinding((ConstraintLayout) rootView, ivClose, ivImage, root,
                    tvVideoAutoName, tvVideoName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed text followed by the full resource name returned by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
