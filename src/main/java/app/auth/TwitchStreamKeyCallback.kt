/*
 * Handles a successful Twitch stream-key response for one account by taking the first stream key
 * and substituting it into an ingest server's secure URL template to set account.url. When
 * ingest-server JSON is already stored in preferences, it is used at once and the host's activity
 * is finished with the account. Otherwise the servers are requested from the Twitch API on an I/O
 * thread and the result, observed on the main thread, goes to TwitchIngestCallback or
 * TwitchIngestErrorCallback.
 */
package app.auth

import android.util.Log
import app.callback.FirmwareCallback
import app.lazy.LazyDeviceServices
import io.reactivex.rxjava3.schedulers.Schedulers
import app.stream.api.TwitchApiHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import com.bumptech.glide.c_2
import com.calvovel.common.model.GetTwitchIngestServersBean
import com.calvovel.common.model.GetTwitchStreamKeyBean
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.google.gson.Gson
import com.google.gson.Gson as l_2

class TwitchStreamKeyCallback(
    val host: PlatformAuthManager,
    val account: LivePlatformBean.AccountBean,
) : FirmwareCallback<Any?> {
    override fun onSuccess(value: Any?) {
        // The value must be a GetTwitchStreamKeyBean with a non-empty streamBeanList, or the cast
        // or the index throws.
        val twitchStreamKeyBean = value as GetTwitchStreamKeyBean
        Log.d(host.logTag, "getTwitchStreamKey: $twitchStreamKeyBean")
        val streamKey = twitchStreamKeyBean.streamBeanList[0].streamKey
        val serverJson = if (c_2.l) {
            c_2.l().getString("pref_key_twitch_ingest_servers_json", "") as String
        } else {
            error("get err: has not inited")
        }
        if (serverJson.isNotEmpty()) {
            val bean = Gson().fromJson(
                serverJson,
                GetTwitchIngestServersBean::class.java
            ) as GetTwitchIngestServersBean
            var url = bean.serverBeanList?.get(0)?.urlTemplateSecure ?: ""
            url = url.replace("{stream_key}", streamKey)
            Log.d(host.logTag, "setTwitchUrl: url=$url")
            account.url = url
            host.activity?.finishWithAccount(account)
        } else {
            val twitchIngestServersFlowable = (LazyDeviceServices.twitchApiHolder.value as TwitchApiHolder).api.getIngestServers()
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
            twitchIngestServersFlowable.subscribe(
                TwitchIngestCallback(account, streamKey, host),
                TwitchIngestErrorCallback(host))
        }
    }
}
