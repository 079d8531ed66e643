/*
 * Fragment with three animation tabs. initListener gives each tab a GraphicAnimClickListener
 * carrying its index, 0 to 2. setSelectedTab restyles the old and new tabs, stores the new index
 * and sends it as EventBus event 10.
 */
package com.calvovel.multicast.ui.fragment;

import android.graphics.Color;
import android.widget.TextView;

import app.graphic.GraphicAnimClickListener;
import app.auth.EventBus;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentGraphicAnimSetBinding;

public final class GraphicAnimSetFragment extends BaseFragment<FragmentGraphicAnimSetBinding> {
    public int selectedIndex = 0;

    /**
     * A selected tab gets opaque #FF2D9BFF text; an unselected one gets white text at alpha 0x8C,
     * about 55% opacity.
     */
    public static void setTabSelected(TextView textView, boolean z) {
        if (z) {
            textView.setBackgroundResource(2131231403);
            textView.setTextColor(Color.parseColor("#FF2D9BFF"));
            return;
        }
        textView.setBackgroundResource(2131231407);
        textView.setTextColor(Color.parseColor("#8CFFFFFF"));
    }

    @Override
    public final void initListener() {
        FragmentGraphicAnimSetBinding binding = (FragmentGraphicAnimSetBinding) getBinding();
        GraphicAnimClickListener firstListener = new GraphicAnimClickListener(this, 0);
        binding.tvFirstAnim.setOnClickListener(firstListener);
        FragmentGraphicAnimSetBinding binding2 = (FragmentGraphicAnimSetBinding) getBinding();
        GraphicAnimClickListener secondListener = new GraphicAnimClickListener(this, 1);
        binding2.tvSecondAnim.setOnClickListener(secondListener);
        FragmentGraphicAnimSetBinding binding3 = (FragmentGraphicAnimSetBinding) getBinding();
        GraphicAnimClickListener thirdListener = new GraphicAnimClickListener(this, 2);
        binding3.tvThirdAnim.setOnClickListener(thirdListener);
    }

    @Override
    public final void initView() {
    }

    /**
     * The caller passes the tab to clear as current; selectedIndex is not read here. Equal indices
     * return at once with no event. An index outside 0 to 2 changes no view but is still stored
     * and sent. For example, setSelectedTab(0, 2) clears the first tab, selects the third, stores
     * 2 and sends 2.
     */
    public final void setSelectedTab(int current, int i) {
        if (current == i) {
            return;
        }
        if (current == 0) {
            setTabSelected(((FragmentGraphicAnimSetBinding) getBinding()).tvFirstAnim, false);
        } else if (current == 1) {
            setTabSelected(((FragmentGraphicAnimSetBinding) getBinding()).tvSecondAnim, false);
        } else if (current == 2) {
            setTabSelected(((FragmentGraphicAnimSetBinding) getBinding()).tvThirdAnim, false);
        }
        if (i == 0) {
            setTabSelected(((FragmentGraphicAnimSetBinding) getBinding()).tvFirstAnim, true);
        } else if (i == 1) {
            setTabSelected(((FragmentGraphicAnimSetBinding) getBinding()).tvSecondAnim, true);
        } else if (i == 2) {
            setTabSelected(((FragmentGraphicAnimSetBinding) getBinding()).tvThirdAnim, true);
        }
        this.selectedIndex = i;
        String str = EventBus.TAG;
        EventBus.sendSerializableEvent(requireContext(), 10, this.selectedIndex);
    }
}
