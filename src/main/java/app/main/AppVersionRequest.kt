package app.main

import app.lazy.LazyDeviceServices
import com.calvovel.common.model.AppVersion

/** The newest app version the maker's update server lists (its app-update JSON). */
class AppVersionRequest {
    fun fetch(): AppVersion = LazyDeviceServices.getFirmwareService().streamAppVersion.blockingGet()
}
