/*
 * Shows the about screen. Four text views each get an AboutAppClickListener with its own index
 * from 0 to 3, and another text view shows a fixed version string. The UpdateViewModel is created
 * lazily by ViewModelLazy from a store producer, a factory producer and an extras producer.
 */
package com.calvovel.multicast.ui.activity;

import kotlin.jvm.internal.Reflection;

import app.main.UpdateViewModel;

import app.monitor.ObjectFactory;

import app.seekbar.util.SwitchSupplier;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityAboutAppBinding;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AboutAppActivity extends BaseActivity<ActivityAboutAppBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_TIMEOUT = 0;
    public final Lazy lazyHolder;
    public final ViewModelLazy viewModel;

    public AboutAppActivity() {
        // ViewModelLazy takes the class, store producer, factory producer and extras producer in
        // that order. Nothing is created until the viewModel's value is first read.
        ViewModelLazy adapter = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UpdateViewModel.class), new AboutAppViewModelStoreProvider(this, 0), new ObjectFactory(21), new AboutAppViewModelStoreProvider(this, 1));
        this.viewModel = adapter;
        this.lazyHolder = LazyKt.lazy(new SwitchSupplier(8, this));
    }

    @Override
    public final void initListener() {
        ((ActivityAboutAppBinding) getBinding()).textView2.setOnClickListener(new AboutAppClickListener(this, 0));
        ((ActivityAboutAppBinding) getBinding()).textView5.setOnClickListener(new AboutAppClickListener(this, 1));
        ((ActivityAboutAppBinding) getBinding()).textView4.setOnClickListener(new AboutAppClickListener(this, 2));
        ((ActivityAboutAppBinding) getBinding()).textView3.setOnClickListener(new AboutAppClickListener(this, 3));
    }

    @Override
    public final void initView() {
        ((ActivityAboutAppBinding) getBinding()).textView1.setText("V1.1.9");
    }
}
