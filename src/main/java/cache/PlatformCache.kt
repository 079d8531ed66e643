package cache

import com.calvovel.multicast.ui.features.devicepush.platforminfo.LivePlatform

/** The platforms a camera can push to, as the platform list screen last loaded them. */
object PlatformCache {
    @JvmField
    val items: ArrayList<LivePlatform> = ArrayList()
}
