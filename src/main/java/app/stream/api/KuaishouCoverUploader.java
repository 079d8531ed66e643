/*
 * Reads a cover image from disk into memory, wraps it as a JPEG multipart part, and asks
 * KuaishouApi for push URLs with it. The request comes back as a Single with a 10 second timeout.
 * The file is read eagerly on the calling thread when uploadCover runs, but the network call
 * starts only once the returned Single is subscribed.
 */
package app.stream.api;


import android.util.Log;

import com.calvovel.common.model.KuaishouGetRtmpUrlResult;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class KuaishouCoverUploader {
    public final KuaishouApi api;

    public KuaishouCoverUploader(KuaishouApi api) {
        this.api = api;
    }

    /**
     * Errors while reading the file are logged and rethrown from here; a missing path, for
     * example, throws FileNotFoundException. Network errors and the timeout arrive through the
     * Single instead.
     */
    public final Single<KuaishouGetRtmpUrlResult> uploadCover(String accessToken, String coverPath) throws IOException {
        try {
            File file = new File(coverPath);
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8196];
            try {
                // Copies the file in chunks of up to 8196 bytes, so the whole image is held in
                // memory before upload.
                while (inputStream.available() > 0) {
                    byteArrayOutputStream.write(buffer, 0, inputStream.read(buffer));
                }
            } finally {
                // Closed in finally, so the file handle is released even if a read throws.
                inputStream.close();
            }
            // file name: the part after the last path separator
            String coverFileName = coverPath.substring(kotlin.text.StringsKt.lastIndexOf(coverPath, File.separator, kotlin.text.StringsKt.getLastIndex(coverPath), false) + 1);

            byte[] coverImageBytes = byteArrayOutputStream.toByteArray();

            // The type is always image/jpeg, whatever the file really holds.
            MediaType mediaType = MediaType.get("image/jpeg");
            Util.checkOffsetAndCount(coverImageBytes.length, 0, coverImageBytes.length);
            // The form field is named file and carries the derived file name.
            MultipartBody.Part coverPart = MultipartBody.Part.createFormData("file", coverFileName, RequestBody.create(coverImageBytes, mediaType, 0, coverImageBytes.length));
            Single<KuaishouGetRtmpUrlResult> request = api.getKuaishouRtmpUrls("YOUR_KUAISHOU_APP_ID", accessToken, coverPart);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // If no response arrives within 10000 ms, the Single fails with a TimeoutException,
            // signalled on the computation scheduler.
            return request.timeout(10000L, unit, scheduler);
        } catch (Exception e) {
            Log.e(KuaishouCoverUploader.class.getSimpleName(), e.toString());
            throw e;
        }

    }


}
