/*
 * Wraps activity_person_information in a binding whose seven public fields are resolved once in
 * bind and never change: two RelativeLayout containers, the nick name text and its label, an arrow
 * ImageView, a title bar and a user icon ImageView. inflate builds the view tree and hands its
 * root to bind. bind checks each id in declaration order and throws on the first one missing, so a
 * returned binding never has a null field. The root must be a RelativeLayout, otherwise the cast
 * in bind fails.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milafen.common.view.TitleBar;
import com.milafen.user.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityPersonInformationBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout modifyNickName;

    public final RelativeLayout modifyPicture;

    public final TextView nickName;

    public final TextView nickNameLabel;

    public final ImageView personInformationModifyNickNameArrow;

    public final TitleBar titleBar;

    public final ImageView userIcon;

    private ActivityPersonInformationBinding(RelativeLayout rootView, RelativeLayout modifyNickName, RelativeLayout modifyPicture, TextView nickName, TextView nickNameLabel, ImageView personInformationModifyNickNameArrow, TitleBar titleBar, ImageView userIcon) {
        this.rootView = rootView;
        this.modifyNickName = modifyNickName;
        this.modifyPicture = modifyPicture;
        this.nickName = nickName;
        this.nickNameLabel = nickNameLabel;
        this.personInformationModifyNickNameArrow = personInformationModifyNickNameArrow;
        this.titleBar = titleBar;
        this.userIcon = userIcon;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPersonInformationBinding inflate(LayoutInflater inflater) {
        // Overload with no parent: the view is not attached and gets no parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ActivityPersonInformationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching here would make it return
        // parent instead of the layout root. The optional attach is done separately below.
        View root = inflater.inflate(R.layout.activity_person_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPersonInformationBinding bind(View rootView) {
        // Lookup order matters for error reporting: modify_nick_name is checked first and
        // user_icon last, and i records whichever id is current when a null stops the chain.
        int i = R.id.modify_nick_name;
        RelativeLayout modifyNickName = (RelativeLayout)ViewBindings.findChildViewById(rootView, i);
        if (modifyNickName != null) {
            i = R.id.modify_picture;
            RelativeLayout modifyPicture = (RelativeLayout)ViewBindings.findChildViewById(rootView, i);
            if (modifyPicture != null) {
                i = R.id.nick_name;
                TextView nickName = (TextView)ViewBindings.findChildViewById(rootView, i);
                if (nickName != null) {
                    i = R.id.nick_name_label;
                    TextView nickNameLabel = (TextView)ViewBindings.findChildViewById(rootView, i);
                    if (nickNameLabel != null) {
                        i = R.id.person_information_modify_nick_name_arrow;
                        ImageView personInformationModifyNickNameArrow = (ImageView)ViewBindings.findChildViewById(rootView, i);
                        if (personInformationModifyNickNameArrow != null) {
                            i = R.id.title_bar;
                            TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, i);
                            if (titleBar != null) {
                                i = R.id.user_icon;
                                ImageView userIcon = (ImageView)ViewBindings.findChildViewById(rootView, i);
                                // The constructor is reached only after all seven lookups succeed;
                                // any null skips to the throw below.
                                if (userIcon != null)
                                    return new ActivityPersonInformationBinding((RelativeLayout)rootView, modifyNickName, modifyPicture, nickName, nickNameLabel, personInformationModifyNickNameArrow, titleBar, userIcon);
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into a readable name for the message. A layout lacking the
        // arrow leaves i at R.id.person_information_modify_nick_name_arrow, so the message ends
        // with id/person_information_modify_nick_name_arrow.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
