/*
 * Packs fourteen deferred actions into one Kotlin Function0. The constructor fixes a kind code and
 * two operands, and invoke casts target and source to the types that kind expects before running
 * it. Most kinds tear something down: they stop a BLE scan, unregister a network callback, remove
 * a lifecycle observer or abandon audio focus. Others apply a UI step. Kind 2 returns a three-item
 * option list and kinds 11 and 12 return a Boolean; the rest return Unit. ClickHandler builds kind
 * 0 to give an auto-turn-off interceptor a selection it can apply later.
 */
package app.audio.source;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;

import app.ui.adapter.OptionAdapter;
import app.bluetooth.BleHost;
import android.bluetooth.le.ScanCallback;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.collections.CollectionsKt;
import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction;
import com.calvovel.multicast.ui.custom.CustomTitleBar;
import com.calvovel.multicast.ui.dialog.SelectPowerButtonActionDialog;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;
import com.calvovel.multicast.ui.features.main.AudioFocusController;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import common.BindingViewHolder;
import app.seekbar.util.ListItem;
import app.seekbar.util.FacebookSettingListener;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

import app.ble.gatt.BleDeviceSession;



import androidx.lifecycle.LifecycleObserver;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.graphic.DeviceScanCoroutine;
import network.NetworkSource;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

/**
 * Nothing changes after construction, so the same instance reruns its action on every invoke. A
 * target or source of the wrong type fails with ClassCastException only when invoke runs.
 */
public final class ActionLambda implements Function0 {

    /**
     * Values 0 to 12 each pick their own branch; any other value runs the default branch, which
     * queues a GATT request.
     */
    public final int kind;
    public final Object target;
    public final Object source;

    public ActionLambda(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Only kinds 11 and 12 read this, and it never changes, so those kinds return true exactly
        // when the read was accepted.
        boolean succeeded = true;
        Unit result = Unit.INSTANCE;
        Object source = this.source;
        Object target = this.target;
        // kind selects which of the merged callbacks runs
        switch (this.kind) {
            case 0:
                // The holder is queried when invoke runs, not when the lambda was built, so a
                // selection deferred by an interceptor uses the holder's value at that later
                // moment.
                int position = ((BindingViewHolder) source).b();
                ((OptionAdapter) target).setSelectedPosition(position);
                break;
            case 1:
                FacebookSettingListener backListener = ((CustomTitleBar) target).listener;
                // A listener on the title bar takes precedence. Only without one does back close
                // the hosting Activity, and a context that is not an Activity leaves the click
                // without effect.
                if (backListener != null) {
                    backListener.onBackClick();
                    break;
                } else {
                    Context context = (Context) source;
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                        break;
                    }
                }
                break;
            case 2:
                int powerMarker = SelectPowerButtonActionDialog.DEFAULT_INDEX;
                Context dialogContext = (Context) target;
                String recordText = dialogContext.getString(R.string.multirast_power_on_record);
                SelectPowerButtonActionDialog dialog = (SelectPowerButtonActionDialog) source;
                // Each item is checked when the dialog's selectedAction equals its PowerOnAction,
                // so at most one of the three is checked.
                ListItem recordItem = new ListItem(recordText, null, null, dialog.selectedAction == PowerOnAction.Record, 0, 0, null, 118);
                String wifiText = dialogContext.getString(R.string.multirast_power_on_wifisignal);
                ListItem wifiItem = new ListItem(wifiText, null, null, dialog.selectedAction == PowerOnAction.WifiSignal, 0, 0, null, 118);
                String noneText = dialogContext.getString(R.string.multirast_power_no_function);
                // Returns early with the list in the order Record, WifiSignal, None instead of
                // Unit.
                return CollectionsKt.listOf(new ListItem[]{recordItem, wifiItem, new ListItem(noneText, null, null, dialog.selectedAction == PowerOnAction.None, 0, 0, null, 118)});
            case 3:
                BleHost bleScanner = (BleHost) target;
                BluetoothLeScanner bluetoothLeScanner = bleScanner.getBluetoothLeScanner();
                if (bluetoothLeScanner != null) {
                    bluetoothLeScanner.stopScan((ScanCallback) source);
                    break;
                }
                break;
            case 4:
                ((NetworkSource) target).getConnectivityService().unregisterNetworkCallback((ConnectivityManager.NetworkCallback) source);
                break;
            case 5:
                ((ConfigureDeviceNetworkSuccessFragment) target).getLifecycle().removeObserver((LifecycleObserver) source);
                break;
            case 6:
                AudioFocusRequest request = (AudioFocusRequest) source;
                ((AudioManager) ((AudioFocusController) target).audioManager).abandonAudioFocusRequest(request);
                break;
            case 7:
                AudioManager audioManager = (AudioManager) ((AudioFocusController) target).audioManager;
                if (audioManager != null) {
                    AudioFocusRequestCompat focusRequest = (AudioFocusRequestCompat) source;
                    if (focusRequest != null) {
                        // From API 26 the compat call abandons the request itself; below that, the
                        // legacy call abandons focus through the request's change listener. A null
                        // manager or request throws IllegalArgumentException instead of returning.
                        if (Build.VERSION.SDK_INT >= 26) {
                            AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest);
                            break;
                        } else {
                            audioManager.abandonAudioFocus(focusRequest.getOnAudioFocusChangeListener());
                            break;
                        }
                    } else {
                        throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
                    }
                } else {
                    throw new IllegalArgumentException("AudioManager must not be null");
                }
            case 8:
                ((ConfigureFailedFragment) target).getLifecycle().removeObserver((LifecycleObserver) source);
                break;
            case 9:
                // Sends the flow's value as it is at invoke time. trySendBlocking blocks the
                // calling thread until the channel accepts the value or is closed.
                ChannelsKt.trySendBlocking((ProducerScope) target, ((MutableStateFlow) source).getValue());
                break;
            case 10:
                List cameraSources = com.bumptech.glide.d_2.C(((DeviceBundle) source).getCameraDevice().getCameraId());
                VideoSourceFragment videoSourceFragment = (VideoSourceFragment) target;
                // The camera list is computed before the coroutine starts, and scanning is set to
                // false as soon as launch returns, not when the coroutine finishes.
                BuildersKt.launch(videoSourceFragment.getLifecycleScope(videoSourceFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceScanCoroutine(videoSourceFragment, cameraSources, null));
                videoSourceFragment.getVideoSourceViewModel().setScanning(false);
                break;
            case 11:
                BluetoothGatt descriptorGatt = ((BleDeviceSession) target).gatt;
                // Returns false when there is no GATT connection or the read could not be started.
                // True only means the request was issued; the value arrives later through the GATT
                // callback.
                return descriptorGatt == null || !descriptorGatt.readDescriptor((BluetoothGattDescriptor) source) ? false : succeeded;
            case 12:
                BluetoothGatt characteristicGatt = ((BleDeviceSession) target).gatt;
                return characteristicGatt == null || !characteristicGatt.readCharacteristic((BluetoothGattCharacteristic) source) ? false : succeeded;
            default:
                androidx.recyclerview.widget.SessionHolder requestQueue = ((app.ble.gatt.BleSetupSession) target).getConnection();
                kotlin.jvm.functions.Function1 gattRequest = (kotlin.jvm.functions.Function1) source;
                BleDeviceSession connection = requestQueue.session;
                // Every kind outside 0 to 12 arrives here. The request function is not called
                // directly: it is wrapped in a QueueOperation and handed to the session's
                // submitTask.
                connection.submitTask(new app.ble.gatt.QueueOperation(connection, gattRequest, 0), null, null);
                break;
        }
        return result;
    }
}
