/*
 * Two-argument callback for the device list screen whose behaviour is chosen by kind: 0 reacts to
 * new state maps, 1 handles a disconnect of an Mc2Device, and any other value handles a connect
 * request. Every branch works through the shared DeviceListFragment, reading or changing its
 * selectedDevices, maxDeviceCount, adapters and view model, and returns Unit.
 */
package app.devicesetup;

import android.content.Context;

import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.FragmentDeviceListBinding;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceListFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;
import com.calvovel.multicast.ui.jni.SourcesManager;

import app.audio.source.DeviceSearchAdapter;
import app.audio.source.ResultMapper;

import app.ble.gatt.DeviceRegistry;

import kotlin.jvm.internal.Intrinsics;

import app.devicesetup2.DeviceSearchState;

import app.ui.dialog.AlertDialogBuilder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import items.AudioSourceItem;




import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class DeviceListCallbacks implements Function2 {
    /**
     * Picks the branch in invoke; 0 and 1 each have their own case, and every other value takes
     * the connect branch.
     */
    public final int kind;
    public final DeviceListFragment fragment;

    public DeviceListCallbacks(DeviceListFragment deviceListFragment, int i) {
        this.kind = i;
        this.fragment = deviceListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        DeviceListFragment deviceListFragment = this.fragment;
        boolean enabled = false;
        switch (this.kind) {
            case 0: {
                HashMap curStates = (HashMap) obj;
                HashMap lastStates = (HashMap) obj2;
                Intrinsics.checkNotNullParameter(curStates, "curStates");
                Intrinsics.checkNotNullParameter(lastStates, "lastStates");
                // Counts the entries produced by flattening the values of curStates with mapper 9
                // and keeping those accepted by mapper 10.
                Sequence stateSequence = SequencesKt.sequenceOf(new Collection[]{curStates.values()});
                ResultMapper flattenMapper = new ResultMapper(9);
                Sequence flatteningSequence = SequencesKt.flatMapIterable(stateSequence, flattenMapper);
                ResultMapper filterMapper = new ResultMapper(10);
                Sequence filteredSequence = SequencesKt.filter(flatteningSequence, filterMapper);
                Iterator sequenceIterator = filteredSequence.iterator();
                int count = 0;
                while (sequenceIterator.hasNext()) {
                    sequenceIterator.next();
                    // The count is an int; if it wraps past Integer.MAX_VALUE it turns negative
                    // and the Kotlin helper throws instead of returning a wrong size.
                    if (++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                // Example: 2 selected devices, 1 counted entry and maxDeviceCount 3 sum to 3, so
                // the nearby adapter is disabled; with 0 counted the sum is 2 and it is enabled
                // again.
                int size = deviceListFragment.selectedDevices.size() + count;
                DeviceSearchAdapter deviceSearchAdapter = deviceListFragment.nearbyAdapter;
                int maxDeviceCount = deviceListFragment.maxDeviceCount;
                if (size >= maxDeviceCount) {
                    deviceSearchAdapter.enabled = false;
                } else if (deviceListFragment.selectedDevices.size() + count < maxDeviceCount) {
                    deviceSearchAdapter.enabled = true;
                }
                FragmentDeviceListBinding fragmentDeviceListBinding = (FragmentDeviceListBinding) deviceListFragment.getBinding();
                Collection values = curStates.values();
                Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                // Enabled when any current state is true.
                if (!values.isEmpty()) {
                    Iterator iterator = values.iterator();
                    while (iterator.hasNext()) {
                        Boolean value = (Boolean) iterator.next();
                        // A null value in curStates throws here rather than being taken as false.
                        Intrinsics.checkNotNull(value);
                        if (value) {
                            enabled = true;
                            break;
                        }
                    }
                }
                // An empty map, or one holding only false, leaves enabled false and disables
                // sonthings.
                fragmentDeviceListBinding.sonthings.setEnabled(enabled);
                return unitValue;
            }
            case 1: {
                AudioSourceItem audioSourceItem = (AudioSourceItem) obj;
                Mc2Device mc2Device = (Mc2Device) obj2;
                Intrinsics.checkNotNullParameter(audioSourceItem, "$this$setOnDisconnectListener");
                Intrinsics.checkNotNullParameter(mc2Device, "mc2Device");
                DeviceManager deviceManager = DeviceManager.INSTANCE;
                // When the manager holds no bundle for this device id, the whole teardown is
                // skipped and only Unit is returned.
                DeviceBundle deviceBundle = deviceManager.getDeviceBundle(mc2Device.getDeviceId());
                if (deviceBundle != null) {
                    // The device is removed from the manager, the fragment's selection and the
                    // registry before the saved list is refreshed and the device list redrawn from
                    // the current search state.
                    deviceManager.removeDevice(deviceBundle);
                    deviceListFragment.selectedDevices.remove(mc2Device);
                    DeviceRegistry.INSTANCE.removeDevice(mc2Device);
                    deviceListFragment.savedAdapter.notifyDataSetChanged();
                    deviceListFragment.updateDevices((DeviceSearchState) deviceListFragment.getViewModel().searchStateFlow.getValue());
                    // With no bundles left, images and volume are reset; otherwise index 0 becomes
                    // selected and its media player is shown on the main surface, so the first
                    // remaining device takes over.
                    if (deviceManager.getDeviceBundles().isEmpty()) {
                        SourcesManager sourcesManager = SourcesManager.INSTANCE;
                        sourcesManager.clearAllImages();
                        sourcesManager.resetVolume();
                    } else {
                        deviceManager.setSelectedIndex(0);
                        deviceManager.getDeviceBundles().get(0).getMediaPlayer().showAtMainSurface();
                    }
                    // A new scan starts after either outcome.
                    deviceListFragment.getViewModel().scanDevicesOnIo();
                }
                return unitValue;
            }
            default: {
                AudioSourceItem audioSourceItem2 = (AudioSourceItem) obj;
                Mc2Device mc2Device2 = (Mc2Device) obj2;
                Intrinsics.checkNotNullParameter(audioSourceItem2, "$this$setOnConnectListener");
                Intrinsics.checkNotNullParameter(mc2Device2, "mc2Device");
                // Connect is refused at the limit: with maxDeviceCount 4 and 4 selected a themed
                // dialog shows the limit; with 3 selected the device goes on to connectDevices.
                int size = deviceListFragment.selectedDevices.size();
                int maxDeviceCount = deviceListFragment.maxDeviceCount;
                if (size >= maxDeviceCount) {
                    Context contextI = deviceListFragment.requireContext();
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(contextI);
                    alertDialogBuilder.theme = 1;
                    alertDialogBuilder.message = deviceListFragment.getString(R.string.maximum_number_devices_toast, new Object[]{Integer.valueOf(maxDeviceCount)});
                    alertDialogBuilder.create().show();
                } else {
                    deviceListFragment.getViewModel().connectDevices(com.bumptech.glide.d_2.C(mc2Device2));
                }
                return unitValue;
            }
        }
    }
}
