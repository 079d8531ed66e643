/*
 * Lists the search activity's platforms, reading the list from the activity on every call. When
 * the list is empty, it shows a single placeholder row with a message. View type 0 is the
 * placeholder and dataViewType (1) is a platform row; onCreateViewHolder inflates one layout or
 * the other from that type. A platform row shows the platform name, coloured by its selected flag,
 * and passes its clicks to a ClickHandler with selector 8.
 */
package com.calvovel.multicast.ui.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.audio.source.ClickHandler;
import app.seekbar.util.ListItemSelection;

import com.calvovel.multicast.databinding.ItemNoDataBinding;
import com.calvovel.multicast.databinding.ItemRtmpPlatformSearchAdapterBinding;

public final class RtmpPlatformSearchAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Every row uses this type while the list is non-empty, and type 0 is used for the
     * placeholder.
     */
    public final int dataViewType = 1;

    public final RtmpPlatformSearchActivity activity;

    public RtmpPlatformSearchAdapter(RtmpPlatformSearchActivity rtmpPlatformSearchActivity) {
        this.activity = rtmpPlatformSearchActivity;
    }

    @Override
    public final int getItemCount() {
        int i = RtmpPlatformSearchActivity.DEFAULT_MODE;
        int size = activity.getPlatformList().size();
        // An empty list still reports 1 item, so the placeholder row is shown.
        if (size < 1) {
            return 1;
        }
        return size;
    }

    @Override
    public final int getItemViewType(int position) {
        int i = RtmpPlatformSearchActivity.DEFAULT_MODE;
        // The type depends only on whether the list is empty, so every position in a list has the
        // same type.
        return activity.getPlatformList().size() > 0 ? dataViewType : 0;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        androidx.viewbinding.ViewBinding viewBinding;
        viewBinding = ((ListItemSelection) holder).binding;
        if (viewBinding instanceof ItemNoDataBinding) {
            ((ItemNoDataBinding) viewBinding).messageText.setText(activity.getResources().getString(2131886887));
            return;
        }
        if (viewBinding instanceof ItemRtmpPlatformSearchAdapterBinding) {
            int i = RtmpPlatformSearchActivity.DEFAULT_MODE;
            // The position indexes the list directly; this is valid because data rows exist only
            // when the list is non-empty.
            RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean = (RtmpPlatformSearchActivity.PlatformInfoBean) activity.getPlatformList().get(position);
            ItemRtmpPlatformSearchAdapterBinding itemRtmpPlatformSearchAdapterBinding = (ItemRtmpPlatformSearchAdapterBinding) viewBinding;
            itemRtmpPlatformSearchAdapterBinding.textView.setText(platformInfoBean.getName());
            if (platformInfoBean.isSelected()) {
                itemRtmpPlatformSearchAdapterBinding.textView.setTextColor(activity.getResources().getColor(2131100528, activity.getTheme()));
            } else {
                itemRtmpPlatformSearchAdapterBinding.textView.setTextColor(activity.getResources().getColor(2131100540, activity.getTheme()));
            }
            // The handler gets the activity, the holder and this adapter, so it can find the
            // clicked position and refresh the rows.
            itemRtmpPlatformSearchAdapterBinding.getRoot().setOnClickListener(new ClickHandler(activity, (ListItemSelection) holder, this, 8));
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? new ListItemSelection(ItemNoDataBinding.inflate(LayoutInflater.from(activity), parent, false)) : new ListItemSelection(ItemRtmpPlatformSearchAdapterBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

}
