/*
 * Holds typed references to the views of the activity_login_about_web layout: a title bar and a
 * web view with its container, all under a LinearLayout root. Callers either inflate the layout,
 * which then calls bind, or pass an already inflated view straight to bind. Each field is looked
 * up once and then stays fixed for the life of the binding.
 */
package com.milafen.es_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.milafen.common.base.BaseWebView;
import com.milafen.common.view.TitleBar;
import com.milafen.es_login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginAboutWebBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final TitleBar titleBar;

	public final BaseWebView webview;

	public final FrameLayout webviewContainer;


	private ActivityLoginAboutWebBinding(LinearLayout linearLayout, TitleBar titleBar, BaseWebView baseWebView, FrameLayout frameLayout) {
		this.rootView = linearLayout;
		this.titleBar = titleBar;
		this.webview = baseWebView;
		this.webviewContainer = frameLayout;
	}


	/**
	 * Looks up each child in turn and builds the binding only if all three are found. The root
	 * itself must be a LinearLayout, or the cast fails.
	 */
	public static ActivityLoginAboutWebBinding bind(View view) {
		// i always holds the id currently being looked up, so the exception below names the first
		// view that was missing.
		int i = R.id.title_bar;
		TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, i);
		if (titleBar != null) {
			i = R.id.webview;
			BaseWebView baseWebView = (BaseWebView) ViewBindings.findChildViewById(view, i);
			if (baseWebView != null) {
				i = R.id.webview_container;
				FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
				if (frameLayout != null) {
					return new ActivityLoginAboutWebBinding((LinearLayout) view, titleBar, baseWebView, frameLayout);
				}
			}
		}
		// Reached only when a lookup returns null. The nested ifs mean later lookups never run
		// once one fails.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}


	public static ActivityLoginAboutWebBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}


	public static ActivityLoginAboutWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Inflates with attach set to false and adds the view by hand, so the view passed to bind
		// is the layout root and not the parent that inflate returns when attaching.
		View inflate = layoutInflater.inflate(R.layout.activity_login_about_web, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}


	@Override
	public LinearLayout getRoot() {
		return this.rootView;
	}

}
