/*
 * Base fragment that inflates its view binding by reflection and runs init hooks once the view
 * exists. onCreateView is final and builds the binding from the subclass's type argument without
 * attaching it to the container. onViewCreated is also final and calls initData, initView and
 * initListener in that order. Arguments are read lazily through argumentOf and its two aliases.
 */
package com.calvovel.multicast.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    @JvmField
    val tag: String = javaClass.simpleName
    /**
     * Assigned in onCreateView, so it is usable in every init hook.
     */
    lateinit var binding: T

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        initListener()
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> argumentOf(
        name: String,
        value: T?,
    ): Lazy<T> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        (arguments?.get(name) ?: value) as T
    }

    /** argumentOf, under the names the device setup screens call it by. */
    fun <T> lazyArgument(name: String, value: T?): Lazy<T> = argumentOf(name, value)

    fun <T> argument(name: String, value: T?): Lazy<T> = argumentOf(name, value)

    fun LifecycleOwner.getLifecycleScope(): CoroutineScope =
        lifecycle.coroutineScope + CoroutineExceptionHandler { _, error ->
            Log.e(javaClass.simpleName, error.stackTraceToString())
        }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding class is the first type argument; inflate it through its static inflate(LayoutInflater, ViewGroup, boolean)
        val type = javaClass.genericSuperclass
        @Suppress("UNCHECKED_CAST")
        val aClass = (type as ParameterizedType).actualTypeArguments[0] as Class<T>
        val method = aClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        // The invoke receiver is ignored because inflate is static. Passing false leaves attaching
        // the root view to the fragment framework.
        binding = method.invoke(
            method,
            inflater,
            container,
            false,
        ) as T
        return binding.root
    }
}
