/*
 * Binds the activity_modify_nick_name layout to typed, final view fields: a RelativeLayout root, a
 * title bar, a nick name EditText, a label, an ImageView and a RelativeLayout container. Both
 * inflate overloads end in bind, which resolves the five ids in a fixed order and either builds
 * the binding or throws an exception naming the first id it could not find.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milafen.common.view.TitleBar;
import com.milafen.user.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyNickNameBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout modifyNickName;

    public final ImageView modifyNickNameButton;

    public final TextView modifyNickNameLabel;

    public final EditText nickName;

    public final TitleBar titleBar;

    private ActivityModifyNickNameBinding(RelativeLayout rootView, RelativeLayout modifyNickName, ImageView modifyNickNameButton, TextView modifyNickNameLabel, EditText nickName, TitleBar titleBar) {
        this.rootView = rootView;
        this.modifyNickName = modifyNickName;
        this.modifyNickNameButton = modifyNickNameButton;
        this.modifyNickNameLabel = modifyNickNameLabel;
        this.nickName = nickName;
        this.titleBar = titleBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityModifyNickNameBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout's root layout_* attributes produce no LayoutParams, and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityModifyNickNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps root as the inflated layout rather than parent,
        // which the inflater would return on attach, and bind needs the layout root. The optional
        // attach is done by addView instead, which fails if parent is null.
        View root = inflater.inflate(R.layout.activity_modify_nick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityModifyNickNameBinding bind(View rootView) {
        // i always holds the id being resolved, so when a lookup returns null the nested ifs fall
        // through with i still naming that id.
        int i = R.id.modify_nick_name;
        RelativeLayout modifyNickName = (RelativeLayout)ViewBindings.findChildViewById(rootView, i);
        if (modifyNickName != null) {
            i = R.id.modify_nick_name_button;
            ImageView modifyNickNameButton = (ImageView)ViewBindings.findChildViewById(rootView, i);
            if (modifyNickNameButton != null) {
                i = R.id.modify_nick_name_label;
                TextView modifyNickNameLabel = (TextView)ViewBindings.findChildViewById(rootView, i);
                if (modifyNickNameLabel != null) {
                    i = R.id.nick_name;
                    EditText nickName = (EditText)ViewBindings.findChildViewById(rootView, i);
                    if (nickName != null) {
                        i = R.id.title_bar;
                        TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, i);
                        if (titleBar != null)
                            return new ActivityModifyNickNameBinding((RelativeLayout)rootView, modifyNickName, modifyNickNameButton, modifyNickNameLabel, nickName, titleBar);
                    }
                }
            }
        }
        // getResourceName turns the int id into its package-qualified name. If the label is
        // absent, i is R.id.modify_nick_name_label and the message ends in
        // id/modify_nick_name_label.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
