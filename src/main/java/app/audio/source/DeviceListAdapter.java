/*
 * Binds a list of camera device bundles to RecyclerView rows, and shows one placeholder row when
 * the list is empty. Each bind reads the bundle's camera device state to choose the network,
 * battery, recording, pushing and update icons. It also attaches the bundle's media player to the
 * row's renderer view and switches view groups by connection state. Click and long-click handlers
 * are built on every bind and capture this adapter and the bundle, so they can reach adapter
 * fields such as latestFirmware. Row ids come from each bundle's hash code because the constructor
 * enables stable ids.
 */
package app.audio.source;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.common.model.firmware.FirmwareVersion;
import com.calvovel.multicast.connectivity.tcp.model.enums.NetworkType;
import com.calvovel.multicast.databinding.ItemDeviceListBinding;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;
import com.calvovel.multicast.ui.jni.MediaPlayer;
import com.calvovel.multicast.ui.jni.RendererView;

import java.util.List;

import app.qualano.NavigationClickListener;
import app.ui.adapter.ClickHandler;
import viewholder.AudioSourceItem;
import helper.CollectionsUtil;

public final class DeviceListAdapter extends RecyclerView.Adapter {
    public VideoSourceFragment fragment;
    /**
     * Stored by reference, not copied: the owner's later changes show on the next bind, but the
     * owner must notify the adapter itself.
     */
    public final List<DeviceBundle> devices;
    public final Handler mainHandler;
    /**
     * Latest firmware versions that each device is compared against; while this is null, no row
     * shows the update icon.
     */
    public FirmwareVersion latestFirmware;

    public DeviceListAdapter(List<DeviceBundle> deviceList) {
        this.devices = deviceList;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Stable ids need getItemId to give the same id for the same bundle across notifications,
        // which it gets from DeviceBundle.hashCode.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        List list = this.devices;
        // An empty list still yields one row, the placeholder built for view type 2; for example,
        // zero devices give a count of 1 and three devices give 3.
        return list.isEmpty() ? 1 : list.size();
    }

    @Override
    public final long getItemId(int i) {
        List list = this.devices;
        // The lone placeholder row gets id 0; a device row's id is its bundle's hash code widened
        // to long.
        return list.isEmpty() ? 0L : list.get(i).hashCode();
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 2 marks the empty placeholder and type 1 a device row; onCreateViewHolder maps
        // these back to inflaters.
        return this.devices.isEmpty() ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AudioSourceItem audioSourceItem = (AudioSourceItem) viewHolder;
        // Skips the placeholder row: with an empty list the size is 0, so position 0 fails this
        // check and nothing is bound.
        if (audioSourceItem.getBindingAdapterPosition() < this.devices.size()) {
            Context context = audioSourceItem.itemView.getContext();
            int adapterPosition = audioSourceItem.getBindingAdapterPosition();
            DeviceBundle source = this.devices.get(adapterPosition);
            ItemDeviceListBinding holder = (ItemDeviceListBinding) audioSourceItem.binding;
            String string = source.getCameraDevice().getCameraId();

            final int state;
            final int batteryRes;
            final boolean z;
            final CameraDevice.DeviceState cameraDeviceStateImpl;
            // drop the vendor prefix from the displayed name
            if (kotlin.text.StringsKt.regionMatches(string, 0, "orbix ", 0, 6, true)) {
                string = string.substring(6);
            }
            cameraDeviceStateImpl = source.getCameraDevice().getDeviceState();
            NetworkType networkType = cameraDeviceStateImpl.getNetworkType();
            // Access point and wired connections each get a fixed icon, and only wireless looks at
            // signal strength; any other network type sets resource 0.
            switch (networkType) {
                case Ap: {
                    state = 2131755012;
                    break;
                }
                case Wired: {
                    state = 2131755187;
                    break;
                }
                case Wireless: {
                    int rssi = cameraDeviceStateImpl.getRssi();
                    // RSSI buckets: 0 to 59 picks the first icon, 60 to 79 the second, and every
                    // other value, including negative readings or 80 and above, the third; for
                    // example, 72 selects the second.
                    if (rssi >= 0 && rssi < 60) {
                        state = 2131755184;
                    } else if (60 <= rssi && rssi < 80) {
                        state = 2131755185;
                    } else {
                        state = 2131755186;
                    }
                    break;
                }
                default: {
                    state = 0;
                }
            }
            holder.networkIcon.setImageResource(state);

            // 0 is View.VISIBLE and 8 is View.GONE, so the icon collapses for a device that isn't
            // recording.
            int recordingVisibility = cameraDeviceStateImpl.isRecording() ? 0 : 8;
            holder.recordingIcon.setVisibility(recordingVisibility);
            // When not charging, five bands are used: 0–20, 21–40, 41–60, 61–80, and everything
            // else, negative values included. When charging, the bands start at 20, 40, 60 and 80,
            // and 20–59 share one resource. Example: 35 percent while not charging selects the
            // second band.
            if (!cameraDeviceStateImpl.isCharging()) {
                int battery = cameraDeviceStateImpl.getBattery();
                if (battery >= 0 && battery < 21) {
                    batteryRes = 2131755178;
                } else if (21 <= battery && battery < 41) {
                    batteryRes = 2131755179;
                } else if (41 <= battery && battery < 61) {
                    batteryRes = 2131755180;
                } else if (61 <= battery && battery < 81) {
                    batteryRes = 2131755181;
                } else {
                    batteryRes = 2131755182;
                }
            } else {
                int battery = cameraDeviceStateImpl.getBattery();
                batteryRes = battery >= 0 && battery < 20 ? 2131755023 : battery >= 20 && battery < 40 ? 2131755024 : battery >= 40 && battery < 60 ? 2131755024 : battery >= 60 && battery < 80 ? 2131755025 : 2131755026;
            }
            holder.batteryIcon.setImageResource(batteryRes);
            holder.infoText.setText(string);

            MediaPlayer mediaPlayer = source.getMediaPlayer();
            RendererView rendererView = holder.renderer;
            // The renderer is pointed at this bundle's player on every bind, so a recycled row
            // follows the bundle it now shows.
            rendererView.setCurrentPlayer(mediaPlayer);

            // The row is checked when its position equals DeviceManager's selected index; because
            // this is set only here, changing the selection needs both rows rebound.
            boolean bl2 = adapterPosition == DeviceManager.INSTANCE.getSelectedIndex();
            holder.modeLabel.setChecked(bl2);

            Group mergeBottomRenderGroup = holder.mergeBottomRenderGroup;
            Group mergeMiddleRenderGroup = holder.mergeMiddleRenderGroup;
            Group ohterConfigDeviceGroup = holder.ohterConfigDeviceGroup;
            View nameText = holder.nameText;
            View statusIconV2 = holder.statusIcon;
            View cardView = holder.cardView;

            // Connected rows show the render groups and hide the setup card. Using 4 (INVISIBLE)
            // rather than 8 keeps the bottom group's space reserved when the network type is
            // Invalid.
            if (source.getCameraDevice().getConnectState() == CameraDevice.ConnectState.CONNECTED) {
                mergeBottomRenderGroup.setVisibility(networkType == NetworkType.Invalid ? 4 : 0);
                mergeMiddleRenderGroup.setVisibility(0);
                ohterConfigDeviceGroup.setVisibility(8);
                cardView.setVisibility(8);
            } else {
                CheckedTextView checkedLabel = holder.checkedLabel;
                // Connecting and disconnected rows both hide the render groups but keep their
                // space, and both show the config group and card. They differ in the label's check
                // state and in the handler variants attached to the status icon and name text.
                if (source.getCameraDevice().getConnectState() == CameraDevice.ConnectState.CONNECTING) {
                    mergeBottomRenderGroup.setVisibility(4);
                    mergeMiddleRenderGroup.setVisibility(4);
                    ohterConfigDeviceGroup.setVisibility(0);
                    cardView.setVisibility(0);
                    checkedLabel.setChecked(true);
                    statusIconV2.setOnClickListener(
                            new DeviceClickListener(this, source, 0)
                    );
                    nameText.setOnClickListener(
                            new NavigationClickListener(2)
                    );
                } else if (source.getCameraDevice().getConnectState() == CameraDevice.ConnectState.DISCONNECTED) {
                    mergeBottomRenderGroup.setVisibility(4);
                    mergeMiddleRenderGroup.setVisibility(4);
                    ohterConfigDeviceGroup.setVisibility(0);
                    cardView.setVisibility(0);
                    checkedLabel.setChecked(false);

                    statusIconV2.setOnClickListener(
                            new DeviceClickListener(this, source, 1)
                    );

                    com.bumptech.glide.c_2.A(
                            nameText, new DeviceActionTask(this, source, 0)
                    );
                }
            }

            // true when any component of the latest firmware is newer than the device's
            CameraDevice.FirmwareVersion firmwareVersion = source.getCameraDevice().getDeviceState().getFirmwareVersion();
            FirmwareVersion firmwareVersion1 = this.latestFirmware;
            // If either version object is null, no comparison is made and the update flag stays
            // false.
            if (firmwareVersion != null &&
                    firmwareVersion1 != null) {
                String kernelVer = firmwareVersion1.kernelVer;
                // Components are checked in the order kernel, app, MCU, Bluetooth, and the first
                // one whose comparison is positive sets the flag without checking the rest. For
                // example, an equal kernel version and a higher latest app version set it at the
                // second step.
                if (CollectionsUtil.compareVersions(kernelVer, firmwareVersion.getKernelVer()) <= 0) {
                    String appVer = firmwareVersion1.appVer;
                    if (CollectionsUtil.compareVersions(appVer, firmwareVersion.getAppVer()) <= 0) {
                        String mcuVer = firmwareVersion1.mcuVer;
                        if (CollectionsUtil.compareVersions(mcuVer, firmwareVersion.getMcuVer()) <= 0) {
                            String mcuVer1 = firmwareVersion1.btVer;
                            if (CollectionsUtil.compareVersions(mcuVer1, firmwareVersion.getBtVer()) <= 0) {
                                mcuVer1 = firmwareVersion.getMicVersion();
                                // An empty mic version becomes null, so a device reporting none
                                // never flags an update from the mic component; otherwise the
                                // latest mic version must compare greater than zero against it.
                                if (mcuVer1.length() <= 0) {
                                    mcuVer1 = null;
                                }
                                if (mcuVer1 == null) {
                                    z = false;
                                } else {
                                    String micVersion = firmwareVersion1.micVersion;
                                    z = CollectionsUtil.compareVersions(micVersion, mcuVer1) > 0;
                                }
                            } else {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                } else {
                    z = true;
                }
            } else {
                z = false;
            }

            int iconRes;
            // The same flag chooses between two drawables and is passed to the menu click listener
            // below, so the menu sees the same result as the icon.
            if (!z) {
                iconRes = 2131231379;
            } else {
                iconRes = 2131231055;
            }
            ImageView imageView = holder.signalIcon;
            imageView.setImageResource(iconRes);

            rendererView.setOnLongClickListener(
                    new DeviceLongClickListener(this)
            );

            // The bitrate callback is set twice: the empty callback is in place when
            // getnativeRegisterBitrateListenCallback runs, and the adaptive callback for this
            // bundle is set before the network anomaly registration.
            source.getMediaPlayer().setRegisterBitrateListenCallback(new EmptyBitrateCallback());
            source.getMediaPlayer().getnativeRegisterBitrateListenCallback();

            source.getMediaPlayer().setRegisterBitrateListenCallback(new AdaptiveBitrateCallback(source));
            source.getMediaPlayer().getNativeRegisterNetworkAnomalyCallback();

            // The position is captured at bind time, so the handler holds the index this row had
            // when it was last bound.
            rendererView.setOnClickListener(
                    new ClickHandler(source, adapterPosition, this, 1)
            );

            com.bumptech.glide.c_2.A(
                    holder.actionIcon, new DeviceActionTask(this, source, 1)
            );

            View.OnClickListener displayPlayerStatsClickListener =
                    new DeviceClickListener(source, this);
            holder.thumbnail.setOnClickListener(displayPlayerStatsClickListener);

            // The power switch mirrors the player's render state, and the footer shows only while
            // rendering is off.
            boolean renderState = source.getMediaPlayer().getRenderState();
            holder.powerSwitch.setChecked(renderState);
            holder.footerView.setVisibility(renderState ? 8 : 0);
            holder.powerSwitch.setOnClickListener(
                    new app.audio.source.ClickHandler(holder, context, source, 1)
            );

            int pushingVisibility = source.getCameraDevice().getDeviceState().isPushing() ? 0 : 8;
            holder.pushingIcon.setVisibility(pushingVisibility);
            imageView.setOnClickListener(
                    new CameraMenuClickListener(audioSourceItem, z, source, holder, this, context)
            );

            // When the SD card is short of space during recording, the label takes the place of
            // the recording icon that was made visible above; returning here skips hiding the
            // label.
            if (source.getCameraDevice().getSDCardInsufficient() && source.getCameraDevice().getDeviceState().isRecording()) {
                holder.labelText.setVisibility(0);
                holder.recordingIcon.setVisibility(8);
                return;
            }
            holder.labelText.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Type 1 inflates the device row and type 2 the empty-state row, and any other type uses a
        // third inflater. Each one is called with false for attaching, because RecyclerView
        // attaches item views itself.
        kotlin.jvm.functions.Function3 inflaterFunction = n != 1 ? (n != 2 ? NoDeviceItemBindingInflater.INSTANCE : NoDeviceItemInflater.INSTANCE) : DeviceListItemInflater.INSTANCE;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        androidx.viewbinding.ViewBinding binding = (androidx.viewbinding.ViewBinding) inflaterFunction.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        return new AudioSourceItem(binding);
    }
}
