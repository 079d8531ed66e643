/*
 * Starts native streaming for the chosen push targets and then rebuilds the list of live platforms
 * for the UI. It first emits a LiveState2(0), then passes the converted beans to
 * SourcesManager.startLive. Its returned URLs decide which selections count as started. When any
 * URL comes back, platforms and RTMP URLs are loaded from two stored JSON lists and error flags
 * are set on every entry that did not start. The final state and a PlatformsLoaded event are
 * emitted either way.
 */
package com.calvovel.multicast.ui.features.main

import com.bumptech.glide.c_2
import com.calvovel.multicast.ui.activity.LiveActivity
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.calvovel.multicast.ui.jni.SourcesManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.auth.FormatUtils.joinUrlKey

/**
 * 开始直播
 * 更新推流状态
 */
@Suppress("UNCHECKED_CAST")
suspend fun MainViewModel.startLiveCoroutine(selectData: ArrayList<LiveActivity.PushBean>, liveType: Int) {
    deviceListFlow.emit(LiveState2(0))
    val beans = toNativePushBeans(selectData)
    val pushUrlArr = SourcesManager.startLive(beans, liveType)
    // True when at least one push URL was returned. This also decides whether the platform list
    // below is built at all.
    val isLiving = pushUrlArr.isNotEmpty()
    val selectedPlatformUrlSet = selectData.filter { pushUrlArr.contains(it.url) }
    val selectedPlatformIds = selectedPlatformUrlSet.mapNotNull { it.accountId }.toList()
    // Started entries without an accountId are treated as plain RTMP targets and matched by URL.
    val selectRtmpSet = selectedPlatformUrlSet.filter { it.accountId == null }.map { it.url }.toList()

    val activeLivePlatforms = ArrayList<LivePlatformBean>()
    // When nothing started, activeLivePlatforms stays empty and both final emissions carry an
    // empty list with isLiving false.
    if (pushUrlArr.isNotEmpty()) {
        val mDataList = ArrayList<LivePlatformBean>()

        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        // A missing preference falls back to "[]", which parses to an empty list.
        val json = c_2.l().getString("pref_key_live_item_list", "[]") as String
        val gson = Gson()
        val type = object : TypeToken<List<LivePlatformBean>>() {}.type
        // 直播服务器列表
        val serverList: List<LivePlatformBean> = gson.fromJson(json, type)
        for (serverData in serverList) {
            for (subId in serverData.accountList) {
                // A platform is added once, at its first selected account.
                if (subId.isSelected) {
                    mDataList.add(serverData)
                    break
                }
            }
        }

        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val dl = c_2.l().getString("pref_key_rtmp_url_list", "[]") as String
        val gson1 = Gson()
        val type1 = object : TypeToken<ArrayList<LivePlatformBean.RTMPUrlBean>>() {}.type
        // rtmp推流列表
        val gsonData: ArrayList<LivePlatformBean.RTMPUrlBean> = gson1.fromJson(dl, type1) ?: ArrayList<LivePlatformBean.RTMPUrlBean>()
        // 初始化rtmp 推流数据
        val isExistSelectRtmp = gsonData.any { it.isSelected }
        if (isExistSelectRtmp) {
            // All selected RTMP URLs are grouped under one synthetic RTMP platform, and rtmpCount
            // equals the number of URLs kept.
            val rtmpBean = LivePlatformBean().apply {
                this.name = "RTMP"
                this.id = LivePlatformBean.ID_RTMP
                this.type = LivePlatformBean.TYPE_RTMP
                this.imgRes = LivePlatformBean.IMG_ID_RTMP
                this.smallImgRes = LivePlatformBean.SMALL_IMG_ID_RTMP
                this.rtmpUrlList.addAll(gsonData.filter { it.isSelected })
                this.rtmpCount = this.rtmpUrlList.size
            }
            mDataList.add(rtmpBean)
        }

        val rtmps = mDataList.filter { it.type == LivePlatformBean.TYPE_RTMP }
        // Find the corresponding error status value
        for (platform in rtmps) {
            for (sub in platform.rtmpUrlList) {
                // The URL and stream key are joined into one key and matched against the started
                // RTMP URLs. For example, a selected address whose joined key was not returned by
                // startLive is flagged.
                sub.isShowError = !selectRtmpSet.contains(joinUrlKey(sub.url, sub.streamKey))
            }
        }
        for (p in rtmps) {
            // A platform shows an error if any one of its URLs does.
            p.isShowError = p.rtmpUrlList.any {it.isShowError}
        }
        val rtmpList = rtmps.toList()

        val servers = mDataList.filter { it.type != LivePlatformBean.TYPE_RTMP }
        for (server in servers) {
            for (account in server.accountList) {
                val selectedData = selectData.find { it.accountId == account.accountId }
                // Accounts with no matching selection get an empty URL.
                account.url = selectedData?.url ?: ""
            }
        }
        for (ser in servers) {
            for (acc in ser.accountList) {
                // Every account not among the started ids is flagged, including unselected ones.
                // The platform flag below counts only selected accounts.
                acc.isShowError = !selectedPlatformIds.contains(acc.accountId)
            }
        }
        for (ser in servers) {
            ser.isShowError = ser.accountList.any {it.isSelected && it.isShowError}
        }

        // RTMP platforms are listed before account-based ones.
        activeLivePlatforms.addAll(rtmpList)
        activeLivePlatforms.addAll(servers.toList())
    }
    // Set Rtmp推流错误状态
    updateRtmpErrorState(selectRtmpSet)

    // The second LiveState2 replaces the loading state with the result list and live flag.
    deviceListFlow.emit(LiveState2(0L, activeLivePlatforms, isLiving))
    eventFlow.emit(PlatformsLoaded(activeLivePlatforms, isLiving))
}
