/*
 * Turns a Twitch stream-key reply into a push URL for one account. It stores the first stream key
 * on the activity, then fills in the ingest-server template cached in shared preferences. With a
 * cache, it adds the URL to the activity's selected URLs and to urlList, then counts down latch.
 * Without a cache, it starts an IO-thread fetch of the ingest servers and passes latch to the
 * success and error callbacks.
 */
package com.calvovel.multicast.ui.activity

import actions.ActivityAction
import android.content.SharedPreferences
import android.util.Log
import com.bumptech.glide.c_2
import com.calvovel.common.model.GetTwitchIngestServersBean
import com.calvovel.common.model.GetTwitchStreamKeyBean
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.google.gson.Gson
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import app.lazy.LazyDeviceServices
import app.stream.api.TwitchApiHolder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class TwitchRtmpUrlCallback
    (val activity: LiveActivity,
     val account: LivePlatformBean.AccountBean,
     val urlList: ArrayList<LiveActivity.PushBean>,
     val latch: CountDownLatch
) : Consumer<GetTwitchStreamKeyBean> {

    override fun accept(result: GetTwitchStreamKeyBean) {
        // Only the first stream entry is used, and an empty list throws IndexOutOfBoundsException.
        val key = result.streamBeanList[0]

        activity.currentUrl = key.streamKey
        // c_2.l must be set before preferences can be read; otherwise this throws
        // IllegalStateException, after currentUrl has already been set.
        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val preferences: SharedPreferences = c_2.l()
        // The default value of "" marks a missing cache, which the length check below detects.
        val jsonconfig = preferences.getString("pref_key_twitch_ingest_servers_json", "") as String
        if (jsonconfig.length > 0) {
            val gson = Gson()
            val configBean = gson.fromJson(
                jsonconfig,
                GetTwitchIngestServersBean::class.java
            ) as GetTwitchIngestServersBean
            val servers = configBean.serverBeanList
            var baseurl = ""
            // baseurl stays empty unless the first server has a secure template, and the URL built
            // from it is then empty too but is still added. An empty server list makes servers[0]
            // throw.
            if (servers!=null) {
                val server = servers[0]
                if (server != null) {
                    val urlTemplateSecure = server.urlTemplateSecure
                    if (urlTemplateSecure != null) {
                        baseurl = urlTemplateSecure
                    }
                }
            }
            // Every "{stream_key}" in the template is replaced; for example,
            // ".../app/{stream_key}" with key "k1" gives ".../app/k1".
            val url = baseurl.replace("{stream_key}", activity.currentUrl)
            Log.d(activity.TAG,"requestTwitchRtmpUrl: baseUrl=$baseurl, url=$url")
            activity.selectedPushUrls.add(url)
            val pushBean = LiveActivity.PushBean(false, url = url, accountId = account.accountId)
            urlList.add(pushBean)
            // The latch counts down only after both lists hold the new entry.
            latch.countDown()
        } else {
             // no cached ingest servers: fetch them first
             val twitchApiHolder = LazyDeviceServices.twitchApiLazy.value as TwitchApiHolder
             val api = twitchApiHolder.api
             val rxCall = api.getIngestServers()

             // Both the work and the callbacks run on the IO scheduler. This path never counts
             // down latch itself and leaves that to the two callbacks it hands latch to.
             rxCall.subscribeOn(Schedulers.io())
                 .observeOn(Schedulers.io())
                 .subscribe(
                 TwitchIngestServersCallback(activity, latch),
                 ActivityAction(activity,7,latch))

         }
    }
}
