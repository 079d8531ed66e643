/*
 * Shows the latency options as a radio group. initData turns the stored latency value into a
 * LatencyLevel, marks the matching item in the lazily built list, and hands the list to the group.
 * initView attaches the item click listener.
 */
package com.calvovel.multicast.ui.activity.settings;

import app.seekbar.util.SwitchSupplier;
import app.seekbar.util.ListItem;

import app.observers.LatencyItemClickListener;

import kotlin.Lazy;


import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.connectivity.tcp.model.enums.LatencyLevel;
import com.calvovel.multicast.databinding.ActivityLatencySettingsBinding;

import java.util.Iterator;
import java.util.List;
import kotlin.LazyKt;

public final class LatencySettingsActivity extends BaseActivity<ActivityLatencySettingsBinding> {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy latencyItems = LazyKt.lazy(new SwitchSupplier(22, this));

    @Override
    public final void initData() {
        LatencyLevel latencyLevel = null;
        // Medium's value is the read default, so a missing entry selects Medium.
        int defaultValue = LatencyLevel.Medium.getValue();
        // Throws unless the c_2.l flag is set, so no list is shown before it is.
        if (com.bumptech.glide.c_2.l) {
            int value = com.bumptech.glide.c_2.l()
                    .getInt("pref_key_source_latency_index", defaultValue);
            // Matches on getValue() rather than ordinal, so stored numbers need not follow the
            // enum's order.
            Iterator entryIterator = LatencyLevel.getEntries().iterator();
            while (entryIterator.hasNext()) {
                LatencyLevel item = (LatencyLevel) entryIterator.next();
                if (item.getValue() == value) {
                    latencyLevel = item;
                    break;
                }
            }
            // A stored value that matches no entry, for example one left from a removed level,
            // falls back to Medium.
            if (latencyLevel == null)
                latencyLevel = LatencyLevel.Medium;
            Iterator iterator = ((List) this.latencyItems.getValue()).iterator();
            ListItem listItem = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Compares by reference, which works for enum constants. If no item carries this
                // level, nothing gets marked.
                if (((ListItem) next).custom == latencyLevel) {
                    listItem = (ListItem) next;
                    break;
                }
            }
            if (listItem != null)
                listItem.isSelected = true;
            // The flag is set before the list is handed over, so the group receives the selection
            // with its items.
            getBinding().radioGroup.setItemList((List) this.latencyItems.getValue());
        } else {
            throw new IllegalStateException("get err: has not inited");
        }
    }

    @Override
    public final void initView() {
        getBinding().radioGroup.setItemClickListener(new LatencyItemClickListener());
    }

}
