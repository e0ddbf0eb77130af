/*
 * A reusable title bar that inflates a view-binding layout into itself, reads its XML attributes
 * once during construction to set the texts, icons, colors, sizes, bold flags and visibility of
 * each region, and then offers setters and getters for changes at runtime. Construction runs in a
 * fixed order: inflate the binding, attach the back-click handler, apply attributes and recycle
 * the attribute array. Every later setter and getter works on the same `binding`, which is
 * assigned before the constructor returns.
 */
package com.milafen.common.view

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.milafen.common.R
import com.milafen.common.databinding.LayoutTitleBarBinding

class TitleBar @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr:Int =0):
    FrameLayout(context,attrs,defStyleAttr) {

    /**
     * Assigned in `initView` from the `init` block, so it is set before any setter or getter can
     * run.
     */
    private lateinit var binding:LayoutTitleBarBinding

    init {
        initView(context,attrs)
    }

    private fun initView(context: Context,attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The returned `TypedArray` must be recycled exactly once; `applyAttributes` does this on
        // both of its exit paths.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)

        // Passing `this` with `attachToRoot = true` adds the inflated ConstraintLayout as this
        // FrameLayout's child. `binding.root` is that inner layout, not the TitleBar itself.
        binding = LayoutTitleBarBinding.inflate(inflater,this,true)
        // The back area closes the hosting activity
        binding.llBackLayer.setOnClickListener {
            // This requires the view's context to be an Activity.
            val activity = context as Activity
            // This returns without calling `finish()` when the activity is already destroyed.
            if (activity.isDestroyed) return@setOnClickListener
            activity.finish()
        }
        // This runs after inflation because every attribute branch writes into views of `binding`.
        applyAttributes(attrs, array)
    }

    private fun applyAttributes(attrs: AttributeSet?,array: TypedArray) {
        // With no XML attributes, nothing is applied, so the defaults of the inflated layout stay
        // in place.
        if (attrs == null) {
            array.recycle()
            return
        }

        // `indexCount` and `getIndex` cover only the attributes actually set in XML. For example,
        // a tag that sets only `middleText` and `showDividerLine` gives `indexCount` 2, and every
        // other view keeps its layout default.
        for (i in 0 until array.indexCount) {
            val index = array.getIndex(i)
            when {
                index == R.styleable.TitleBar_leftText -> {
                    val string = array.getString(index)
                    binding.tvLeft.text = string
                }
                index == R.styleable.TitleBar_middleText -> {
                    val string = array.getString(index)
                    binding.tvMiddle.text = string
                }
                index == R.styleable.TitleBar_rightText -> {
                    val string = array.getString(index)
                    binding.tvRight.text = string
                }
                index == R.styleable.TitleBar_leftIcon-> {
                    val drawable = array.getDrawable(index)
                    binding.ivLeftIcon.setImageDrawable(drawable)
                }
                index == R.styleable.TitleBar_rightIcon-> {
                    val drawable = array.getDrawable(index)
                    binding.rightIvIcon.setImageDrawable(drawable)
                }
                index == R.styleable.TitleBar_rightIconL-> {
                    val drawable = array.getDrawable(index)
                    binding.rightIvIconL.setImageDrawable(drawable)
                }
                index == R.styleable.TitleBar_middleTextColor-> {
                    val color = array.getColor(index, 0)
                    binding.tvMiddle.setTextColor(color)
                }
                index == R.styleable.TitleBar_leftTextColor-> {
                    val color = array.getColor(index, 0)
                    binding.tvLeft.setTextColor(color)
                }
                index == R.styleable.TitleBar_rightTextColor-> {
                    val color = array.getColor(index, 0)
                    binding.tvRight.setTextColor(color)
                }

                index == R.styleable.TitleBar_background-> {
                    val color = array.getColor(index, 0)
                    binding.root.setBackgroundColor(color)
                }
                index == R.styleable.TitleBar_leftTextSize-> {
                    // `getDimension` already converts the unit to pixels, so the size is applied
                    // as PX to avoid scaling it twice. For example, 16sp at a scaled density of 2
                    // gives 32f, which is set as 32px.
                    val dimension = array.getDimension(index, 0f)
                    binding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimension)
                }
                index == R.styleable.TitleBar_rightTextSize-> {
                    val dimension = array.getDimension(index, 0f)
                    binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimension)
                }
                index == R.styleable.TitleBar_leftTextBold-> {
                    val b = array.getBoolean(index, false)
                    // This sets fake bold on the text paint instead of changing the typeface.
                    binding.tvLeft.paint.isFakeBoldText = b;
                }
                index == R.styleable.TitleBar_middleTextBold-> {
                    val b = array.getBoolean(index, false)
                    binding.tvMiddle.paint.isFakeBoldText = b;
                }
                index == R.styleable.TitleBar_rightTextBold-> {
                    val b = array.getBoolean(index, false)
                    binding.tvRight.paint.isFakeBoldText = b;
                }
                index == R.styleable.TitleBar_leftVisible-> {
                    val b = array.getBoolean(index, true)
                    // INVISIBLE hides the left side but keeps its space in the layout. The middle
                    // text and icon branches below use GONE, which removes the view from the
                    // layout.
                    val visible = if (b) View.VISIBLE else View.INVISIBLE
                    // The back area and the left text are shown or hidden together.
                    binding.llBackLayer.visibility = visible
                    binding.tvLeft.visibility = visible
                }
                index == R.styleable.TitleBar_rightVisible-> {
                    val b = array.getBoolean(index, true)
                    val visible = if (b) View.VISIBLE else View.INVISIBLE
                    binding.llRightLayer.visibility = visible
                    binding.tvRight.visibility = visible
                }
                index == R.styleable.TitleBar_middleTextVisible-> {
                    // Unlike left and right, this visibility flag defaults to false when it cannot
                    // be read.
                    val b = array.getBoolean(index, false)
                    binding.tvMiddle.visibility = if (b) View.VISIBLE else View.GONE
                }
                index == R.styleable.TitleBar_rightIconVisible-> {
                    val b = array.getBoolean(index,false)
                    binding.rightIvIcon.visibility = if(b) View.VISIBLE else View.GONE
                }
                index == R.styleable.TitleBar_leftIconVisible-> {
                    val b = array.getBoolean(index,false)
                    binding.ivLeftIcon.visibility = if(b) View.VISIBLE else View.GONE
                }
                index == R.styleable.TitleBar_showDividerLine -> {
                    val b = array.getBoolean(index, false)
                    binding.dividerLine.visibility = if (b) View.VISIBLE else View.GONE
                }
            }
        }

        // After this call the array must not be used again.
        array.recycle()
    }

    fun setMiddleText(text: String?) {
        binding.tvMiddle.text = text
    }
    /**
     * This overload takes a string resource ID rather than a literal string.
     */
    fun setMiddleText(@StringRes text: Int) {
        binding.tvMiddle.setText(text)
    }
    fun setLeftText(text: String?) {
        binding.tvLeft.text = text
    }

    /**
     * The icon is made visible first, because an XML `leftIconVisible` of false may have set it to
     * GONE.
     */
    fun setLeftIcon(@DrawableRes resId: Int) {
        binding.ivLeftIcon.visibility = VISIBLE
        binding.ivLeftIcon.setImageResource(resId)
    }

    /**
     * This replaces the background of the inner root layout, not of the TitleBar itself.
     */
    fun setBackGround(drawable: Drawable) {
        binding.root.background = drawable
    }
    fun setBackGroundColor(@ColorRes colorRes: Int) {
        // The argument is a color resource ID, which is resolved to a color int here. The XML
        // `background` attribute sets the same root view directly.
        binding.root.setBackgroundColor(resources.getColor(colorRes))
    }
    fun setMiddleTextColor(@ColorRes colorRes: Int) {
        binding.tvMiddle.setTextColor(resources.getColor(colorRes))
    }
    fun setRightIcon(@DrawableRes resId: Int) {
        binding.rightIvIcon.visibility = VISIBLE
        binding.rightIvIcon.setImageResource(resId)
    }
    fun setRightIconGif(@DrawableRes resId: Int) {
        binding.rightIvIcon.visibility = VISIBLE
        // Glide loads the resource asynchronously and plays it if it is an animated GIF. The
        // request is tied to this view's context.
        Glide.with(context).load(resId).into(binding.rightIvIcon)
    }

      /**
       * This has the same behavior as `setRightIcon`, but targets the second right-hand image
       * view.
       */
      fun setRightIconL(@DrawableRes resId: Int) {
        binding.rightIvIconL.visibility = VISIBLE
        binding.rightIvIconL.setImageResource(resId)
    }
    fun setRightIconLGif(@DrawableRes resId: Int) {
        binding.rightIvIconL.visibility = VISIBLE
        Glide.with(context).load(resId).into(binding.rightIvIconL)
    }

    /**
     * These getters expose the inner views so callers can change them directly, for example to
     * attach click listeners.
     */
    val titleRootView:ConstraintLayout
        get() = binding.root

    val leftTextView:TextView
        get() = binding.tvLeft
    val leftView:View
        get() = binding.llBackLayer
    val middleTextView:TextView
        get() = binding.tvMiddle
    /**
     * This is typed as View, while `rightIconL` below is exposed as ImageView.
     */
    val rightIcon:View
        get() = binding.rightIvIcon

    val rightIconL:ImageView
        get() = binding.rightIvIconL
    val rightTextView:TextView
        get() = binding.tvRight

    /**
     * This exposes the right-side container, which `rightVisible` shows or hides together with the
     * right text.
     */
    val rightView:View
        get() = binding.llRightLayer

}
