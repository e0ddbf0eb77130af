/*
 * Binds the views of the dialog_share layout under a RelativeLayout root: a divider, a title and a
 * close text, a content area, and three share rows plus a copy-link row. bind looks up all eight
 * children and throws if any is absent. Otherwise it stores them in final fields that callers read
 * directly. The inflate overloads create the layout and then route it through bind.
 */
package com.milafen.es_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milafen.es_login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBinding implements ViewBinding {

	private final RelativeLayout rootView;

	public final View divLine;

	public final TextView shareClose;

	public final LinearLayout shareContent;

	public final LinearLayout shareCopyLink;

	public final LinearLayout shareFacebook;

	public final TextView shareTitle;

	public final LinearLayout shareTwitter;

	public final LinearLayout shareWechat;


	private DialogShareBinding(RelativeLayout relativeLayout, View view, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, LinearLayout linearLayout4, LinearLayout linearLayout5) {
		this.rootView = relativeLayout;
		this.divLine = view;
		this.shareClose = textView;
		this.shareContent = linearLayout;
		this.shareCopyLink = linearLayout2;
		this.shareFacebook = linearLayout3;
		this.shareTitle = textView2;
		this.shareTwitter = linearLayout4;
		this.shareWechat = linearLayout5;
	}


	public static DialogShareBinding bind(View view) {
		int i = R.id.div_line;
		// The divider is not cast, so the layout may declare it as any View subclass.
		View divLineView = ViewBindings.findChildViewById(view, i);
		if (divLineView != null) {
			i = R.id.share_close;
			TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
			if (textView != null) {
				i = R.id.share_content;
				LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
				if (linearLayout != null) {
					i = R.id.share_copy_link;
					LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
					if (linearLayout2 != null) {
						i = R.id.share_facebook;
						LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
						if (linearLayout3 != null) {
							// share_title is looked up after the four LinearLayout rows, but in
							// the constructor it is the seventh argument, just ahead of
							// shareTwitter.
							i = R.id.share_title;
							TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
							if (textView2 != null) {
								i = R.id.share_twitter;
								LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
								if (linearLayout4 != null) {
									i = R.id.share_wechat;
									LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
									if (linearLayout5 != null) {
										// Arguments follow the constructor's parameter order, so
										// textView becomes shareClose and textView2 becomes
										// shareTitle. Swapping them would silently attach each
										// field to the other view.
										return new DialogShareBinding((RelativeLayout) view, divLineView, textView, linearLayout, linearLayout2, linearLayout3, textView2, linearLayout4, linearLayout5);
									}
								}
							}
						}
					}
				}
			}
		}
		// i holds the id of the lookup that returned null. For example, a missing share_wechat
		// reports that name, because all earlier lookups succeeded.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}


	public static DialogShareBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}


	public static DialogShareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// The view is added to the parent only when attachToParent is true, and the layout root is
		// what gets bound either way.
		View inflate = layoutInflater.inflate(R.layout.dialog_share, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}


	@Override
	public RelativeLayout getRoot() {
		return this.rootView;
	}

}
