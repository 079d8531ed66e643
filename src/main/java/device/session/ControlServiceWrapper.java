/*
 * Wraps a SocketConfig's ControlService: device commands are forwarded to that service, while
 * closing, connecting and listener hooks are routed to the SocketConfig itself. close hands the
 * disconnect to the owner's executor, and the setters install callbacks that the owner's request
 * and push handling read, for example invoker, which ResultHandler calls after decoding each
 * reply.
 */
package device.session;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.tcp.ControlService;
import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState;
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState;
import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType;
import com.calvovel.multicast.connectivity.tcp.model.enums.LatencyLevel;
import com.calvovel.multicast.connectivity.tcp.model.enums.LedIndex;
import com.calvovel.multicast.connectivity.tcp.model.enums.LiveQuality;
import com.calvovel.multicast.connectivity.tcp.model.enums.Metering;
import com.calvovel.multicast.connectivity.tcp.model.enums.OpenStreamState;
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency;
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction;
import com.calvovel.multicast.connectivity.tcp.model.enums.Protocol;
import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState;
import com.calvovel.multicast.connectivity.tcp.model.enums.WhiteBalanceMode;
import com.calvovel.multicast.connectivity.tcp.service.Callable;
import com.calvovel.multicast.connectivity.tcp.service.Observable;
import kotlin.jvm.functions.Function4;
import app.multicast.MessageListener;

import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControlServiceWrapper implements ControlService {
    /**
     * Last listener installed by setOnMessageListener, kept so the next call can detach it from
     * owner; null until the first call.
     */
    public Function1 adapter;
    /**
     * Captured once from owner.controlService in the constructor; reassigning that field later
     * does not redirect this wrapper.
     */
    public final ControlService delegate;
    public MessageListener multicastListener;
    /**
     * Shared SocketConfig; CleanupTask and TimeoutWatchdog reach it through this field to detach
     * the upgrade listener.
     */
    public final SocketConfig owner;

    public ControlServiceWrapper(SocketConfig socketConfig) {
        this.delegate = socketConfig.controlService;
        this.owner = socketConfig;
    }

    public final void close() {
        SocketConfig socketConfig = this.owner;
        try {
            // closeConnection runs later on the owner's executor, so close returns before the link
            // is down; if that executor rejects the task, the close is only logged and not
            // retried.
            socketConfig.executor.execute(socketConfig::closeConnection);
        } catch (RejectedExecutionException e) {
            Log.e("SocketClient", "close: " + e.getMessage(), e);
        }
    }

    /** The service the calls go to (DeviceWrapper reads it as `service`). */
    public ControlService getService() {
        return this.delegate;
    }

    /** Opens the link; the callback gets the connection, or null when it could not be opened. */
    public final void connect(Function1<Object, Unit> callback) {
        // The callback is passed to owner.connect unchanged; this wrapper keeps no connection
        // state of its own.
        this.owner.connect(callback);
    }

    /** Told (msg, params, msg, decoded reply) about every answered request. */
    public final void setSentMessageListener(Function4<String, Map<String, Object>, String, Object, Unit> listener) {
        // Only one sent-message listener is kept: a new call replaces the old one, and null turns
        // the reports off because ResultHandler checks for it.
        this.owner.invoker = listener;
    }

    /** Called when the camera missed three heartbeats in a row. */
    public final void setOnTimeoutListener(Function0<Unit> listener) {
        // A null listener throws here, because Java evaluates listener::invoke at once and rejects
        // a null receiver; the stored value is a new object wrapping the argument, replaced by
        // each later call.
        this.owner.heartbeatListener = listener::invoke;
    }

    /** Replaces the listener of the camera's pushes; it returns true when it handled one. */
    public final void setOnMessageListener(Function1<String, Boolean> listener) {
        // Detach the previous listener first, so repeated calls do not leave older ones attached
        // through this wrapper; listeners added to owner by other code stay.
        if (this.adapter != null) {
            this.owner.removeListener(this.adapter);
        }
        this.adapter = listener;
        this.owner.addListener(listener);
    }

    /**
     * Each ControlService method from here on forwards its arguments unchanged to delegate and
     * returns its Callable or Observable as is; the Intrinsics checks throw before forwarding when
     * a non-null parameter is null, naming the quoted parameter.
     */
    public Callable checkDevice(String tag, String os, String timezone) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        return this.delegate.checkDevice(tag, os, timezone);
    }

    public Callable deleteFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return this.delegate.deleteFile(fileName);
    }

    /**
     * Observables come straight from the delegate; this wrapper adds no subscription or filtering
     * of its own.
     */
    public Observable deviceInfoChanged() {
        return this.delegate.deviceInfoChanged();
    }

    public Observable deviceMicMuteStateChanged() {
        return this.delegate.deviceMicMuteStateChanged();
    }

    public Callable formatSdCard() {
        return this.delegate.formatSdCard();
    }

    public Callable getActionOnPowerButton() {
        return this.delegate.getActionOnPowerButton();
    }

    /**
     * Int arguments like i are passed through with no range check here; any limits belong to the
     * delegate.
     */
    public Callable getAutoFlip(int i) {
        return this.delegate.getAutoFlip(i);
    }

    public Callable getAutoWideShot() {
        return this.delegate.getAutoWideShot();
    }

    public Callable getBlackLight(int i) {
        return this.delegate.getBlackLight(i);
    }

    public Callable getBrightness(int i) {
        return this.delegate.getBrightness(i);
    }

    public Callable getContrast(int i) {
        return this.delegate.getContrast(i);
    }

    public Callable getDeviceDirectLiveState() {
        return this.delegate.getDeviceDirectLiveState();
    }

    public Callable getDeviceInfo() {
        return this.delegate.getDeviceInfo();
    }

    public Callable getDeviceLedBrightness(LedIndex ledIndex) {
        Intrinsics.checkNotNullParameter(ledIndex, "ledIndex");
        return this.delegate.getDeviceLedBrightness(ledIndex);
    }

    public Callable getDeviceLedMode(LedIndex ledIndex) {
        Intrinsics.checkNotNullParameter(ledIndex, "ledIndex");
        return this.delegate.getDeviceLedMode(ledIndex);
    }

    public Callable getExposureMetering(int i) {
        return this.delegate.getExposureMetering(i);
    }

    public Callable getFileList(int i) {
        return this.delegate.getFileList(i);
    }

    public Callable getFilter(int i) {
        return this.delegate.getFilter(i);
    }

    public Callable getHdr(int i) {
        return this.delegate.getHdr(i);
    }

    public Callable getHorizontalFlip(int i) {
        return this.delegate.getHorizontalFlip(i);
    }

    public Callable getHue(int i) {
        return this.delegate.getHue(i);
    }

    public Callable getMicInfo() {
        return this.delegate.getMicInfo();
    }

    public Callable getMuteState(int i) {
        return this.delegate.getMuteState(i);
    }

    public Callable getOpenStreamState() {
        return this.delegate.getOpenStreamState();
    }

    public Callable getPowerLineFrequency(int i) {
        return this.delegate.getPowerLineFrequency(i);
    }

    public Callable getPowerMode() {
        return this.delegate.getPowerMode();
    }

    public Callable getSaturation(int i) {
        return this.delegate.getSaturation(i);
    }

    public Callable getSharpness(int i) {
        return this.delegate.getSharpness(i);
    }

    public Callable getVersionInfo() {
        return this.delegate.getVersionInfo();
    }

    public Callable getVerticalFlip(int i) {
        return this.delegate.getVerticalFlip(i);
    }

    public Callable getWhiteBalance(int i) {
        return this.delegate.getWhiteBalance(i);
    }

    public Callable getWhiteBalanceMode(int i) {
        return this.delegate.getWhiteBalanceMode(i);
    }

    public Callable heartbeat() {
        return this.delegate.heartbeat();
    }

    public Observable micChanged() {
        return this.delegate.micChanged();
    }

    public Callable pairMicrophone() {
        return this.delegate.pairMicrophone();
    }

    public Callable reboot() {
        return this.delegate.reboot();
    }

    public Callable reset(int i) {
        return this.delegate.reset(i);
    }

    public Callable setActionOnPowerButton(PowerOnAction powerOnAction) {
        Intrinsics.checkNotNullParameter(powerOnAction, "action");
        return this.delegate.setActionOnPowerButton(powerOnAction);
    }

    public Callable setAutoFlip(EnableState enableState, int i) {
        Intrinsics.checkNotNullParameter(enableState, "state");
        return this.delegate.setAutoFlip(enableState, i);
    }

    public Callable setAutoTurnOff(BoolState boolState, int i) {
        Intrinsics.checkNotNullParameter(boolState, "on");
        return this.delegate.setAutoTurnOff(boolState, i);
    }

    public Callable setAutoWideShot(BoolState boolState) {
        Intrinsics.checkNotNullParameter(boolState, "on");
        return this.delegate.setAutoWideShot(boolState);
    }

    /**
     * For the two-int setters the argument order is kept exactly as given; nothing is swapped or
     * clamped.
     */
    public Callable setBlackLight(int i, int i2) {
        return this.delegate.setBlackLight(i, i2);
    }

    public Callable setBrightness(int i, int i2) {
        return this.delegate.setBrightness(i, i2);
    }

    public Callable setContrast(int i, int i2) {
        return this.delegate.setContrast(i, i2);
    }

    public Callable setDeviceLedBrightness(LedIndex ledIndex, int i) {
        Intrinsics.checkNotNullParameter(ledIndex, "ledIndex");
        return this.delegate.setDeviceLedBrightness(ledIndex, i);
    }

    public Callable setDeviceLedMode(LedIndex ledIndex, EnableState enableState) {
        Intrinsics.checkNotNullParameter(ledIndex, "ledIndex");
        Intrinsics.checkNotNullParameter(enableState, "mode");
        return this.delegate.setDeviceLedMode(ledIndex, enableState);
    }

    /**
     * The password goes to the delegate as given; this wrapper neither stores nor logs it.
     */
    public Callable setDevicePassword(BoolState boolState, String password) {
        Intrinsics.checkNotNullParameter(boolState, "needPassword");
        Intrinsics.checkNotNullParameter(password, "password");
        return this.delegate.setDevicePassword(boolState, password);
    }

    public Callable setExposureMetering(Metering metering, int i) {
        Intrinsics.checkNotNullParameter(metering, "metering");
        return this.delegate.setExposureMetering(metering, i);
    }

    public Callable setFilter(FilterType filterType, int i) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        return this.delegate.setFilter(filterType, i);
    }

    public Callable setHdr(EnableState enableState, int i) {
        Intrinsics.checkNotNullParameter(enableState, "state");
        return this.delegate.setHdr(enableState, i);
    }

    public Callable setHorizontalFlip(EnableState enableState, int i) {
        Intrinsics.checkNotNullParameter(enableState, "state");
        return this.delegate.setHorizontalFlip(enableState, i);
    }

    public Callable setHue(int i, int i2) {
        return this.delegate.setHue(i, i2);
    }

    public Callable setLiveState(BoolState boolState) {
        Intrinsics.checkNotNullParameter(boolState, "liveState");
        return this.delegate.setLiveState(boolState);
    }

    public Callable setMuteState(EnableState enableState, int i) {
        Intrinsics.checkNotNullParameter(enableState, "state");
        return this.delegate.setMuteState(enableState, i);
    }

    /**
     * openStreamAddress must be non-null even when the state turns streaming off, since the check
     * does not depend on openStreamState.
     */
    public Callable setOpenStreamState(OpenStreamState openStreamState, String openStreamAddress) {
        Intrinsics.checkNotNullParameter(openStreamState, "openStreamState");
        Intrinsics.checkNotNullParameter(openStreamAddress, "openStreamAddress");
        return this.delegate.setOpenStreamState(openStreamState, openStreamAddress);
    }

    public Callable setPowerExternalUsbDevices(BoolState boolState) {
        Intrinsics.checkNotNullParameter(boolState, "on");
        return this.delegate.setPowerExternalUsbDevices(boolState);
    }

    public Callable setPowerLineFrequency(PowerLineFrequency powerLineFrequency, int i) {
        Intrinsics.checkNotNullParameter(powerLineFrequency, "value");
        return this.delegate.setPowerLineFrequency(powerLineFrequency, i);
    }

    /**
     * The six ints reach the delegate in the same order, unchecked.
     */
    public Callable setRecordResolution(int i, int i2, int i3, int i4, int i5, int i6) {
        return this.delegate.setRecordResolution(i, i2, i3, i4, i5, i6);
    }

    public Callable setSaturation(int i, int i2) {
        return this.delegate.setSaturation(i, i2);
    }

    public Callable setSdRecordState(RecordState recordState) {
        Intrinsics.checkNotNullParameter(recordState, "state");
        return this.delegate.setSdRecordState(recordState);
    }

    public Callable setSharpness(int i, int i2) {
        return this.delegate.setSharpness(i, i2);
    }

    public Callable setStartupByUsbCable(BoolState boolState) {
        Intrinsics.checkNotNullParameter(boolState, "on");
        return this.delegate.setStartupByUsbCable(boolState);
    }

    public Callable setStreamBitrate(int i) {
        return this.delegate.setStreamBitrate(i);
    }

    /**
     * The only method here with a typed Callable<CommonResp>; ristUrl must be non-null whatever
     * protocol is chosen, because its check ignores protocol.
     */
    public Callable<CommonResp> setStreamResolution(int i, int i2, int i3, int i4, int i5, int i6, Protocol protocol, String ristUrl) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(ristUrl, "ristUrl");
        return this.delegate.setStreamResolution(i, i2, i3, i4, i5, i6, protocol, ristUrl);
    }

    public Callable setVerticalFlip(EnableState enableState, int i) {
        Intrinsics.checkNotNullParameter(enableState, "state");
        return this.delegate.setVerticalFlip(enableState, i);
    }

    public Callable setVideoSourceLatency(LatencyLevel latencyLevel) {
        Intrinsics.checkNotNullParameter(latencyLevel, "level");
        return this.delegate.setVideoSourceLatency(latencyLevel);
    }

    public Callable setWhiteBalance(int i, int i2) {
        return this.delegate.setWhiteBalance(i, i2);
    }

    public Callable setWhiteBalanceMode(WhiteBalanceMode whiteBalanceMode, int i) {
        Intrinsics.checkNotNullParameter(whiteBalanceMode, "mode");
        return this.delegate.setWhiteBalanceMode(whiteBalanceMode, i);
    }

    public Observable shutdownNotice() {
        return this.delegate.shutdownNotice();
    }

    /**
     * All three arguments are checked before anything is sent, so a null quality fails even when
     * the URL and code are present.
     */
    public Callable startDeviceDirectLive(String liveUrl, String code, LiveQuality liveQuality) {
        Intrinsics.checkNotNullParameter(liveUrl, "liveUrl");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(liveQuality, "quality");
        return this.delegate.startDeviceDirectLive(liveUrl, code, liveQuality);
    }

    /**
     * The nine strings are checked in declaration order, so the exception names the first null
     * one; the final int is passed unchecked.
     */
    public Callable startUpgrade(String kernelVersion, String kernelUrl, String kernelMd5, String appVersion, String appUrl, String appMd5, String mcuVersion, String mcuUrl, String mcuMd5, int i) {
        Intrinsics.checkNotNullParameter(kernelVersion, "kernelVersion");
        Intrinsics.checkNotNullParameter(kernelUrl, "kernelUrl");
        Intrinsics.checkNotNullParameter(kernelMd5, "kernelMd5");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(appUrl, "appUrl");
        Intrinsics.checkNotNullParameter(appMd5, "appMd5");
        Intrinsics.checkNotNullParameter(mcuVersion, "mcuVersion");
        Intrinsics.checkNotNullParameter(mcuUrl, "mcuUrl");
        Intrinsics.checkNotNullParameter(mcuMd5, "mcuMd5");
        return this.delegate.startUpgrade(kernelVersion, kernelUrl, kernelMd5, appVersion, appUrl, appMd5, mcuVersion, mcuUrl, mcuMd5, i);
    }

    public Observable statusChangedNotice() {
        return this.delegate.statusChangedNotice();
    }

    public Callable stopDeviceDirectLive() {
        return this.delegate.stopDeviceDirectLive();
    }
}
