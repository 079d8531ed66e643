/*
 * Packs many small one-argument lambdas into one class and picks the body by the variant fixed at
 * construction. Variants 0 to 14 cast the argument to a given device response type and pass it to
 * the matching DeviceWrapper handler. Variants 15 to 18 pass a Pair to face-record helpers in
 * MediaPlayer or RendererView. Higher variants strip dots from version strings, copy lists, read
 * storage state, dismiss dialogs or pick a dispatcher out of a coroutine context element. If the
 * argument has the wrong type for the chosen variant, the call fails with ClassCastException.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.CoroutineContext.Element;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.model.GetActionOnPowerButtonResp;
import com.calvovel.multicast.connectivity.tcp.model.GetBlackLightResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceDirectLiveStateResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceInfoResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceLedBrightnessResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceLedModeResp;
import com.calvovel.multicast.connectivity.tcp.model.GetMicInfoResp;
import com.calvovel.multicast.connectivity.tcp.model.GetMuteStateResp;
import com.calvovel.multicast.connectivity.tcp.model.GetSaturationResp;
import com.calvovel.multicast.connectivity.tcp.model.GetSharpnessResp;
import com.calvovel.multicast.connectivity.tcp.model.GetVersionInfoResp;
import com.calvovel.multicast.connectivity.tcp.model.GetWhiteBalanceModeResp;
import com.calvovel.multicast.connectivity.tcp.model.GetWhiteBalanceResp;
import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity;
import com.calvovel.multicast.ui.features.deviceupdate.DeviceUpdateActivity;
import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

public final class ResponseMapper implements Function1 {
    public final int variant;

    public ResponseMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // Kept in a local so both dialog-dismissing branches return the same Unit value.
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0:
                // Each branch from 0 to 14 returns whatever its DeviceWrapper handler returns;
                // this method adds nothing to the result.
                return DeviceWrapper.onColorSaturationAck((GetSaturationResp)value);
            case 1:
                return DeviceWrapper.onAutoWhiteBalanceAck((GetWhiteBalanceResp)value);
            case 2:
                return DeviceWrapper.onWhiteBalanceAck((GetWhiteBalanceModeResp)value);
            case 3:
                return DeviceWrapper.onBacklightAck((GetBlackLightResp)value);
            case 4:
                return DeviceWrapper.onSharpnessAck((GetSharpnessResp)value);
            case 5:
                return DeviceWrapper.onDirectStreamAck((GetDeviceDirectLiveStateResp)value);
            case 6:
                return DeviceWrapper.onAudioMuteAck((GetMuteStateResp)value);
            case 7:
                return DeviceWrapper.onFirmwareVersionAck((GetVersionInfoResp)value);
            case 8:
                return DeviceWrapper.onMicGainAck((GetMicInfoResp)value);
            case 9:
                return DeviceWrapper.onRecordButtonAck((GetActionOnPowerButtonResp)value);
            case 10:
                // Variants 10 and 11 take the same brightness response type but send it to
                // different handlers, so swapping the variant numbers changes behaviour without
                // any type error.
                return DeviceWrapper.onLedBackAck((GetDeviceLedBrightnessResp)value);
            case 11:
                return DeviceWrapper.onLedBrightAck((GetDeviceLedBrightnessResp)value);
            case 12:
                return DeviceWrapper.onLedModeAck((GetDeviceLedModeResp)value);
            case 13:
                return DeviceWrapper.onConnectSuccess((CommonResp)value);
            case 14:
                return DeviceWrapper.onMediaInfoAck((GetDeviceInfoResp)value);
            case 15:
                // Variants 15 and 16 use the MediaPlayer helpers and 17 and 18 the RendererView
                // helpers, each applied to the same Pair shape.
                return MediaPlayer.isHighConfidence((Pair)value);
            case 16:
                return MediaPlayer.getFaceRect((Pair)value);
            case 17:
                return RendererView.isHighConfidence((Pair)value);
            case 18:
                return RendererView.getFaceRect((Pair)value);
            case 19: {
                String version = (String)value;
                int defaultValue = CameraUpdateProcessActivity.defaultValue;
                // Removes every dot, case-sensitively; for example "1.2.3" becomes "123". A null
                // version fails here with no fallback.
                return StringsKt.replace(version, ".", "", false);
            }
            case 20: {
                String version = (String)value;
                int defaultValue = DeviceUpdateActivity.defaultValue;
                Object result;
                // Same dot stripping as variant 19, but any Throwable is caught and wrapped by
                // createFailure.
                try {
                    result = StringsKt.replace(version, ".", "", false);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // A wrapped failure is a Result.Failure, so it maps to the fallback "1.0.0".
                // Otherwise the stripped string is returned, for example "2.10.1" becomes "2101".
                return (String)(result instanceof Failure ? "1.0.0" : result);
            }
            case 21: {
                List list = (List)value;
                int defaultValue = FeedbackActivity.REQUEST_CODE_PICK;
                // Returns the same list reference, so later changes to it stay visible to the
                // caller.
                return list;
            }
            case 22: {
                List list = (List)value;
                int defaultValue = LanviVexActivity.defaultCode;
                // toList gives a read-only snapshot, so later changes to the source list do not
                // show through.
                return CollectionsKt.toList(list);
            }
            case 23: {
                DeviceBundle bundle = (DeviceBundle)value;
                int defaultValue = LanviVexActivity.defaultCode;
                // Reads the state object from the bundle's camera device; this chains into
                // variants 24 and 25, which take such a state.
                return bundle.getCameraDevice().getDeviceState();
            }
            case 24: {
                CameraDevice.DeviceState state = (CameraDevice.DeviceState)value;
                int defaultValue = LanviVexActivity.defaultCode;
                return state.getSdExisted();
            }
            case 25: {
                CameraDevice.DeviceState state = (CameraDevice.DeviceState)value;
                int defaultValue = LanviVexActivity.defaultCode;
                // Free space as total minus used; for example, total 64000 and used 16000 give
                // 48000.
                return state.getTotalSpace() - state.getUsedSpace();
            }
            case 26: {
                List list = (List)value;
                int defaultValue = LanviVexActivity.defaultCode;
                return CollectionsKt.toList(list);
            }
            case 27: {
                CustomDialog dialog = (CommonDialog)value;
                int defaultValue = LanviVexActivity.defaultCode;
                // Variants 27 and 28 behave the same way: close the dialog and return Unit.
                dialog.dismiss();
                return unit;
            }
            case 28: {
                CustomDialog dialog = (CommonDialog)value;
                int defaultValue = LanviVexActivity.defaultCode;
                dialog.dismiss();
                return unit;
            }
            default: {
                // Used as a predicate-map over a coroutine context: it returns the element only if
                // it is a dispatcher, otherwise null. Any variant above 28, or below 0, ends up
                // here.
                Element element = (Element)value;
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher)element : null;
            }
        }
    }
}
