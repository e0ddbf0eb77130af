package com.milafen.common.base

import android.view.LayoutInflater

import java.lang.reflect.ParameterizedType

import androidx.viewbinding.ViewBinding

abstract class BaseDataBindActivity<DB : ViewBinding> : BaseActivity() {
    lateinit var mBinding: DB

    val binding: DB
        get() = mBinding

    // Kotlin callers spell it either way; the JVM name keeps the function apart from the property's getter.
    @JvmName("bindingOf")
    fun getBinding(): DB = mBinding

    override fun getLayoutId2(): Int = 0

    override fun initContentView() {
        // 反射调用第一个泛型参数(绑定类)的 inflate 方法创建布局
        val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        val viewBindingClazz = type.actualTypeArguments[0] as Class<*>
        val viewBindingMethod = viewBindingClazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        mBinding = viewBindingMethod.invoke(this, layoutInflater) as DB
        setContentView(mBinding.root)
    }
}
