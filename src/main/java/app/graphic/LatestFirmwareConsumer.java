package app.graphic;

import com.calvovel.common.model.firmware.FirmwareVersion;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;

import app.audio.source.DeviceListAdapter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The video sources page's part of the merged HolderAdapter (its accept): the latest firmware
 * fetched from the maker's server goes to the camera list, which then rebinds every row, since
 * it is not told which rows changed.
 */
public final class LatestFirmwareConsumer implements Consumer<FirmwareVersion> {
    public final VideoSourceFragment fragment;

    public LatestFirmwareConsumer(VideoSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(FirmwareVersion firmwareVersion) {
        DeviceListAdapter deviceListAdapter = fragment.adapter;
        deviceListAdapter.latestFirmware = firmwareVersion;
        deviceListAdapter.notifyDataSetChanged();
    }
}
