/*
 * Supplies a pull-to-refresh header for the smart refresh layout library that shows a centred
 * Lottie animation inflated from a layout resource. The layout calls onStateChanged, which starts
 * a looping animation when the state becomes Refreshing. It then calls onFinish, which cancels the
 * animation. Drag, release and colour callbacks are left empty, so the header does not react to
 * pull distance.
 */
package com.milafen.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.milafen.common.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class MyRefreshHeader extends RelativeLayout implements RefreshHeader {


	/**
	 * Set once in initView. startLoading and stopLoading dereference it, so the inflated layout
	 * must contain this id or both throw a NullPointerException.
	 */
	public LottieAnimationView animationView;

	public MyRefreshHeader(Context context)
	{
		super(context);
		// All three constructors route to initView, so the header is built the same way whether it
		// is created in code or from XML.
		initView(context,null,0);
	}
	public MyRefreshHeader(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context,attrs,0);

	}

	public MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initView(context,attrs,defStyleAttr);
	}

	public final void initView(Context context,AttributeSet attrs, int defStyleAttr) {

		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params.addRule(CENTER_IN_PARENT);
		// Inflated with a null parent, so the root's own layout parameters are dropped and
		// replaced by the centred wrap-content params given to addView.
		View root = View.inflate(context, R.layout.pull_to_refresh_header_new,null);
		animationView =  root.findViewById(R.id.pull_to_refresh_image_list);
		addView(root,params);
	}
	@Override
	public View getView() {
		return this;
	}

	@Override
	public SpinnerStyle getSpinnerStyle() {
		// The layout reads this style to decide how the header is placed against the content while
		// pulling.
		return SpinnerStyle.FixedFront;
	}

	@Override
	public void setPrimaryColors(int... colors) {
	}

	/**
	 * Left empty, so the animation does not follow the drag percentage or offset.
	 */
	@Override
	public void onMoving(boolean isDragging, float percent, int offset,
                  int headerHeight, int extendHeight) {
	}

	@Override
	public void onReleased(RefreshLayout layout, int height, int extendHeight) {

	}

	@Override
	public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {

	}

	@Override
	public void onHorizontalDrag(float percent, int offset, int height) {

	}

	@Override
	public void onInitialized(RefreshKernel layout, int height, int extendHeight) {

	}

	@Override
	public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {

		// Only Refreshing is handled. Any other state leaves the animation as it is until onFinish
		// cancels it.
		switch (newState) {
		case Refreshing:
			startLoading();
			break;
		}

	}

	@Override
	public int onFinish(RefreshLayout layout, boolean success) {
		// The animation stops when the refresh finishes, and 100 is returned to the caller of onFinish.
		stopLoading();
		// The layout takes this return value as the delay in milliseconds before it closes the
		// header.
		return 100;
	}

	@Override
	public boolean isSupportHorizontalDrag() {
		return false;
	}

	@Override
	public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
		return false;
	}

	public final void startLoading(){
		// The asset is loaded again on every refresh. Because looping is on, playback repeats
		// until stopLoading cancels it.
		animationView.setAnimation("loading_night.json");
		animationView.loop(true);
		animationView.playAnimation();
	}

	public final void stopLoading(){
		animationView.cancelAnimation();
	}

}
