/*
 * Adapts several unrelated callbacks to a single three-argument Kotlin function, chosen by the
 * kind given at construction. Kind 0 sets the global audio gain from a seek bar and shows it on
 * the header row, kind 1 forwards an error to a DeviceDialogCallback, kind 2 builds a
 * SelectInstanceFlow for a mutex, and any other kind releases a semaphore.
 */
package app.audio.source;

import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.databinding.ItemAudioSourceBinding;
import com.calvovel.multicast.ui.jni.SourcesManager;

import kotlinx.coroutines.sync.Mutex;
import channels.SelectInstanceFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.Semaphore;
import util.DimensionUtils;

import java.util.Arrays;
import java.util.Locale;

public final class GlobalAudioActionHandler implements Function3 {
    public final int kind;

    public final Object target;

    public GlobalAudioActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unitValue = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                SeekBar seekBar = (SeekBar) p1;
                int progress = (Integer) p2;
                Intrinsics.checkNotNullParameter(seekBar, "<unused var>");
                // Progress is in tenths, so 42 becomes 4.2. That value goes through roundGain both
                // for SourcesManager and for the label, which prints it with no decimals followed
                // by dB.
                float gain = progress / 10.0F;
                SourcesManager.INSTANCE.setAudioGain(DimensionUtils.roundGain(gain));
                ((ItemAudioSourceBinding) (ViewBinding) target).durationText
                        .setText(String.format(Locale.getDefault(), "%.0fdB",
                        Arrays.copyOf(new Object[]{Float.valueOf(DimensionUtils.roundGain(gain))}, 1)));
                return unitValue;
            }
            case 1:
                ((DeviceDialogCallback) target).invoke((Throwable) p1);
                return unitValue;
            case 2:
                // The only branch that returns something other than Unit.
                return new SelectInstanceFlow(p3, (Mutex) target, (SelectInstance) p1);
            default:
                ((Semaphore) target).release();
                return unitValue;
        }
    }
}
