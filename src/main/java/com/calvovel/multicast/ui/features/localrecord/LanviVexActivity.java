/*
 * Runs a local recording settings screen where two switches pick recording to phone storage, to
 * camera SD cards, or both, each with its own quality profile chosen in a dialog. initView fills
 * the storage summary, profile labels, device list and switch states. initData subscribes to
 * device changes and two MainViewModel flows. initListener wires clicks, dialog callbacks,
 * switches and a debounced hint action. Each space check turns free bytes into seconds as (bytes
 * >> 17) / (0.125 + videoBitrate) and needs more than 600. startRecord filters camera bundles and
 * hands them to SwitchSourcesRoutine.
 */
package com.calvovel.multicast.ui.features.localrecord;

import kotlin.NoWhenBranchMatchedException;

import app.audio.source.QualityProfile;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import app.ui.binding.DeviceStateObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.FormatUtils;
import app.auth.ToastUtil;

import dimension.DimensionUtils;

import dialog.DialogBuilder;

import com.bumptech.glide.AppPrefs;
import com.calvovel.multicast.R;
import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityLanviVexBinding;
import com.calvovel.multicast.ui.activity.ComponentFactory;
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog;
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;
import com.calvovel.multicast.ui.features.main.MainViewModel;
import com.calvovel.multicast.ui.features.main.RecordIntent;
import com.calvovel.multicast.ui.features.main.RecordStart;
import com.calvovel.multicast.ui.features.main.RecordStop;
import com.calvovel.multicast.ui.features.main.SwitchSourcesRoutine;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;
import com.calvovel.multicast.ui.jni.ResponseMapper;
import com.calvovel.multicast.ui.jni.SourcesManager;


import app.lanvivex.DeviceListAdapter;
import app.lanvivex.LanviVexCollectJob;
import lanvivex.LanviVexStateJob;
import lanvivex.SwitchCheckListener;
import lanvivex.QualityChoiceListener;
import lanvivex.QualityDismissListener;
import lanvivex.RecordClickListener;
import lanvivex.DialogLazyInit;

import kotlinx.coroutines.BuildersKt;

import ui.util.ViewModelProviderSource;

import java.io.File;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.Flow;

import ui.util.DebouncedClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Lifecycle;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.sequences.SequencesKt;

public final class LanviVexActivity extends BaseActivity<ActivityLanviVexBinding> {
    public static final int $stable;
    public static final int defaultCode = 0;
    /**
     * Created on the first getValue call, with ViewModelProviderSource index 0 as store,
     * ComponentFactory(16) as factory and index 1 as extras. initData and startRecord share that
     * one instance.
     */
    public final ViewModelLazy recordViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelProviderSource(this, 0), new ComponentFactory(16), new ViewModelProviderSource(this, 1));
    /**
     * Each dialog is built on first access. initView and initListener trigger the two quality
     * dialogs, and DialogLazyInit index 0 is used as the hint click action instead.
     */
    public final Lazy deviceQualityDialogLazy = LazyKt.lazy(new DialogLazyInit(this, 1));
    public final Lazy sdcardQualityDialogLazy = LazyKt.lazy(new DialogLazyInit(this, 2));
    /**
     * Taken once at construction. The adapter, the group visibility and both camera checks read
     * this same reference, while startRecord asks DeviceManager again.
     */
    public final List deviceBundles = DeviceManager.INSTANCE.getDeviceBundles();
    public final DeviceListAdapter bundleAdapter = new DeviceListAdapter(this.deviceBundles);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Lazy sdcardDialogLazy = LazyKt.lazy(new DialogLazyInit(this, 3));

    static {
        $stable = 0;
    }

    public LanviVexActivity() {
    }

    /**
     * Static so a listener can pass the activity in. RecordStop closes the screen and RecordStart
     * is treated as a failure that only shows a toast. Any other value, including null because
     * instanceof is false for it, throws NoWhenBranchMatchedException.
     */
    public static final void handleRecordIntent(LanviVexActivity lanviVexActivity, RecordIntent recordIntent) {
        if (recordIntent instanceof RecordStop) {
            lanviVexActivity.finish();
        } else {
            if (!(recordIntent instanceof RecordStart)) {
                throw new NoWhenBranchMatchedException();
            }
            String string = lanviVexActivity.getString(R.string.record_setting_record_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastUtil.showErrorText(string);
        }
    }

    public final DeviceRecordQualityDialog getDeviceQualityDialog() {
        return (DeviceRecordQualityDialog) this.deviceQualityDialogLazy.getValue();
    }

    public final SdcardRecordQualityDialog getSdcardQualityDialog() {
        return (SdcardRecordQualityDialog) this.sdcardQualityDialogLazy.getValue();
    }

    /**
     * Both preferences default to true when unset, and each read throws IllegalStateException
     * unless AppPrefs is initialised. The switches first mirror the preferences, then any target
     * without space is unchecked, and hintText is enabled again from canRecord to reflect those
     * corrections. The device group becomes invisible (4), not gone, when there are no bundles.
     */
    public final void updateRecordSwitches() {
        if (!AppPrefs.inited) {
            throw new IllegalStateException("get err: has not inited");
        }
        SharedPreferences preferences = AppPrefs.getPreferences();
        boolean recordToDevice = preferences.getBoolean("pref_key_is_record_to_device", true);
        if (!AppPrefs.inited) {
            throw new IllegalStateException("get err: has not inited");
        }
        boolean recordToCamera = AppPrefs.getPreferences().getBoolean("pref_key_is_record_to_camera_device", true);
        ((ActivityLanviVexBinding) getBinding()).enableSwitch.setChecked(recordToDevice);
        ((ActivityLanviVexBinding) getBinding()).autoSwitch.setChecked(recordToCamera);
        ((ActivityLanviVexBinding) getBinding()).hintText.setEnabled(recordToDevice || recordToCamera);
        ((ActivityLanviVexBinding) getBinding()).group.setVisibility(this.deviceBundles.isEmpty() ? 4 : 0);
        // hasPhoneStorageSpace reads the switch that was just set, so this tests the saved
        // preference. When space is short, the user is told and the switch is turned off.
        if (recordToDevice && !hasPhoneStorageSpace()) {
            String string = getResources().getString(R.string.record_setting_disk_not_enough);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastUtil.showErrorText(string);
            ((ActivityLanviVexBinding) getBinding()).enableSwitch.setChecked(false);
        }
        // If no camera holds an SD card, the switch is turned off silently. The toast appears only
        // when some card exists.
        if (recordToCamera && !hasCameraSdSpace()) {
            if (anyCameraHasSdCard()) {
                String string2 = getResources().getString(R.string.record_setting_disk_not_enough);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ToastUtil.showErrorText(string2);
            }
            ((ActivityLanviVexBinding) getBinding()).autoSwitch.setChecked(false);
        }
        ((ActivityLanviVexBinding) getBinding()).hintText.setEnabled(canRecord());
    }

    @Override
    public final void initData() {
        DeviceManager.INSTANCE.getDeviceLiveData().observer(this, new DeviceStateObserver(7, this));
        ViewModelLazy retrofitBuilder = this.recordViewModel;
        // The repository flow is collected for as long as the lifecycle scope lives. The loading
        // flow is also wrapped in flowWithLifecycle, so its collection stops below STARTED and
        // restarts when the activity starts again.
        FlowKt.launchIn(FlowKt.onEach(((MainViewModel) retrofitBuilder.getValue()).repository, new LanviVexCollectJob(this, null)), getLifecycleScope(this));
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(((MainViewModel) retrofitBuilder.getValue()).getLoading(), new LanviVexStateJob(this, null)), getLifecycle(), Lifecycle.State.STARTED), getLifecycleScope(this));
    }

    @Override
    public final void initListener() {
        ((ActivityLanviVexBinding) getBinding()).toolbar.setNavigationOnClickListener(new RecordClickListener(this, 0));
        ((ActivityLanviVexBinding) getBinding()).titleText.setOnClickListener(new RecordClickListener(this, 1));
        ((ActivityLanviVexBinding) getBinding()).subtitleText.setOnClickListener(new RecordClickListener(this, 2));
        // Calling the getters here builds both quality dialogs if initView has not already done
        // so. Index 0 serves the device dialog and index 1 the SD-card dialog, for both the
        // dismiss listener and the choice listener.
        getDeviceQualityDialog().setOnDismissListener(new QualityDismissListener(this, 0));
        getDeviceQualityDialog().listener = new QualityChoiceListener(this, 0);
        getSdcardQualityDialog().setOnDismissListener(new QualityDismissListener(this, 1));
        getSdcardQualityDialog().listener = new QualityChoiceListener(this, 1);
        ((ActivityLanviVexBinding) getBinding()).enableSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, 0));
        ((ActivityLanviVexBinding) getBinding()).autoSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));
        View view = ((ActivityLanviVexBinding) getBinding()).hintText;
        // Clicks on hintText go through DebouncedClickListener with a 2500 ms interval before
        // DialogLazyInit index 0 runs.
        view.setOnClickListener(new DebouncedClickListener(view, 2500L, new DialogLazyInit(this, 0)));
    }

    @Override
    public final void initView() {
        // updateStorageInfo uses the phone profile, while the subtitle and adapter take the
        // SD-card profile. updateRecordSwitches comes last because its space checks read both
        // dialogs' profiles and the switches.
        updateStorageInfo();
        ((ActivityLanviVexBinding) getBinding()).subtitleText.setText(getSdcardQualityDialog().adapter.getProfile().label);
        this.bundleAdapter.setProfile(getSdcardQualityDialog().adapter.getProfile());
        ((ActivityLanviVexBinding) getBinding()).list.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityLanviVexBinding) getBinding()).list.setAdapter(this.bundleAdapter);
        updateRecordSwitches();
    }

    /**
     * Returns true as soon as one value from the ResponseMapper 22 to 25 chain over the bundles
     * passes the 600 threshold with the SD-card profile. An empty bundle list gives false.
     */
    public final boolean hasCameraSdSpace() {
        // An unchecked target never blocks recording.
        if (!((ActivityLanviVexBinding) getBinding()).autoSwitch.isChecked()) {
            return true;
        }
        Iterator it = SequencesKt.map(SequencesKt.filter(SequencesKt.map(SequencesKt.flatMapIterable(SequencesKt.sequenceOf(new List[]{this.deviceBundles}), new ResponseMapper(22)), new ResponseMapper(23)), new ResponseMapper(24)), new ResponseMapper(25)).iterator();
        while (it.hasNext()) {
            // Each value is a Double cast to long before the shift. Example: 1,073,741,824 >> 17 =
            // 8192, and with videoBitrate 4 the divisor is 4.125, so 8192 / 4.125 ≈ 1986, which is
            // above 600.
            if (((long) ((Double) it.next()).doubleValue() >> 17) / (128.0F / 1024 + getSdcardQualityDialog().adapter.getProfile().videoBitrate) > 600.0F) {
                return true;
            }
        }
        return false;
    }

    /**
     * True on the first bundle whose camera state reports an SD card. False for an empty list or
     * when no bundle does.
     */
    public final boolean anyCameraHasSdCard() {
        Iterator it = SequencesKt.flatMapIterable(SequencesKt.sequenceOf(new List[]{this.deviceBundles}), new ResponseMapper(26)).iterator();
        while (it.hasNext()) {
            if (((DeviceBundle) it.next()).getCameraDevice().getDeviceState().getSdExisted()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasPhoneStorageSpace() {
        // An unchecked target never blocks recording.
        if (!((ActivityLanviVexBinding) getBinding()).enableSwitch.isChecked()) {
            return true;
        }
        long availableExternalSpace;
        // When external storage is not mounted, free space is 0, so the quotient is 0 and the
        // check fails.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StatFs fs = new StatFs(externalStorageDirectory.getPath());
            long blockSizeLong = fs.getBlockSizeLong();
            // Example: 2,147,483,648 free bytes >> 17 = 16384, and with videoBitrate 8 the result
            // 16384 / 8.125 ≈ 2016 is above 600. Unlike the camera check, this uses the device
            // quality profile.
            availableExternalSpace = fs.getAvailableBlocksLong() * blockSizeLong;
        } else {
            availableExternalSpace = 0L;
        }
        // Requires room for more than ten minutes of recording at the selected quality.
        return (availableExternalSpace >> 17) / (128.0F / 1024 + getDeviceQualityDialog().adapter.getProfile().videoBitrate) > 600.0F;
    }

    public final boolean canRecord() {
        // The phone path needs its switch and space, and the camera path needs its switch, space
        // and at least one SD card. Short-circuiting skips the space checks of an unchecked
        // switch.
        return (((ActivityLanviVexBinding) getBinding()).enableSwitch.isChecked() && hasPhoneStorageSpace()) || (((ActivityLanviVexBinding) getBinding()).autoSwitch.isChecked() && hasCameraSdSpace() && anyCameraHasSdCard());
    }

    public final void startRecord(boolean recordToDevice, boolean recordToCamera) {
        // If camera recording is asked for while any camera is live, a confirmation dialog with
        // ResponseMapper 27 and 28 as its actions is shown, and nothing starts here.
        if (recordToCamera && SourcesManager.INSTANCE.isAnyCameraLiving()) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.message = getResources().getString(2131886736);
            builder.confirmAction = new ResponseMapper(27);
            builder.cancelAction = new ResponseMapper(28);
            builder.build().show();
            return;
        }
        Iterable bundles = DeviceManager.INSTANCE.getDeviceBundles();
        ArrayList cameraBundles = new ArrayList<>();
        for (Object bundle : bundles) {
            // Without recordToCamera this list stays empty, so the targets do too and only the
            // phone flag matters to the routine.
            if (recordToCamera) {
                cameraBundles.add(bundle);
            }
        }
        ArrayList sdBundles = new ArrayList<>();
        for (Object bundle : cameraBundles) {
            if (((DeviceBundle) bundle).getCameraDevice().getDeviceState().getSdExisted()) {
                sdBundles.add(bundle);
            }
        }
        ArrayList spaciousBundles = new ArrayList<>();
        for (Object bundle : sdBundles) {
            CameraDevice.DeviceState deviceState = ((DeviceBundle) bundle).getCameraDevice().getDeviceState();
            // Free SD space is total minus used, cast to long before the shift, and is judged with
            // the SD-card profile just as in hasCameraSdSpace.
            if (((long) (deviceState.getTotalSpace() - deviceState.getUsedSpace()) >> 17)
                    / (128.0F / 1024 + getSdcardQualityDialog().adapter.getProfile().videoBitrate) > 600.0F) {
                spaciousBundles.add(bundle);
            }
        }
        List targets = CollectionsKt.toList(spaciousBundles);
        MainViewModel viewModel = (MainViewModel) this.recordViewModel.getValue();
        // Targets are the bundles with an SD card and room for more than 600 seconds. The routine
        // runs in viewModelScope, so it is tied to the view model, not to this activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchSourcesRoutine(viewModel, targets, recordToDevice, null));
    }

    /**
     * Reads total and free bytes from external storage and derives used as total minus free. When
     * storage is not mounted, all of these are 0, giving 0 used, 00:00:00 and an empty bar.
     */
    public final void updateStorageInfo() {
        long totalExternalSpace;
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StatFs fs = new StatFs(externalStorageDirectory.getPath());
            long blockSizeLong = fs.getBlockSizeLong();
            totalExternalSpace = fs.getBlockCountLong() * blockSizeLong;
        } else {
            totalExternalSpace = 0L;
        }
        long availableExternalSpace;
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StatFs fs = new StatFs(externalStorageDirectory.getPath());
            long blockSizeLong = fs.getBlockSizeLong();
            availableExternalSpace = fs.getAvailableBlocksLong() * blockSizeLong;
        } else {
            availableExternalSpace = 0L;
        }
        long totalSpaceForUsage;
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StatFs fs = new StatFs(externalStorageDirectory.getPath());
            long blockSizeLong = fs.getBlockSizeLong();
            totalSpaceForUsage = fs.getBlockCountLong() * blockSizeLong;
        } else {
            totalSpaceForUsage = 0L;
        }
        long usedExternalSpace = totalSpaceForUsage - availableExternalSpace;
        QualityProfile deviceQualityProfile = getDeviceQualityDialog().adapter.getProfile();
        // Remaining seconds at the device quality profile, computed with the same formula as
        // hasPhoneStorageSpace.
        long seconds = (long) ((availableExternalSpace >> 17) / (128.0F / 1024 + getDeviceQualityDialog().adapter.getProfile().videoBitrate));
        Duration ofSeconds = Duration.ofSeconds(Math.max(seconds, 0L));
        LocalTime time = LocalTime.ofSecondOfDay(seconds % 86400);
        // Hours are days * 24 plus the hour within the day, so long spans do not wrap. For
        // example, 100,000 s is 1 day plus 13,600 s, shown as 27:46:40.
        String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((ofSeconds.toDays() * 24) + time.getHour()), Integer.valueOf(time.getMinute()), Integer.valueOf(time.getSecond())}, 3));
        String string = getResources().getString(R.string.record_setting_available_space, format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((ActivityLanviVexBinding) getBinding()).valueText.setText(FormatUtils.formatBytes(usedExternalSpace));
        ((ActivityLanviVexBinding) getBinding()).labelText.setText(FormatUtils.formatBytes(totalExternalSpace));
        ((ActivityLanviVexBinding) getBinding()).titleText.setText(deviceQualityProfile.label);
        ((ActivityLanviVexBinding) getBinding()).statusText.setText(string);
        ((ActivityLanviVexBinding) getBinding()).progress.setMax(DimensionUtils.toProgress(totalExternalSpace / 1000000000.0d));
        ((ActivityLanviVexBinding) getBinding()).progress.setProgress(DimensionUtils.toProgress(usedExternalSpace / 1000000000.0d));
    }
}
