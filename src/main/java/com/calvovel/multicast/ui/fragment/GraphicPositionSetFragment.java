/*
 * Attaches a single ConfirmAction, built with 16 and this fragment, as the listener for position
 * changes on positionSelector; it holds no other state or view setup.
 */
package com.calvovel.multicast.ui.fragment;

import app.audio.source.ConfirmAction;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentGraphicPositionSetBinding;

public final class GraphicPositionSetFragment extends BaseFragment<FragmentGraphicPositionSetBinding> {

    @Override
    public void initListener() {

        getBinding().positionSelector.setOnPositionChangedListener(new ConfirmAction(16, this));
    }
}
