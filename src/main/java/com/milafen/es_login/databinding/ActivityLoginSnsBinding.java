/*
 * Gives typed access to the views of the activity_login_sns layout under a RelativeLayout root: an
 * app name, a title bar, a text view, an icon container and four clickable rows, each with its own
 * image. bind checks all thirteen children and then fills the binding's fields once. The inflate
 * overloads build the layout from resources, optionally add it to a parent, and then go through
 * bind, so both paths apply the same check for missing views.
 */
package com.milafen.es_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milafen.common.view.TitleBar;
import com.milafen.es_login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginSnsBinding implements ViewBinding {

	private final RelativeLayout rootView;

	public final TextView appName;

	public final ImageView imgFacebook;

	public final ImageView imgGoogle;

	public final ImageView imgIcon;

	public final ImageView imgTwitter;

	public final ImageView imgWechat;

	public final RelativeLayout llIcon;

	public final RelativeLayout rlLoginFacebook;

	public final RelativeLayout rlLoginGoogle;

	public final RelativeLayout rlLoginTwitter;

	public final RelativeLayout rlLoginWechat;

	public final TitleBar titleBar;

	public final TextView userPrivate;


	/**
	 * The first RelativeLayout parameter is the root, so the remaining RelativeLayout parameters
	 * are numbered one higher than the locals in bind.
	 */
	private ActivityLoginSnsBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, TitleBar titleBar, TextView textView2) {
		this.rootView = relativeLayout;
		this.appName = textView;
		this.imgFacebook = imageView;
		this.imgGoogle = imageView2;
		this.imgIcon = imageView3;
		this.imgTwitter = imageView4;
		this.imgWechat = imageView5;
		this.llIcon = relativeLayout2;
		this.rlLoginFacebook = relativeLayout3;
		this.rlLoginGoogle = relativeLayout4;
		this.rlLoginTwitter = relativeLayout5;
		this.rlLoginWechat = relativeLayout6;
		this.titleBar = titleBar;
		this.userPrivate = textView2;
	}


	/**
	 * Finds all thirteen children in a fixed order and builds the binding only if every one is
	 * present. The passed view must be the RelativeLayout root, or the cast fails.
	 */
	public static ActivityLoginSnsBinding bind(View view) {
		// i is reassigned before each lookup, so when a lookup fails it still holds that view's id
		// for the error message.
		int i = R.id.app_name;
		TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
		if (textView != null) {
			i = R.id.img_facebook;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
			if (imageView != null) {
				i = R.id.img_google;
				ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
				if (imageView2 != null) {
					i = R.id.img_icon;
					ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
					if (imageView3 != null) {
						i = R.id.img_twitter;
						ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
						if (imageView4 != null) {
							i = R.id.img_wechat;
							ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
							if (imageView5 != null) {
								i = R.id.ll_icon;
								// Although the id starts with ll, this view is cast to
								// RelativeLayout, so the layout must declare it as one.
								RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
								if (relativeLayout != null) {
									i = R.id.rl_login_facebook;
									RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
									if (relativeLayout2 != null) {
										i = R.id.rl_login_google;
										RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
										if (relativeLayout3 != null) {
											i = R.id.rl_login_twitter;
											RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
											if (relativeLayout4 != null) {
												i = R.id.rl_login_wechat;
												RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
												if (relativeLayout5 != null) {
													i = R.id.title_bar;
													TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, i);
													if (titleBar != null) {
														i = R.id.user_private;
														TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
														if (textView2 != null) {
															// Arguments line up by position, not by name. For
															// example, the local relativeLayout (ll_icon) goes
															// into the parameter relativeLayout2 and ends up in
															// llIcon, and relativeLayout5 (rl_login_wechat) ends
															// up in rlLoginWechat.
															return new ActivityLoginSnsBinding((RelativeLayout) view, textView, imageView, imageView2, imageView3, imageView4, imageView5, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, titleBar, textView2);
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
				}
			}
		}
		// For example, if img_google is missing, i was set to R.id.img_google just before its
		// lookup, so the message gives that resource name and no later views are searched.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}


	/**
	 * Inflates without a parent and without attaching, so the caller is responsible for placing
	 * getRoot() in a window or container.
	 */
	public static ActivityLoginSnsBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}


	public static ActivityLoginSnsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Attach is always passed as false here and handled by the addView below, so bind receives
		// the layout root and not the parent.
		View inflate = layoutInflater.inflate(R.layout.activity_login_sns, viewGroup, false);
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
