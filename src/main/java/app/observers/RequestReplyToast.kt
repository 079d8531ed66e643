package app.observers

import app.auth.ToastUtil
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.tcp.model.CommonResp
import com.calvovel.multicast.connectivity.tcp.service.Callback

/**
 * A camera request's reply shown as a toast: MediaComponentFactory's Callback part on its own (the
 * camera settings screen's format request uses it as kind 11), since that class also carries media3
 * and Glide parts R8 merged into it that name classes nobody serves.
 */
class RequestReplyToast : Callback<CommonResp> {
    override fun onFailure(t: Throwable) {
        ToastUtil.showErrorResId(R.string.reset_default_request_failed)
    }

    override fun onSuccess(result: CommonResp) {
        ToastUtil.showSuccessResId(R.string.reset_default_request_finished)
    }
}
