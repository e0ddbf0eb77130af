/*
 * Activity base that adds a view model to the reflective binding setup, obtained through
 * ViewModelProvider from the class given as the second type argument.
 */
package com.milafen.common.base

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.lang.reflect.ParameterizedType

import androidx.viewbinding.ViewBinding

abstract class BaseMvvmActivity<DB : ViewBinding, VM : ViewModel> : BaseDataBindActivity<DB>() {
    lateinit var mViewModel: VM

    val viewModel: VM
        get() = mViewModel

    // 根据第二个泛型参数创建 ViewModel
    private fun initViewModel() {
        val type = this::class.java.genericSuperclass as ParameterizedType
        mViewModel = ViewModelProvider(this).get(type.actualTypeArguments[1] as Class<VM>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so mViewModel is already set for any base setup that
        // onCreate triggers.
        initViewModel()
        super.onCreate(savedInstanceState)
    }
}
