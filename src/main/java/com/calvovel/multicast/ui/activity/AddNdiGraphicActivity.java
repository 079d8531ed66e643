/*
 * Lists items in a vertical RecyclerView through a lazily built NdiGraphicAdapter, with spacing
 * set in density-independent units. initListener attaches the title bar handler and gives the
 * adapter an item listener. initView gives the list its layout manager, decoration and adapter.
 */
package com.calvovel.multicast.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.monitor.ObjectFactory;

import app.seekbar.util.DialogActionListener;
import app.seekbar.util.SpacingItemDecoration;
import app.seekbar.util.SwitchSupplier;


import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityAddNdiGraphicBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AddNdiGraphicActivity extends BaseActivity<ActivityAddNdiGraphicBinding> {
    public static final int INITIAL_INDEX = 0;
    public final Lazy adapterLazy;
    public final Lazy itemsLazy;
    public int selectedPosition;

    public AddNdiGraphicActivity() {
        // Both lazies build their objects on first access.
        this.itemsLazy = LazyKt.lazy(new ObjectFactory(22));
        this.adapterLazy = LazyKt.lazy(new SwitchSupplier(10, this));
    }

    @Override // com.calvovel.multicast.base.BaseActivity
    public final void initListener() {
        ((ActivityAddNdiGraphicBinding) this.getBinding()).titleBar.setOnItemClickListener(new androidx.recyclerview.widget.b_2(29, this));
        ((NdiGraphicAdapter) this.adapterLazy.getValue()).setItemFlow(new DialogActionListener(10, this));
    }

    @Override // com.calvovel.multicast.base.BaseActivity
    public final void initView() {
        ((ActivityAddNdiGraphicBinding) this.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((ActivityAddNdiGraphicBinding) this.getBinding()).recyclerView.addItemDecoration(new SpacingItemDecoration(8.0f * getResources().getDisplayMetrics().density));
        ((ActivityAddNdiGraphicBinding) this.getBinding()).recyclerView.setAdapter((NdiGraphicAdapter) this.adapterLazy.getValue());
    }
}
