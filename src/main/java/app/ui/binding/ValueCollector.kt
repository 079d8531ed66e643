package app.ui.binding

import com.calvovel.multicast.constants.bean.CyviTorParams
import com.calvovel.multicast.ui.features.autodirect.CyviTorActivity
import kotlin.coroutines.Continuation

/** Shows the mode of each parameters value the auto-director holds as the selected tab and page. */
class ValueCollector(private val activity: CyviTorActivity, completion: Continuation<*>?) :
    suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val mode = (value as CyviTorParams).mode
        val tabLayout = activity.binding.tabLayout
        if (tabLayout.selectedTabPosition != mode) {
            tabLayout.selectTab(tabLayout.getTabAt(mode))
        }
    }
}
