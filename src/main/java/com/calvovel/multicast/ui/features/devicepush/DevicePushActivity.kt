/*
 * Builds the list of streaming platforms a device can push to and shows it in a RecyclerView.
 * initData reads the services array from a bundled JSON asset with Gson, sorts it by name and
 * moves entries with a fixed name marker to the front. It then drops RTMPS servers, along with any
 * platform left with only RTMPS servers. Each remaining platform is wrapped in a LivePlatform
 * behind a leading Custom entry. The result goes both into the shared PlatformCache.items and into
 * items, which backs the adapter.
 */
package com.calvovel.multicast.ui.features.devicepush

import app.audio.source.ClickDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import cache.PlatformCache
import com.calvovel.multicast.R
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityDevicePushBinding
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.features.devicepush.platforminfo.LivePlatform
import com.calvovel.multicast.ui.features.devicepush.platforminfo.PlatformInfo
import com.calvovel.multicast.ui.features.devicepush.platforms.CommonPlatform
import com.calvovel.multicast.ui.features.devicepush.platforms.RtmpPlatform
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import transitions.TransitionViewSets
import app.ui.dialog.MultiTypeListAdapter
import app.ui.dialog.TextChangeWatcher

class DevicePushActivity: BaseActivity<ActivityDevicePushBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The request under which a screen starts this one, for a camera to push by itself. */
        const val REQUEST_CODE = 107
    }

    @JvmField val deviceBundle = argumentOf<DeviceBundle>("deviceBundle")

    @JvmField val items = ArrayList<LivePlatform>()
    /**
     * Alias for items; both names reach the same list.
     */
    private val platforms get() = items
    val resultLauncher = TransitionViewSets(this)
    @JvmField val adapter = MultiTypeListAdapter(1)

    override fun initListener() {
        adapter.anyData = this
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(9, this))
        binding.devicePushContent.addTextChangedListener(TextChangeWatcher(1, this))
    }

    override fun initView() {
        binding.search1.layoutManager = LinearLayoutManager(this)
        binding.search1.adapter = adapter
    }

    override fun initData() {

        // Both lists are cleared first, so running initData again does not duplicate entries in
        // the shared cache.
        platforms.clear()
        PlatformCache.items.clear()

        // A missing asset throws IOException, and a missing services key throws JSONException from
        // getJSONArray.
        val content = assets.open("json/platforms.json").bufferedReader().use { it.readText() }
        val jsonObject = JSONObject(content)
        val jsonArray = jsonObject.getJSONArray("services")
        val jsonString = jsonArray.toString()
        val typeToken = object : TypeToken<MutableList<PlatformInfo>>() {}
        val allItems = Gson().fromJson<MutableList<PlatformInfo>>(jsonString, typeToken.type)
        allItems.sortBy { it.name }

        // Move the OneStream Live entries to the top
        val filteredItems = mutableListOf<PlatformInfo>()
        allItems.forEach { item ->
            if (item.name.contains("OneStream Live")) {
                filteredItems.add(item)
            }
        }
        // sortBy is stable and filteredItems keeps the sorted order, so the moved entries stay
        // alphabetical at the front.
        allItems.removeAll(filteredItems)
        allItems.addAll(0, filteredItems)
        // Keep platforms without servers or with at least one non-RTMPS server
        val rtmpItems = allItems.filter { platformInfo ->
            return@filter  platformInfo.servers.isEmpty() || platformInfo.servers.any { !it.url.startsWith("rtmps:")}
        }
        val platformItems = rtmpItems.map { platformInfo ->
            return@map PlatformInfo.copyWithServers(platformInfo, ArrayList(platformInfo.servers.filter { !it.url.startsWith("rtmps:") }))
        }

        PlatformCache.items.addAll( mutableListOf<LivePlatform>().apply {
            // The Custom entry always comes first and uses RtmpPlatform with an empty server list,
            // while parsed platforms use CommonPlatform.
            add(LivePlatform(resources.getString(R.string.configure_Custom), RtmpPlatform(PlatformInfo("Custom", null, null, emptyList(), null, null, null, null))))
            platformItems.forEach {
                add(LivePlatform(it.name, CommonPlatform(it)))
            }
        })

        platforms.addAll(PlatformCache.items)
        adapter.updateList(platforms)
    }

}
