/*
 * Retrofit calls that fetch version descriptors for the MC2 device firmware and the Android app
 * from paths rooted at the base URL's host. A streaming download takes any absolute URL, and the
 * caller must read and close its body.
 */
package app.stream.api;

import com.calvovel.common.model.AppVersion;
import com.calvovel.common.model.firmware.FirmwareVersion;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import okhttp3.ResponseBody;
import io.reactivex.rxjava3.core.Single;

public interface FirmwareApi {
    @GET("/software/MC2/device_upgrade_MC2.json")
    Single<FirmwareVersion> getMc2FirmwareVersion();

    @GET("/software/STREAMAPP/device_upgrade_STREAMAPP_Android.json")
    Single<AppVersion> getStreamAppVersion();

    /**
     * 下载url指向的文件
     *
     * @param url 文件的下载链接
     */
    @GET
    @Streaming
    Single<ResponseBody> downloadFile(@Url String url);
}
