/*
 * Presents sport templates as a two-column grid in recyclerView. The adapter is produced lazily by
 * AdapterFactory with selector 3. initView sets layout, decorations and adapter one after another.
 */
package com.calvovel.multicast.ui.fragment.template;

import decoration.ErrorCallback;

import kotlin.Lazy;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentSportTemplateBinding;

import app.template.adapter.AdapterFactory;
import app.template.adapter.SportTemplateAdapter;
import kotlin.LazyKt;

public final class SportTemplateFragment extends BaseFragment<FragmentSportTemplateBinding> {
    /**
     * getValue in initView triggers construction. Casting to SportTemplateAdapter relies on
     * AdapterFactory returning that type for selector 3.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterFactory(3, this));

    @Override
    public final void initView() {

        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // 8 × density converts 8 dp to pixels, for example 8 px at density 1.0. The 2 matches the
        // span count.
        getBinding().recyclerView.addItemDecoration(new ErrorCallback(8 * requireContext().getResources().getDisplayMetrics().density, 2, true));
        getBinding().recyclerView.addItemDecoration(new ErrorCallback(8 * requireContext().getResources().getDisplayMetrics().density));
        getBinding().recyclerView.setAdapter((SportTemplateAdapter) adapter.getValue());


    }
}
