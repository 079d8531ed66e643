/*
 * Puts several callbacks behind one three-argument Kotlin function. Kind 0 turns a per-device seek
 * bar into a gain on that device's media player. Kind 1 switches a camera between a saved filter
 * and a custom filter carrying the current image adjustments. Kind 2 turns a numeric action code
 * into a stereo volume or connection state sent down a producer channel. Kind 3 calls a
 * one-argument function with the payload, and any other kind unlocks a mutex.
 */
package app.audio.source;

import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType;
import com.calvovel.multicast.connectivity.tcp.model.enums.WhiteBalanceMode;
import com.calvovel.multicast.databinding.ItemAudioSourceBinding;
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import bluetooth.ChannelVolume;
import bluetooth.ConnectedState;
import bluetooth.DisconnectedState;
import bluetooth.StereoPair;
import camera.CameraSocketCommands;
import kotlinx.coroutines.channels.ProducerScope;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import util.DimensionUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.channels.ChannelsKt;

public final class SourceActionHandler implements Function3 {
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * The argument order differs from the field order: callers pass (target, kind, payload), with
     * the kind in the middle.
     */
    public SourceActionHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FilterType filterType = null;
        Unit unitValue = Unit.INSTANCE;
        Object target = this.target;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                SeekBar seekBar = (SeekBar) p1;
                int progress = (Integer) p2;
                Intrinsics.checkNotNullParameter(seekBar, "<unused var>");
                // Uses the same tenths scale as the global handler: progress 60 becomes 6.0 before
                // roundGain, and the row's duration text then shows it as whole dB.
                float gain = progress / 10.0F;
                ((DeviceBundle) target).getMediaPlayer().setAudioGain(DimensionUtils.roundGain(gain));
                ((ItemAudioSourceBinding) (ViewBinding) payload).durationText
                        .setText(String.format(Locale.getDefault(), "%.0fdB",
                        Arrays.copyOf(new Object[]{Float.valueOf(DimensionUtils.roundGain(gain))}, 1)));
                return unitValue;
            }
            case 1: {
                int index = (Integer) p1;
                String label = (String) p2;
                Intrinsics.checkNotNullParameter(label, "<unused var>");
                ImageAdjustmentsActivity imageAdjustmentsActivity = (ImageAdjustmentsActivity) target;
                // Index 0 restores the saved filter, and index 1 switches to the custom filter and
                // sends every adjustment value. Any other index does nothing.
                if (index != 0) {
                    if (index == 1) {
                        CameraDevice.ImageState imageState = (CameraDevice.ImageState) payload;
                        FilterType currentFilter = imageState.getFilterType();
                        FilterType customFilter = FilterType.Custom;
                        // A Custom current filter is never saved; in that case the previously
                        // saved filter is kept for a later index 0.
                        if (currentFilter != customFilter) {
                            filterType = currentFilter;
                        }
                        imageAdjustmentsActivity.filterType = filterType == null ? imageAdjustmentsActivity.filterType : filterType;
                        // The filter switch is sent before the individual values, and each
                        // command's result is handled by ResultMapper(13).
                        imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setFilter(customFilter, 6).call(new ResultMapper(13));
                        CameraSocketCommands.setBrightness(imageAdjustmentsActivity.getDeviceBundle().getSocketClient(), imageState.getBrightness().getValue()).call(new ResultMapper(13));
                        CameraSocketCommands.setContrast(imageAdjustmentsActivity.getDeviceBundle().getSocketClient(), imageState.getContrast().getValue()).call(new ResultMapper(13));
                        CameraSocketCommands.setHue(imageAdjustmentsActivity.getDeviceBundle().getSocketClient(), imageState.getHue().getValue()).call(new ResultMapper(13));
                        CameraSocketCommands.setSaturation(imageAdjustmentsActivity.getDeviceBundle().getSocketClient(), imageState.getSaturation().getValue()).call(new ResultMapper(13));
                        CameraSocketCommands.setBlackLight(imageAdjustmentsActivity.getDeviceBundle().getSocketClient(), imageState.getBlackLight().getValue()).call(new ResultMapper(13));
                        CameraSocketCommands.setSharpness(imageAdjustmentsActivity.getDeviceBundle().getSocketClient(), imageState.getSharpness().getValue()).call(new ResultMapper(13));
                        // White balance is sent only when its mode is not Auto.
                        if (imageState.getWhiteBalanceMode() != WhiteBalanceMode.Auto) {
                            CameraSocketCommands.setWhiteBalance(imageAdjustmentsActivity.getDeviceBundle().getSocketClient(), imageState.getWhiteBalance().getValue())
                                    .call(new ResultMapper(13));
                        }
                    }
                } else {
                    imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setFilter(imageAdjustmentsActivity.filterType, 6).call(new ResultMapper(13));
                }
                return unitValue;
            }
            case 2: {
                int first = (Integer) p1;
                int second = (Integer) p2;
                int action = (Integer) p3;
                ProducerScope sink = (ProducerScope) payload;
                // Action codes 0, 3 and 5 update the stereo volume, 1, 4 and 7 report
                // ConnectedState, and 6 reports DisconnectedState. Any other code is ignored.
                // trySendBlocking blocks the calling thread until the channel accepts the value or
                // is closed.
                if (action != 0 && action != 3 && action != 5) {
                    if (action != 1 && action != 4 && action != 7) {
                        if (action == 6) {
                            DisconnectedState disconnectedState = DisconnectedState.INSTANCE;
                            ChannelsKt.trySendBlocking(((ProducerScope) sink), disconnectedState);
                        }
                    } else {
                        ConnectedState connectedState = ConnectedState.INSTANCE;
                        ChannelsKt.trySendBlocking(((ProducerScope) sink), connectedState);
                    }
                } else {
                    // Actions 0, 3 and 5 replace the stored origin and report the new one.
                    MutableStateFlow deviceHolder = (MutableStateFlow) target;
                    // The current pair must not be null. Only one channel is rebuilt, and the
                    // other is reused as it is.
                    StereoPair origin = (StereoPair) deviceHolder.getValue();
                    Intrinsics.checkNotNullParameter(origin, "origin");
                    ChannelVolume channelVolume = origin.right;
                    ChannelVolume channelVolume2 = origin.left;
                    StereoPair stereoPair;
                    // Action 0 adjusts the left channel with both integers. Actions 3 and 5 adjust
                    // the right channel with the first integer and a fixed second argument of 0 or
                    // 100.
                    if (action == 0) {
                        stereoPair = new StereoPair(channelVolume2.adjust(first, second), channelVolume);
                    } else if (action == 3) {
                        stereoPair = new StereoPair(channelVolume2, channelVolume.adjust(first, 0));
                    } else {
                        stereoPair = new StereoPair(channelVolume2, channelVolume.adjust(first, 100));
                    }
                    // The flow is updated before the send, so it already holds the pair by the
                    // time the pair goes out on the channel.
                    deviceHolder.setValue(stereoPair);
                    ChannelsKt.trySendBlocking(((ProducerScope) sink), stereoPair);
                }
                return unitValue;
            }
            // Calls target with payload as its only argument and ignores all three invoke
            // arguments.
            case 3:
                ((Function1) target).invoke(payload);
                return unitValue;
            default: {
                
                // The mutex must be locked at this point, because unlocking an unlocked Mutex
                // throws IllegalStateException.
                kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) target;
                
                lock.unlock(null);
                return unitValue;
            }
        }
    }
}
