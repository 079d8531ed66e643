package app.ui.binding

import androidx.lifecycle.viewModelScope
import app.director2.DirectorViewModel
import app.director2.SetModeCoroutine
import com.calvovel.multicast.ui.features.autodirect.CyviTorActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The auto-director's tabs: the tab picked turns the pager (swiping is off) and becomes the mode
 * the director runs in (0 one time for every camera, 1 a time per camera).
 */
class TabSelectListener(private val activity: CyviTorActivity, private val kind: Int) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.viewPager.setCurrentItem(tab.position, false)
        val viewModel = activity.viewModel.value as DirectorViewModel
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            block = SetModeCoroutine(viewModel, tab.position, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
