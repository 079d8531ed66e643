/*
 * Fills templateList with outdoor templates in a two-column grid. The adapter comes lazily from
 * AdapterFactory with selector 2. initView wires the layout manager, two ErrorCallback decorations
 * and the adapter, in that order.
 */
package com.calvovel.multicast.ui.fragment.template;

import decoration.ErrorCallback;

import kotlin.Lazy;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentOutdoorTemplateBinding;

import app.template.adapter.AdapterFactory;
import app.template.adapter.OutdoorTemplateAdapter;
import kotlin.LazyKt;

public final class OutdoorTemplateFragment extends BaseFragment<FragmentOutdoorTemplateBinding> {
    /**
     * Created on first access inside initView. The OutdoorTemplateAdapter cast fails unless
     * AdapterFactory returns that type for 2.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterFactory(2, this));

    @Override
    public final void initView() {

        getBinding().templateList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // 8 dp becomes 8 × density pixels, for example 12 px at density 1.5. The 2 mirrors the
        // grid's span count.
        getBinding().templateList.addItemDecoration(new ErrorCallback(8 * requireContext().getResources().getDisplayMetrics().density, 2, true));
        getBinding().templateList.addItemDecoration(new ErrorCallback(8 * requireContext().getResources().getDisplayMetrics().density));
        getBinding().templateList.setAdapter((OutdoorTemplateAdapter) adapter.getValue());

    }
}
