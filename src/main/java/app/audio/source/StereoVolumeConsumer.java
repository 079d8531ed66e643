/*
 * Receives the left and right channel volumes and shows their average on the item binding's
 * progress bar. The adapter uses it as the global volume callback for its header row.
 */
package app.audio.source;

import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.databinding.ItemAudioSourceBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.BiConsumer;

public final class StereoVolumeConsumer implements BiConsumer {
    public final ViewBinding binding;

    public StereoVolumeConsumer(ViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void accept(Object leftChannelVolume, Object rightChannelVolume) {
        Float leftChannelVolume2 = (Float) leftChannelVolume;
        Float rightChannelVolume2 = (Float) rightChannelVolume;
        // Both values must not be null. The mean is truncated toward zero by the int cast, so 30
        // and 51 give 40.5 and set progress 40.
        Intrinsics.checkNotNullParameter(leftChannelVolume2, "leftChannelVolume");
        Intrinsics.checkNotNullParameter(rightChannelVolume2, "rightChannelVolume");
        ((ItemAudioSourceBinding) binding).progressBar.setProgress((int) ((rightChannelVolume2 + leftChannelVolume2) / 2.0f));
    }
}
