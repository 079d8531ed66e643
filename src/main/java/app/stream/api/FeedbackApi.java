/*
 * Submits a user feedback form as one multipart POST to an absolute URL, which overrides any
 * Retrofit base URL. Each image in imgFile goes as its own ready-built part, and every text field
 * goes as a named part. The method returns a Call rather than a Single, so the caller chooses
 * execute or enqueue and handles the FeedbackResponse.
 */
package app.stream.api;

import com.calvovel.common.model.FeedbackResponse;

import java.util.List;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * 客户端反馈接口
 */

public interface FeedbackApi {

    /**
     * The caller builds the image parts. An empty list sends only the named text parts.
     */
    @Multipart
    @POST("https://portal.vendor.example/userauthdb/app/webFeedbackInfo/addFeedbackInfo")
    Call<FeedbackResponse> submitFeedback(@Part List<MultipartBody.Part> imgFile,
                                            @Part("userId") String userId,
                                            @Part("title") String title,
                                            @Part("suggestions") String suggestions,
                                            @Part("contact") String contact,
                                            @Part("model") String model,
                                            @Part("platform") String platform,
                                            @Part("appVersion") String appVersion,
                                            @Part("softName") String softName,
                                            @Part("channel") String channel);
}
