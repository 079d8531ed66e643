/*
 * Runs a one-argument callback on a CameraUpdateProcessActivity, with the action code choosing
 * what runs, and the argument is never used. Codes 0 and 1 both open MainActivity. Any other code
 * compares the online version of four firmware parts (Bluetooth, kernel, app, MCU) with the
 * device's versions and builds a FirmwareInfo for each part. It then logs which parts will be
 * updated and launches an UpgradeFlow coroutine in the view model's scope.
 * UpdateButtonClickListener installs this class with code 2 as the positive callback of its
 * confirm dialog.
 */
package app.qualano;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlinx.coroutines.BuildersKt;
import helper.CollectionsUtil;
import kotlin.Unit;
import app.bluetooth2.FirmwareInfo;
import bluetooth2.UpdateViewModel;
import app.bluetooth2.UpgradeFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FirmwareUpdateCallback implements Function1 {
    public final int action;
    public final CameraUpdateProcessActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        CameraUpdateProcessActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.startActivity(new Intent(activity, (Class<?>) MainActivity.class));
                return unitValue;
            case 1:
                activity.startActivity(new Intent(activity, (Class<?>) MainActivity.class));
                return unitValue;
            default:
                // Identical versions everywhere: every part is installed again
                boolean sameVersions = CollectionsUtil.compareVersions(activity.getOnlineVersion().btVer, activity.getFirmwareVersion().getBtVer()) == 0
                        && CollectionsUtil.compareVersions(activity.getOnlineVersion().kernelVer, activity.getFirmwareVersion().getKernelVer()) == 0
                        && CollectionsUtil.compareVersions(activity.getOnlineVersion().appVer, activity.getFirmwareVersion().getAppVer()) == 0
                        && CollectionsUtil.compareVersions(activity.getOnlineVersion().mcuVer, activity.getFirmwareVersion().getMcuVer()) == 0;
                // A part is flagged when compareVersions returns more than zero for it, or when
                // all four parts compare equal. If any one part compares lower, sameVersions is
                // false, so that part is never flagged even while other parts are. Example: a
                // newer app version alone gives only updateVendor true.
                boolean updateBle = CollectionsUtil.compareVersions(activity.getOnlineVersion().btVer, activity.getFirmwareVersion().getBtVer()) > 0 || sameVersions;
                boolean updateKernel = CollectionsUtil.compareVersions(activity.getOnlineVersion().kernelVer, activity.getFirmwareVersion().getKernelVer()) > 0 || sameVersions;
                boolean updateVendor = CollectionsUtil.compareVersions(activity.getOnlineVersion().appVer, activity.getFirmwareVersion().getAppVer()) > 0 || sameVersions;
                boolean updateMcu = CollectionsUtil.compareVersions(activity.getOnlineVersion().mcuVer, activity.getFirmwareVersion().getMcuVer()) > 0 || sameVersions;
                // A part that is not flagged still gets an empty FirmwareInfo, so UpgradeFlow
                // always receives four infos, in Bluetooth, kernel, app, MCU order around the
                // bundle.
                FirmwareInfo firmwareInfo = updateBle ? new FirmwareInfo(activity.getOnlineVersion().btVer, activity.getOnlineVersion().btUrl, activity.getOnlineVersion().btMd5) : new FirmwareInfo();
                FirmwareInfo firmwareInfo2 = updateKernel ? new FirmwareInfo(activity.getOnlineVersion().kernelVer, activity.getOnlineVersion().kernelUrl, activity.getOnlineVersion().kernelMd5) : new FirmwareInfo();
                FirmwareInfo firmwareInfo3 = updateVendor ? new FirmwareInfo(activity.getOnlineVersion().appVer, activity.getOnlineVersion().appUrl, activity.getOnlineVersion().appMd5) : new FirmwareInfo();
                FirmwareInfo firmwareInfo4 = updateMcu ? new FirmwareInfo(activity.getOnlineVersion().mcuVer, activity.getOnlineVersion().mcuUrl, activity.getOnlineVersion().mcuMd5) : new FirmwareInfo();
                String tag = activity.getTAG();
                StringBuilder sb = new StringBuilder();
                sb.append("updateFirmwares: updateBle:");
                sb.append(updateBle);
                sb.append(" updateKernel:");
                sb.append(updateKernel);
                sb.append(" updateVendor:");
                sb.append(updateVendor);
                sb.append(" updateMcu:");
                sb.append(updateMcu);
                Log.e(tag, sb.toString());
                UpdateViewModel updateState = activity.getViewModel();
                DeviceBundle deviceBundle = (DeviceBundle) activity.deviceBundle.getValue();
                // The coroutine belongs to the view model's scope, so it outlives this callback
                // and is cancelled when the view model is cleared. The device bundle is read at
                // confirm time.
                BuildersKt.launch(ViewModelKt.getViewModelScope(updateState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpgradeFlow(updateState, firmwareInfo, deviceBundle, firmwareInfo2, firmwareInfo3, firmwareInfo4, null));
                return unitValue;
        }
    }

    public FirmwareUpdateCallback(CameraUpdateProcessActivity cameraUpdateProcessActivity, int i) {
        this.action = i;
        this.activity = cameraUpdateProcessActivity;
    }
}
