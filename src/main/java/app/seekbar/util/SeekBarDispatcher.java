/*
 * A seek bar callback whose behaviour is chosen by an integer kind and an untyped target. Kind 0
 * forwards every event to the listener held by a seekbar preference. Kind 1 acts only on stop,
 * launching a coroutine on the director view model with the rounded slider level. Kind 2 acts only
 * on change, sending the rounded value as event 4 through EventBus. All other events and kinds
 * fall through to the no-op base methods.
 */
package app.seekbar.util;

import androidx.lifecycle.ViewModelKt;

import app.auth.EventBus;
import kotlin.jvm.internal.Intrinsics;
import app.director2.ClearItemsCoroutine;
import app.director2.DirectorViewModel;
import kotlin.math.MathKt;
import com.calvovel.multicast.databinding.FragmentCyviTorUnifiedBinding;
import com.calvovel.multicast.ui.custom.CustomSeekbarPreference;
import com.calvovel.multicast.ui.features.autodirect.CyviTorUnifiedFragment;
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SeekBarDispatcher extends SeekBarChangeCallback {
    public final int kind;
    /**
     * The target must fit the kind: a preference for 0, the unified fragment for 1 and the
     * background settings fragment for 2. A mismatch throws ClassCastException on the first event
     * that casts it.
     */
    public final Object target;

    public SeekBarDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onSeekChanged(RangeSeekBar rangeSeekBar, float f, boolean z) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
                // The listener is read on each event, so replacing it on the preference takes
                // effect at once, and a null listener drops the event.
                SeekBarChangeCallback seekBarChangeCallback = ((CustomSeekbarPreference) obj).seekBarListener;
                if (seekBarChangeCallback != null) {
                    seekBarChangeCallback.onSeekChanged(rangeSeekBar, f, z);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
                String tag = EventBus.TAG;
                // requireContext throws IllegalStateException when the fragment is not attached.
                // roundToInt rounds ties upward, so 2.5 is sent as 3.
                EventBus.sendSerializableEvent(((GraphicBgSetFragment) obj).requireContext(), 4, MathKt.roundToInt(f));
                return;
            default:
                super.onSeekChanged(rangeSeekBar, f, z);
                return;
        }
    }

    @Override
    public void onSeekStart(RangeSeekBar rangeSeekBar) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
                SeekBarChangeCallback seekBarChangeCallback = ((CustomSeekbarPreference) this.target).seekBarListener;
                if (seekBarChangeCallback != null) {
                    seekBarChangeCallback.onSeekStart(rangeSeekBar);
                    return;
                }
                return;
            default:
                super.onSeekStart(rangeSeekBar);
                return;
        }
    }

    @Override
    public void onSeekStop(RangeSeekBar rangeSeekBar) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
                SeekBarChangeCallback seekBarChangeCallback = ((CustomSeekbarPreference) this.target).seekBarListener;
                if (seekBarChangeCallback != null) {
                    seekBarChangeCallback.onSeekStop(rangeSeekBar);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(rangeSeekBar, "seekBar");
                CyviTorUnifiedFragment cyviTorUnifiedFragment = (CyviTorUnifiedFragment) this.target;
                DirectorViewModel directorViewModel = (DirectorViewModel) cyviTorUnifiedFragment.viewModel.getValue();
                // The level is read back from the binding's seekbar preference, not from the
                // rangeSeekBar argument, and rounded, so 7.6 becomes 8.
                int level = MathKt.roundToInt(((FragmentCyviTorUnifiedBinding) cyviTorUnifiedFragment.getBinding()).seekbarPreference.getValue());
                // The coroutine runs in the view model scope, so it is tied to the view model's
                // lifetime rather than the fragment's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(directorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearItemsCoroutine(directorViewModel, level, null));
                return;
            default:
                super.onSeekStop(rangeSeekBar);
                return;
        }
    }
}
