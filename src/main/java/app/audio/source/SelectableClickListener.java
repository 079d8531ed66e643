/*
 * Holds the state for one of two click actions and picks the action by kind, which each
 * constructor sets. The Wi-Fi constructor stores the adapter, row binding and holder, so a row
 * click moves the single selection. The RTMP constructor stores the dialog, live activity and
 * adapter, so a confirm click removes one url. The three Object fields change meaning with kind,
 * and each handler casts them back.
 */
package app.audio.source;

import android.view.View;
import android.widget.CheckedTextView;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.ActivityLiveBinding;
import com.calvovel.multicast.databinding.ItemSelectApDeviceBinding;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.activity.MultiRtmpAdapter;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import holders.AudioSourceItem;

/** Handles a click on a Wi-Fi device row (kind 0) or the confirmation of an RTMP url removal (kind 1). */
public final class SelectableClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * This is the row index for kind 0 and the index into the activity's rtmpUrls for kind 1; it
     * is captured at construction and not looked up again at click time.
     */
    public final int position;
    public final Object primary;
    public final Object host;
    public final Object adapterOrHolder;

    public SelectableClickListener(int position, WifiDeviceAdapter adapter, ItemSelectApDeviceBinding binding, 
                                   AudioSourceItem holder, Mc2Device device) {
        this.kind = 0;
        this.position = position;
        this.primary = adapter;
        this.host = binding;
        this.adapterOrHolder = holder;
    }

    public SelectableClickListener(CustomDialog dialog, LiveActivity activity, int position, 
                                   MultiRtmpAdapter adapter) {
        this.kind = 1;
        this.position = position;
        this.primary = dialog;
        this.host = activity;
        this.adapterOrHolder = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: onClickWifi(); break;
            default: onClickRtmp(); break;
        }
    }

    private void onClickWifi() {
        WifiDeviceAdapter adapter = (WifiDeviceAdapter) primary;
        ItemSelectApDeviceBinding binding = (ItemSelectApDeviceBinding) host;
        AudioSourceItem holder = (AudioSourceItem) adapterOrHolder;

        // Clicking the row that is already selected does nothing.
        if (position == adapter.selectedPosition) return;

        // Each step checks for null, because no row may have been recorded as selected yet.
        AudioSourceItem previous = adapter.selectedHolder;
        if (previous != null) {
            ItemSelectApDeviceBinding prevBinding = (ItemSelectApDeviceBinding) previous.binding;
            if (prevBinding != null) {
                CheckedTextView prevCheckedText = prevBinding.checkedTextView;
                if (prevCheckedText != null) {
                    prevCheckedText.setChecked(false);
                }
            }
        }

        // The views are updated directly instead of through a notify call, so only the old and new
        // rows change.
        binding.checkedTextView.setChecked(true);
        adapter.selectedPosition = position;
        adapter.selectedHolder = holder;
    }

    private void onClickRtmp() {
        CustomDialog dialog = (CustomDialog) primary;
        LiveActivity activity = (LiveActivity) host;
        MultiRtmpAdapter rtmpAdapter = (MultiRtmpAdapter) adapterOrHolder;
        int index = position;

        // The dialog closes first, before the list is touched.
        dialog.dismiss();

        // This is read before the removal, because afterwards index points at the next entry.
        // Removing a selected url lowers the stream count by one, e.g. 3 becomes 2.
        boolean isSelected = ((LivePlatformBean.RTMPUrlBean) activity.rtmpUrls.get(index)).isSelected();
        if (isSelected) {
            activity.updateStreamCount(activity.getCurrentStreamSize2() - 1);
        }
        activity.rtmpUrls.remove(index);
        rtmpAdapter.notifyDataSetChanged();

        // Hides the list once the last url is gone.
        if (activity.rtmpUrls.size() <= 0) {
            ActivityLiveBinding liveBinding = (ActivityLiveBinding) activity.getBinding();
            liveBinding.recyclerView.setVisibility(View.GONE);
        }
        // Saves the list after the removal, so the saved copy no longer holds the url.
        activity.saveRtmpUrlList();
    }
}
