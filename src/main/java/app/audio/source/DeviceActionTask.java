/*
 * Runs one of two actions for a device when invoked as a Kotlin Function0, chosen by mode. Mode 0
 * launches DeviceBundleCoroutine in the MainViewModel's scope, passing a DeviceDialogCallback
 * built with its two-argument (mode 12) constructor. Any other mode opens ImageAdjustmentsActivity
 * for the device. Both actions are skipped while the adapter's fragment is null, and every path
 * returns Unit.
 */
package app.audio.source;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity;
import com.calvovel.multicast.ui.features.main.DeviceBundleCoroutine;
import com.calvovel.multicast.ui.features.main.MainViewModel;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class DeviceActionTask implements Function0 {
    public final int mode;
    public final DeviceListAdapter holder;
    public final DeviceBundle deviceBundle;

    public DeviceActionTask(DeviceListAdapter deviceListAdapter, DeviceBundle deviceBundle, int i) {
        this.mode = i;
        this.holder = deviceListAdapter;
        this.deviceBundle = deviceBundle;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        DeviceBundle deviceBundle = this.deviceBundle;
        DeviceListAdapter deviceListAdapter = this.holder;
        switch (mode) {
            case 0:
                VideoSourceFragment videoSourceFragment = deviceListAdapter.fragment;
                if (videoSourceFragment != null) {
                    MainViewModel mainViewModel = (MainViewModel) videoSourceFragment.mainViewModel.getValue();
                    DeviceDialogCallback deviceDialogCallback = new DeviceDialogCallback(deviceBundle, videoSourceFragment);
                    // The coroutine belongs to viewModelScope, so it is cancelled when the view
                    // model is cleared rather than with the fragment. launch returns at once, and
                    // invoke does not wait for the coroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceBundleCoroutine(mainViewModel, deviceBundle, deviceDialogCallback, null));
                    break;
                }
                break;
            default:
                Fragment fragment = deviceListAdapter.fragment;
                if (fragment != null) {
                    int i = ImageAdjustmentsActivity.$stable;
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, ImageAdjustmentsActivity.class);
                    // The device travels as the extra keyed deviceBundle. requireContext throws
                    // IllegalStateException if the fragment is not attached.
                    intent.putExtra("deviceBundle", deviceBundle);
                    context.startActivity(intent);
                    break;
                }
                break;
        }
        return unitValue;
    }
}
