package app.stream.api;

import com.calvovel.common.model.FeedbackResponse;

import java.util.List;

import N7.l_2;
import N7.o_2;
import N7.q_2;
import s7.p_2;

/**
 * 客户端反馈接口
 */

public interface FeedbackApi {

    /**
     * Absolute URL, so this call does not depend on any base address set for the client. Images go
     * in as one unnamed list; every other value is sent under the name shown.
     */
    @l_2
    @o_2("https://portal.vendor.example/userauthdb/app/webFeedbackInfo/addFeedbackInfo")
    J7.e_2<FeedbackResponse> submitFeedback(@q_2 List<p_2> imgFile,
                                            @q_2("userId") String userId,
                                            @q_2("title") String title,
                                            @q_2("suggestions") String suggestions,
                                            @q_2("contact") String contact,
                                            @q_2("model") String model,
                                            @q_2("platform") String platform,
                                            @q_2("appVersion") String appVersion,
                                            @q_2("softName") String softName,
                                            @q_2("channel") String channel);
}
