/*
 * Fragment base that inflates its view binding by reflection from the first type argument and
 * returns the root view as the fragment's view; the binding exists from createView until
 * onDestroyView sets it back to null.
 */
package com.milafen.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.lang.reflect.ParameterizedType

import androidx.viewbinding.ViewBinding

abstract class BaseDataBindFragment<DB : ViewBinding> : BaseFragment() {
    var binding: DB? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getLayoutResId() = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // 反射调用第一个泛型参数(绑定类)的 inflate 方法创建布局
        val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        // This works only when the subclass extends this class directly with a concrete binding
        // type; otherwise genericSuperclass is not a ParameterizedType and the cast above throws.
        val viewBindingClazz = type.actualTypeArguments[0] as Class<*>
        val viewBindingMethod = viewBindingClazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = viewBindingMethod.invoke(this, layoutInflater) as DB
        return binding!!.root
    }
}
