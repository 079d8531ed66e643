package app.stream.api;

import D6.o_2;

import android.util.Log;

import com.calvovel.common.model.KuaishouGetRtmpUrlResult;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import s7.p_2;
import s7.u_2;

public final class KuaishouCoverUploader {
    public final KuaishouApi api;

    public KuaishouCoverUploader(KuaishouApi api) {
        this.api = api;
    }

    /**
     * Reads the whole cover file into memory, then builds the rtmp-url request with it attached;
     * any exception is logged and rethrown.
     */
    public final o_2 uploadCover(String accessToken, String coverPath) throws IOException {
        try {
            File file = new File(coverPath);
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8196];
            while (inputStream.available() > 0) {
                byteArrayOutputStream.write(buffer, 0, inputStream.read(buffer));
            }
            inputStream.close();
            // file name: the part after the last path separator
            String coverFileName = coverPath.substring(g7.g_2.X(coverPath, 6, File.separator) + 1);

            byte[] coverImageBytes = byteArrayOutputStream.toByteArray();

            // The part is always labelled image/jpeg, whatever the file's actual format.
            s7.o_2 mediaType = D4.a_2.p("image/jpeg");
            t7.b_2.c(coverImageBytes.length, 0, coverImageBytes.length);
            // The form field is named "file", and the upload carries the cover's own file name.
            p_2 coverPart = I3.f_2.i("file", coverFileName, new u_2(coverImageBytes, mediaType, coverImageBytes.length, 0));
            u6.e_2<KuaishouGetRtmpUrlResult> request = api.getKuaishouRtmpUrls("YOUR_KUAISHOU_APP_ID", accessToken, coverPart);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            F6.e_2 scheduler = J6.e_2.a;
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // The wrapper pairs the request with a millisecond unit and the given scheduler; both
            // were null-checked just above.
            return new o_2(request, unit, scheduler);
        } catch (Exception e) {
            Log.e(KuaishouCoverUploader.class.getSimpleName(), e.toString());
            // Rethrown after logging, so callers still see the original failure.
            throw e;
        }

    }


}
