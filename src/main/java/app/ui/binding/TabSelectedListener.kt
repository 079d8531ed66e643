package app.ui.binding

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.calvovel.multicast.ui.activity.FullscreenGraphicsActivity
import com.calvovel.multicast.ui.activity.PipGraphicsActivity
import com.calvovel.multicast.ui.activity.SmallPicGraphicsActivity
import com.calvovel.multicast.ui.activity.TemplateGraphicsActivity
import com.calvovel.multicast.ui.activity.TextGraphicsActivity
import com.calvovel.multicast.ui.activity.settings.TransitionTypeActivity
import com.calvovel.multicast.ui.activity.settings.TransitionTypeListManager
import com.google.android.material.tabs.TabLayout

/**
 * Turns the editor's pager to the tab picked (swiping is off on these screens); the kinds are those
 * of GraphicPagerAdapter.
 */
class TabSelectedListener(private val activity: FragmentActivity, private val kind: Int) :
    TabLayout.OnTabSelectedListener {

    private val viewPager: ViewPager2
        get() = when (kind) {
            1 -> (activity as FullscreenGraphicsActivity).binding.viewPager
            2 -> (activity as PipGraphicsActivity).binding.viewPager
            3 -> (activity as SmallPicGraphicsActivity).binding.viewPager
            4 -> (activity as TemplateGraphicsActivity).binding.viewPager
            else -> (activity as TextGraphicsActivity).binding.viewPager
        }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (kind == 6) {
            // The transition-type screen (kind 6) has no pager: the picked tab's list is shown and
            // the other three lists are hidden.
            val lists = (activity as TransitionTypeActivity).allAdapters.value as List<*>
            lists.forEachIndexed { index, list ->
                (list as TransitionTypeListManager).getRecyclerView().visibility =
                    if (index == tab.position) android.view.View.VISIBLE else android.view.View.GONE
            }
            return
        }
        viewPager.setCurrentItem(tab.position, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
