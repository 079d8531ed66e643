/*
 * Base activity that creates its view binding by reflection and then runs the init hooks in a
 * fixed order. onCreate resolves the binding class from the subclass's type argument and sets it
 * as the content view. It styles the window and calls onCreated, which runs initData, initView and
 * initListener in that order. Subclasses can read intent extras lazily with argumentOf, and the
 * keyboard is hidden on every pause.
 */
package com.calvovel.multicast.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding
import java.io.IOException
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import org.json.JSONException
import ui.WindowStyler

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    val TAG: String = javaClass.simpleName

    /**
     * Set in onCreate before any hook runs; reading it earlier throws.
     */
    open lateinit var binding: T

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> argumentOf(
        name: String,
        value: T? = null
    ): Lazy<T> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        (intent.extras?.get(name) ?: value) as T
    }

    /**
     * The added handler logs uncaught coroutine failures under the receiver's class name instead
     * of letting them crash the app.
     */
    fun LifecycleOwner.getLifecycleScope(): CoroutineScope =
        lifecycle.coroutineScope + CoroutineExceptionHandler { _, error ->
            Log.e(javaClass.simpleName, error.stackTraceToString())
        }

    @Throws(IOException::class)
    open fun initView() {}

    @Throws(IOException::class, JSONException::class)
    open fun initData() {}

    open fun initListener() {}

    fun hideKeyboard() {
        val imm: InputMethodManager =
            binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, INITIAL_VALUE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding class is the first type argument; inflate it through its static inflate(LayoutInflater)
        val type = javaClass.genericSuperclass
        val aClass =
            (type as ParameterizedType).actualTypeArguments[INITIAL_VALUE] as Class<*>
        val method = aClass.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = method.invoke(method, layoutInflater) as T
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowStyler.styleWindow(window)
        }

        binding.root.fitsSystemWindows = true
        window.statusBarColor = getColor(2131099706)
        onCreated()
    }

    @Throws(IOException::class, JSONException::class)
    open fun onCreated() {
        initData()
        initView()
        initListener()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
