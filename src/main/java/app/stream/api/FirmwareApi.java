package app.stream.api;

import com.calvovel.common.model.AppVersion;
import com.calvovel.common.model.firmware.FirmwareVersion;

import N7.f_2;
import N7.w_2;
import N7.y_2;
import s7.A_2;

public interface FirmwareApi {
    /**
     * Relative path, resolved against the client's base address, unlike the absolute URLs used by
     * other interfaces.
     */
    @f_2("/software/MC2/device_upgrade_MC2.json")
    u6.j_2<FirmwareVersion> getMc2FirmwareVersion();

    @f_2("/software/STREAMAPP/device_upgrade_STREAMAPP_Android.json")
    u6.j_2<AppVersion> getStreamAppVersion();

    /**
     * 下载url指向的文件
     *
     * @param url 文件的下载链接
     */
    @f_2
    @w_2
    u6.j_2<A_2> downloadFile(@y_2 String url);
}
