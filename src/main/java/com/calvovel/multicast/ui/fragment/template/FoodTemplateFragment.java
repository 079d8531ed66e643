/*
 * Lays out food templates in a two-column grid on foodRecyclerView. Its adapter is created lazily
 * by AdapterFactory with selector 1. initView configures the layout, the decorations and the
 * adapter in sequence.
 */
package com.calvovel.multicast.ui.fragment.template;

import decoration.ErrorCallback;

import kotlin.Lazy;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentFoodTemplateBinding;

import app.template.adapter.AdapterFactory;
import app.template.adapter.FoodTemplateAdapter;
import kotlin.LazyKt;

public final class FoodTemplateFragment extends BaseFragment<FragmentFoodTemplateBinding> {
    /**
     * Nothing is built until initView calls getValue. That later cast to FoodTemplateAdapter
     * requires AdapterFactory to return that type for selector 1.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterFactory(1, this));

    @Override
    public final void initView() {

        getBinding().foodRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Density scaling gives 8 dp in pixels, for example 8 × 2.0 = 16 px on a density-2 screen.
        // The 2 matches the two grid columns.
        getBinding().foodRecyclerView.addItemDecoration(new ErrorCallback(8 * requireContext().getResources().getDisplayMetrics().density, 2, true));
        getBinding().foodRecyclerView.addItemDecoration(new ErrorCallback(8 * requireContext().getResources().getDisplayMetrics().density));
        getBinding().foodRecyclerView.setAdapter((FoodTemplateAdapter) adapter.getValue());
    }
}
