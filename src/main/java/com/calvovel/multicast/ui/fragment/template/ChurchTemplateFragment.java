/*
 * Shows church templates as a two-column grid in the binding's recyclerView. The adapter comes
 * from a Kotlin Lazy over AdapterFactory with selector 0. initView installs the layout manager,
 * then two ErrorCallback item decorations, then the adapter.
 */
package com.calvovel.multicast.ui.fragment.template;

import decoration.ErrorCallback;

import kotlin.Lazy;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentChurchTemplateBinding;

import app.template.adapter.AdapterFactory;
import app.template.adapter.ChurchTemplateAdapter;
import kotlin.LazyKt;

public final class ChurchTemplateFragment extends BaseFragment<FragmentChurchTemplateBinding> {
    /**
     * The adapter is built on the first getValue call, made in initView. The cast there holds only
     * if AdapterFactory given 0 returns a ChurchTemplateAdapter; any other type throws
     * ClassCastException.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterFactory(0, this));

    @Override
    public final void initView() {

        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // 8 times the display density turns 8 dp into pixels, for example 8 × 3.0 = 24 px. The 2
        // equals the grid's span count.
        getBinding().recyclerView.addItemDecoration(new ErrorCallback(8 * requireContext().getResources().getDisplayMetrics().density, 2, true));
        getBinding().recyclerView.addItemDecoration(new ErrorCallback(8 * requireContext().getResources().getDisplayMetrics().density));
        getBinding().recyclerView.setAdapter((ChurchTemplateAdapter) adapter.getValue());


    }
}
