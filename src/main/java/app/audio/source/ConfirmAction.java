package app.audio.source;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.service.Callback;
import com.calvovel.multicast.ui.activity.RtspAddressActivity;
import com.calvovel.multicast.ui.activity.SetupWirelessMicrophoneActivity;
import com.calvovel.multicast.ui.custom.CustomSalePointSelector;
import com.calvovel.multicast.ui.custom.SlideableColorSelector;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog;
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceListFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment;
import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment;
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.List;

import app.auth.EventBus;
import app.auth.ToastUtil;
import app.ble.gatt.DescriptorCommand;
import app.ble.gatt.DescriptorWriteCommand;
import app.ui.dialog.SalePoint;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One-argument action shared by several components; kind picks the branch and fixes the type of
 * target and of the argument. As a Function1 it filters, maps or reacts to a choice; as a click
 * listener it goes back; as a device callback it ends a request.
 */
public final class ConfirmAction implements Function1, View.OnClickListener, Callback {
    public final int kind;
    public final Object target;

    public ConfirmAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The devices whose box is checked, looked up by device id.
                Mc2Device device = (Mc2Device) obj;
                return Boolean.valueOf(Boolean.TRUE.equals(((DeviceSearchAdapter) this.target).checkedStates.get(device.getDeviceId())));
            }
            case 1:
                CustomSalePointSelector.onSalePointSelected((CustomSalePointSelector) this.target, (SalePoint) obj);
                return unit;
            case 2:
                // A tapped colour becomes the selector's current colour, which tells its listener.
                ((SlideableColorSelector) this.target).setCurrentColor((String) obj);
                return unit;
            case 3:
                // The quality stored as the current choice.
                return Boolean.valueOf(((QualityProfile) obj).level == ((Ref.IntRef) this.target).element);
            case 4:
                return Integer.valueOf(((DeviceRecordQualityDialog) this.target).qualities.indexOf(obj));
            case 5:
                return Integer.valueOf(((SdcardRecordQualityDialog) this.target).qualities.indexOf(obj));
            case 6:
                // Picking an area closes the area dialog.
                ((CustomDialog) this.target).dismiss();
                return unit;
            case 7: {
                // Not the known network: set the cameras up from the nearby devices checked.
                DeviceListFragment fragment = (DeviceListFragment) this.target;
                List snapshot = fragment.nearbyAdapter.snapshot();
                fragment.getViewModel().replaceDevices(snapshot);
                fragment.getViewModel().reset();
                return unit;
            }
            case 8: {
                // Opens the app's store page for the new version.
                Context context = (Context) this.target;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return unit;
            }
            case 14:
                // The chosen background colour goes to the graphic editor (event 3).
                EventBus.sendSerializableEvent(((GraphicBgSetFragment) this.target).requireContext(), 3, (String) obj);
                return unit;
            case 15:
                // The chosen font colour goes to the graphic editor (event 6).
                EventBus.sendSerializableEvent(((GraphicFontSetFragment) this.target).requireContext(), 6, (String) obj);
                return unit;
            case 16:
                // The grid cell picked for a graphic goes to the graphic editor (event 9).
                EventBus.sendSerializableEvent(((GraphicPositionSetFragment) this.target).requireContext(), 9, (Integer) obj);
                return unit;
            case 17: {
                // The saved setup records of the camera being removed.
                Pair pair = (Pair) this.target;
                return Boolean.valueOf(((Mc2Device) obj).getDeviceId().equals(((DeviceBundle) pair.getFirst()).getCameraDevice().getCameraId()));
            }
            case 18:
                // The GATT answer to reading this descriptor (it carries the value read).
                return Boolean.valueOf(obj instanceof DescriptorWriteCommand
                        && ((DescriptorWriteCommand) obj).descriptor.equals(this.target));
            default:
                return unit;
        }
    }

    @Override
    public final void onClick(View view) {
        // Kind 20: the toolbar's back arrow asks the setup for its current state again.
        ((ConfigureCmrWifiFragment) this.target).getViewModel().refreshState();
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.kind) {
            case 9:
                ((Dialog) ((RtspAddressActivity) this.target).getLazyDialog().getValue()).dismiss();
                if (!((CommonResp) data).isSuccess()) {
                    ToastUtil.showDefaultError();
                }
                return;
            default: {
                // Kind 10: the microphone pairing was sent; its type comes back as mic_changed.
                SetupWirelessMicrophoneActivity activity = (SetupWirelessMicrophoneActivity) this.target;
                ((CustomLoadingDialog) activity.getLoadingDialog().getValue()).dismiss();
                if (((CommonResp) data).isSuccess()) {
                    activity.finish();
                } else {
                    ToastUtil.showDefaultError();
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 9:
                ((Dialog) ((RtspAddressActivity) this.target).getLazyDialog().getValue()).dismiss();
                break;
            default:
                ((CustomLoadingDialog) ((SetupWirelessMicrophoneActivity) this.target).getLoadingDialog().getValue()).dismiss();
                break;
        }
        ToastUtil.showDefaultError();
    }
}
