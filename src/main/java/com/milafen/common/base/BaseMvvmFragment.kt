/*
 * Fragment base that adds a fragment-scoped view model, taken from the second type argument once
 * the view has been created, to the reflective binding.
 */
package com.milafen.common.base

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<DB : ViewDataBinding, VM : ViewModel> : BaseDataBindFragment<DB>() {
    lateinit var mViewModel: VM

    /** The same view model, under the name the fragments use. */
    val viewModel: VM
        get() = mViewModel

    // 根据第二个泛型参数创建 ViewModel
    open fun initViewModel() {
        // The default scopes the view model to this fragment, so ViewModelProvider hands back the
        // same instance across view recreations; it is open so subclasses can obtain it another
        // way.
        val type = this::class.java.genericSuperclass as ParameterizedType
        mViewModel = ViewModelProvider(this).get(type.actualTypeArguments[1] as Class<VM>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so viewModel is readable from there on; an earlier read
        // throws because the property is lateinit.
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
    }
}
