/*
 * Listens for shared preference changes and applies four keys to the main activity. The slow zoom
 * and slow transition floats, defaulting to 0.5, become zoom and translate durations on both mask
 * views. The default zoom float, defaulting to 2.0, resets cropRectBuffer to a centred square in 0
 * to 1 coordinates. pref_key_auto_director_params restarts MainViewModel's recordingState job when
 * firstCheckBox is checked. The three float keys throw IllegalStateException when c_2.l is false,
 * and any other key is ignored.
 */
package app.main;

import android.content.SharedPreferences;
import android.graphics.RectF;

import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.c_2;
import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.features.main.CyviTorCoroutine;
import com.calvovel.multicast.ui.features.main.MainViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import utils.DimensionUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MainActivity activity;

    public PrefChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String str) {
        // The literal is the receiver of equals, so a null key matches no branch and nothing
        // happens.
        if ("pref_key_slow_zoom_value".equals(str)) {
            // If c_2.l is false the exception propagates out of the listener callback and no view
            // is changed.
            if (c_2.l) {
                // The value is read through c_2.l(), not through the sharedPreferences argument.
                // 0.5 is used when the key is absent.
                float f =
                        c_2.l().getFloat("pref_key_slow_zoom_value", 0.5f);
                int i = MainActivity.DEFAULT_STATE;
                // Both masks get the same value, the float times 1000 passed through dpToPixels.
                // So 0.5 becomes dpToPixels(500).
                MainActivity mainActivity2 = this.activity;
                ((ActivityMainBinding) mainActivity2.getBinding())
                        .firstMask.setZoomDuration(
                        DimensionUtils.dpToPixels(((float) 1000) * f));
                ((ActivityMainBinding) mainActivity2.getBinding())
                        .secondMask.setZoomDuration(
                        DimensionUtils.dpToPixels(((float) 1000) * f));
            } else {
                throw new IllegalStateException("get err: has not inited");
            }
        } else if ("pref_key_slow_transition_value".equals(str)) {
            if (c_2.l) {
                // Same read and scaling as the zoom key, but applied as the translate duration.
                float f2 =
                        c_2.l().getFloat("pref_key_slow_transition_value",
                                0.5f);
                int i2 = MainActivity.DEFAULT_STATE;
                MainActivity mainActivity3 = this.activity;
                ((ActivityMainBinding) mainActivity3.getBinding())
                        .firstMask.setTranslateDuration(
                        DimensionUtils.dpToPixels(((float) 1000) * f2));
                ((ActivityMainBinding) mainActivity3.getBinding())
                        .secondMask.setTranslateDuration(
                        DimensionUtils.dpToPixels(((float) 1000) * f2));
            } else {
                throw new IllegalStateException("get err: has not inited");
            }
        } else if ("pref_key_default_zoom_value".equals(str)) {
            if (c_2.l) {
                // 2.0 is used when the key is absent.
                float f3 =
                        c_2.l().getFloat("pref_key_default_zoom_value",
                                2.0f);
                RectF rectF = this.activity.cropRectBuffer;
                // Builds a square centred on 0.5 with side 1/zoom. Zoom 2.0 gives bounds 0.25 to
                // 0.75, zoom 4.0 gives 0.375 to 0.625, and zoom 1.0 gives the full 0 to 1 square.
                float f4 = 1.0f / f3;
                float f5 = ((1.0f - f4) * 1.0f) / 2.0f;
                float f6 = ((f4 + 1.0f) * 1.0f) / 2.0f;
                rectF.set(f5, f5, f6, f6);
            } else {
                throw new IllegalStateException("get err: has not inited");
            }
        } else if ("pref_key_auto_director_params".equals(str)) {
            int i3 = MainActivity.DEFAULT_STATE;
            MainActivity mainActivity4 = this.activity;
            // The job is restarted only while firstCheckBox is checked. Otherwise this key change
            // has no effect here.
            if (((ActivityMainBinding) mainActivity4.getBinding()).firstCheckBox.isChecked()) {
                MainViewModel mainViewModel = mainActivity4.getMainViewModel();
                Job job = mainViewModel.recordingState;
                // An active earlier job is cancelled first, so the old run does not continue
                // alongside the new one.
                if (job != null && job.isActive()) {
                    Job job2 = mainViewModel.recordingState;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                }
                // The new Job is stored back in recordingState so the next change can cancel it.
                // It runs in viewModelScope and ends when the view model is cleared.
                mainViewModel.recordingState =
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new CyviTorCoroutine(mainViewModel, null));
            }
        }
    }
}
