package app.audio.source;

import android.view.View;

import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType;
import com.calvovel.multicast.databinding.ActivityImageAdjustmentsBinding;
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity;
import com.calvovel.multicast.ui.jni.CameraDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Callback of the image screen's colour/parameter tabs, taking an index, a name and a checked flag
 * (kind 1). Index 0 shows the preset filters; any other index puts the camera into the custom
 * filter and shows the sliders for the image state the screen was bound with.
 */
public final class ImageAdjustmentsGroupCallback implements Function3 {
    public final ImageAdjustmentsActivity activity;
    public final int kind;
    public final CameraDevice.ImageState imageState;

    public ImageAdjustmentsGroupCallback(ImageAdjustmentsActivity activity, int kind, CameraDevice.ImageState imageState) {
        this.activity = activity;
        this.kind = kind;
        this.imageState = imageState;
    }

    @Override
    public final Object invoke(Object index, Object name, Object checked) {
        ActivityImageAdjustmentsBinding binding = (ActivityImageAdjustmentsBinding) this.activity.getBinding();
        if (((Integer) index).intValue() == 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.seekbarPreference.setVisibility(View.GONE);
            binding.optionLayout9.setVisibility(View.GONE);
            binding.toggleSwitch.setVisibility(View.GONE);
        } else {
            this.activity.getDeviceBundle().getSocketClient().setFilter(FilterType.Custom, 6).call(new ResultMapper(13));
            binding.scrollView.setVisibility(View.GONE);
            binding.seekbarPreference.setVisibility(View.VISIBLE);
            binding.optionLayout9.setVisibility(View.VISIBLE);
            this.activity.applyAdjustmentState(this.imageState);
        }
        return Unit.INSTANCE;
    }
}
