/*
 * Packs many unrelated one-argument callbacks into one Function1 whose behaviour is picked by
 * mode, with first and second holding the objects each case needs. The cases cover dialog button
 * actions (stopping rendering, switching SD recording off or on, Wi-Fi provisioning and
 * connecting) and forwarding command replies. They also cover closing channels, handler runnables
 * and mutexes, updating account and video-library lists, and counting missed heartbeat replies.
 * Every case casts obj, first and second to its own types, so the constructor's arguments must
 * match the mode or invoke throws ClassCastException.
 */
package app.audio.source;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState;
import com.calvovel.multicast.connectivity.tcp.service.Callable;
import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding;
import com.calvovel.multicast.databinding.ItemDeviceListBinding;
import com.calvovel.multicast.ui.activity.AccountListAdapter;
import com.calvovel.multicast.ui.activity.CameraSettingsActivity;
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.dialog.ConfirmReconfigureCameraDialog;
import com.calvovel.multicast.ui.dialog.InputWifiPasswordDialog;
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceListFragment;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceBundleLiveEvent;
import com.calvovel.multicast.ui.jni.DeviceManager;
import com.calvovel.multicast.ui.jni.SourcesManager;

import java.util.List;

import holder.ReconfigureHolder;
import app.ui.dialog.MultiTypeListAdapter;
import app.auth.ToastUtil;
import app.ble.gatt.ProvisionResultEvent;
import kotlin.jvm.internal.Intrinsics;

import app.popup.ActionFunction;
import callbacks.PopupClickDelegate;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.collections.CollectionsKt;
import config.ItemConfig;
import counters.RetryCounter;
import device.session.ControlServiceWrapper;
import device.session.SocketConfig;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import listeners.HeartbeatListener;
import app.devicesetup.coroutines.WifiCredentials;
import app.devicesetup.coroutines.WifiPasswordDialogState;

import tasks.DownloadRunnable;
import kotlinx.coroutines.channels.ChannelsKt;

public final class DeviceDialogCallback implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * The arguments cross over: the first argument is stored in second and the last in first. The
     * mode-12 constructor below assigns by name instead.
     */
    public DeviceDialogCallback(Object obj, int i, Object obj2) {
        this.mode = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Every case except 8 breaks out to the shared return of Unit. Case 8 returns the same Unit
     * early.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (mode) {
            // Case 0: second is the row binding and first a DeviceBundle. The power switch is
            // unchecked and the device's render state is set false in the same step.
            case 0:
                Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                ((ItemDeviceListBinding) second).powerSwitch.setChecked(false);
                ((DeviceBundle) first).getDeviceWrapper().setRenderState(false);
                break;
            // Case 1: second is a DevicePushConfigureActivity, and the String in first goes to the
            // PopupClickDelegate (mode 24) that receives the reply to switching SD recording off.
            case 1: {
                CommonDialog commonDialog = (CommonDialog) obj;
                int stable = DevicePushConfigureActivity.$stable;
                Intrinsics.checkNotNullParameter(commonDialog, "it");
                DevicePushConfigureActivity devicePushConfigureActivity = (DevicePushConfigureActivity) second;
                ((DeviceBundle) devicePushConfigureActivity.deviceBundle.getValue()).getSocketClient().setSdRecordState(RecordState.OFF)
                        .call(new PopupClickDelegate(devicePushConfigureActivity, 24, (String) first));
                break;
            }
            // Case 2: the result carried by the ProvisionResultEvent in first is passed to the
            // setup activity's view model.
            case 2: {
                CommonDialog commonDialog = (CommonDialog) obj;
                int stable = DeviceSetupActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(commonDialog, "it");
                ((DeviceSetupActivity) second).getViewModel().handleResult(((ProvisionResultEvent) first).result);
                break;
            }
            // Case 3: builds the Wi-Fi password dialog for the WifiItem in first and writes its
            // SSID into the dialog's errorText view. A WifiPasswordDialogState (mode 1) is
            // attached before the dialog is shown.
            case 3: {
                CommonDialog commonDialog = (CommonDialog) obj;
                int stable = DeviceSetupActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(commonDialog, "it");
                DeviceSetupActivity deviceSetupActivity = (DeviceSetupActivity) second;
                InputWifiPasswordDialog inputWifiPasswordDialog = new InputWifiPasswordDialog(deviceSetupActivity);
                WifiItem wifiItem = (WifiItem) first;
                String ssid = wifiItem.getSsid();
                Intrinsics.checkNotNullParameter(ssid, "wifiSsid");
                ((DialogInputWifiPasswordBinding) inputWifiPasswordDialog.getBinding()).errorText.setText(ssid);
                inputWifiPasswordDialog.setState(new WifiPasswordDialogState(wifiItem, deviceSetupActivity, inputWifiPasswordDialog, 1));
                inputWifiPasswordDialog.show();
                break;
            }
            // Case 4: the nearby adapter's items are handed to the view model before connect is
            // called with the WifiCredentials in first.
            case 4:
                Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                DeviceListFragment deviceListFragment = (DeviceListFragment) second;
                List items = deviceListFragment.nearbyAdapter.getItems();
                deviceListFragment.getViewModel().setNearbyDevices(items);
                deviceListFragment.getViewModel().connect((WifiCredentials) first);
                break;
            // Case 5: the reply and the String in first are posted to the activity's handler
            // inside a DownloadRunnable (mode 4), so they are handled later on that handler's
            // thread.
            case 5: {
                CommonResp commonResp = (CommonResp) obj;
                CameraSettingsActivity cameraSettingsActivity = (CameraSettingsActivity) second;
                cameraSettingsActivity.handler.post(new DownloadRunnable(commonResp, cameraSettingsActivity, (String) first, 4));
                break;
            }
            // Case 6: the activity's device bundle is sent only when obj is true, and the channel
            // is closed in both cases. A collector therefore gets at most one value, and false
            // ends the channel with no value.
            case 6: {
                boolean booleanValue = (Boolean) obj;
                ProducerScope resultScope = (ProducerScope) second;
                if (booleanValue) {
                    int stable = ImageAdjustmentsActivity.$stable;
                    DeviceBundle deviceBundle = ((ImageAdjustmentsActivity) first).getDeviceBundle();
                    ChannelsKt.trySendBlocking(((ProducerScope) resultScope), deviceBundle);
                }
                ((ProducerScope) resultScope).close(null);
                break;
            }
            // Case 7: each stored account with the same token and platform name as obj is replaced
            // by obj, at the index that indexOf returns for it. The list is then redrawn and saved
            // through the LiveActivity in first. A null platformBean makes checkNotNull throw.
            case 7: {
                LivePlatformBean.AccountBean accountBean = (LivePlatformBean.AccountBean) obj;
                Intrinsics.checkNotNullParameter(accountBean, "it");
                AccountListAdapter accountListAdapter = (AccountListAdapter) second;
                LivePlatformBean livePlatformBean = accountListAdapter.platformBean;
                List<LivePlatformBean.AccountBean> accountList;
                if (livePlatformBean != null) {
                    accountList = livePlatformBean.getAccountList();
                } else {
                    accountList = null;
                }
                Intrinsics.checkNotNull(accountList);
                for (LivePlatformBean.AccountBean accountBean2 : accountList) {
                    if (Intrinsics.areEqual(accountBean2.getToken(), accountBean.getToken()) && Intrinsics.areEqual(accountBean2.getPlatformName(), accountBean.getPlatformName())) {
                        LivePlatformBean livePlatformBean2 = accountListAdapter.platformBean;
                        List<LivePlatformBean.AccountBean> accountList2;
                        if (livePlatformBean2 != null) {
                            accountList2 = livePlatformBean2.getAccountList();
                        } else {
                            accountList2 = null;
                        }
                        Intrinsics.checkNotNull(accountList2);
                        accountList2.set(livePlatformBean2.getAccountList().indexOf(accountBean2), accountBean);
                    }
                }
                accountListAdapter.notifyDataSetChanged();
                LiveActivity liveActivity = (LiveActivity) first;
                ItemConfig itemConfig = LiveActivity.LOG_TAG;
                liveActivity.saveLiveItemList();
                break;
            }
            // Case 8: the event goes to the observer first, then the live event is reset to
            // NoneEvent. The equality check keeps a NoneEvent from being sent again.
            case 8:
                ((androidx.lifecycle.Observer) second).onChanged(obj); if (!DeviceBundleLiveEvent.DeviceBundleEvent.NoneEvent.INSTANCE.equals(obj)) ((DeviceBundleLiveEvent) first).notifyEvent(DeviceBundleLiveEvent.DeviceBundleEvent.NoneEvent.INSTANCE); return unitValue;
            // Case 9: whatever the Throwable, including null, the runnable in first is removed
            // from the handler in second.
            case 9: {
                Throwable throwable = (Throwable) obj;
                ((android.os.Handler) second).removeCallbacks((Runnable) first);
                break;
            }
            // Case 10: second is the list of items requested for deletion and obj the list
            // actually deleted. For example, 3 requested and 2 deleted shows the delete-error
            // toast.
            case 10:
                List list = (List) obj;
                int i = VideoLibraryItemsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(list, "deletedItems");
                if (list.size() < ((List) second).size()) {
                    ToastUtil.showErrorResId(R.string.replay_delete_error);
                }
                VideoLibraryItemsActivity videoLibraryItemsActivity = (VideoLibraryItemsActivity) first;
                MultiTypeListAdapter multiTypeListAdapter = videoLibraryItemsActivity.adapter;
                // Only the items the deletion reported as deleted leave the list.
                videoLibraryItemsActivity.adapter.replaceItemsWithCallback(CollectionsKt.minus(CollectionsKt.toMutableList(multiTypeListAdapter.items), CollectionsKt.toSet(list)), null);
                break;
            // Case 11: runs the same toast check. If anything was deleted, the replay activity
            // finishes with result code 4660, and an empty list leaves it open.
            case 11:
                List list2 = (List) obj;
                int i2 = VideoReplayActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(list2, "deletedItems");
                if (list2.size() < ((List) second).size()) {
                    ToastUtil.showErrorResId(R.string.replay_delete_error);
                }
                if (list2.isEmpty() == false) {
                    VideoReplayActivity videoReplayActivity = (VideoReplayActivity) first;
                    videoReplayActivity.setResult(4660);
                    videoReplayActivity.finish();
                    break;
                }
                break;
            // Case 12: the dialog is shown only when obj is false and DeviceManager still has a
            // bundle for this camera's id. A ReconfigureHolder (mode 26) is set as the dialog's
            // listener before show is called.
            case 12:
                if (!((Boolean) obj).booleanValue()) {
                    DeviceManager deviceManager = DeviceManager.INSTANCE;
                    if (deviceManager.getDeviceBundle(((DeviceBundle) first).getCameraDevice().getCameraId()) != null) {
                        VideoSourceFragment videoSourceFragment = (VideoSourceFragment) second;
                        ConfirmReconfigureCameraDialog confirmDialog = (ConfirmReconfigureCameraDialog) videoSourceFragment.eventHolder.getValue();
                        confirmDialog.listener = new ReconfigureHolder(videoSourceFragment, 26, (DeviceBundle) first);
                        ((ConfirmReconfigureCameraDialog) videoSourceFragment.eventHolder.getValue()).show();
                        break;
                    }
                }
                break;
            // Case 13: clears isMenuVisible. While any camera records, it switches SD recording on
            // for the bundle in first, skipping each step whose value is null, and refreshes the
            // source list. Recording is marked inactive only when neither isRecording nor
            // isAnyCameraRecording holds.
            case 13: {
                Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                MainActivity mainActivity = (MainActivity) second;
                mainActivity.isMenuVisible = false;
                SourcesManager sourcesManager = SourcesManager.INSTANCE;
                if (sourcesManager.isAnyCameraRecording()) {
                    DeviceBundle deviceBundle = (DeviceBundle) first;
                    if (deviceBundle != null) {
                        ControlServiceWrapper socketClient = deviceBundle.getSocketClient();
                        if (socketClient != null) {
                            Callable callable = socketClient.setSdRecordState(RecordState.ON);
                            if (callable != null) {
                                callable.call(new ActionFunction(11));
                            }
                        }
                    }
                    mainActivity.getVideoSourceFragment().adapter.notifyDataSetChanged();
                }
                if (!sourcesManager.isRecording() && !sourcesManager.isAnyCameraRecording()) {
                    mainActivity.getMainViewModel().setRecordingActive(false);
                }
                break;
            }
            // Case 14: the mutex in second is unlocked with a null owner, whatever the Throwable.
            case 14: {
                Throwable throwable = (Throwable) obj;
                ((kotlinx.coroutines.sync.Mutex) second).unlock(null);
                break;
            }
            // Any other mode, including negative ones, counts consecutive null replies in the
            // RetryCounter. For example, three nulls take count to 3 and call onHeartbeatLost
            // once, and a fourth null makes 4 without a second call. Any non-null reply resets the
            // count to 0.
            default: {
                CommonResp commonResp = (CommonResp) obj;
                RetryCounter retryCounter = (RetryCounter) second;
                if (commonResp == null) {
                    if (++retryCounter.count == 3) {
                        HeartbeatListener heartbeatListener = ((SocketConfig) first).heartbeatListener;
                        if (heartbeatListener != null) {
                            heartbeatListener.onHeartbeatLost();
                        }
                    }
                } else {
                    retryCounter.count = 0;
                }
                break;
            }
        }
        return unitValue;
    }

    /**
     * Mode-12 form used by DeviceActionTask, which stores the device in first and the fragment in
     * second.
     */
    public DeviceDialogCallback(DeviceBundle deviceBundle, VideoSourceFragment videoSourceFragment) {
        this.mode = 12;
        this.first = deviceBundle;
        this.second = videoSourceFragment;
    }
}
