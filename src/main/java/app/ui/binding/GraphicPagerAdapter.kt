/*
 * Feeds a graphics editor's ViewPager2 from the page list that its host activity already holds, so
 * the pager shows exactly those fragments in that order. The kind decides which activity type and
 * which of its properties supply the list.
 */
package app.ui.binding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvovel.multicast.ui.activity.FullscreenGraphicsActivity
import com.calvovel.multicast.ui.activity.PipGraphicsActivity
import com.calvovel.multicast.ui.activity.SmallPicGraphicsActivity
import com.calvovel.multicast.ui.activity.TemplateGraphicsActivity
import com.calvovel.multicast.ui.activity.TextGraphicsActivity

/**
 * The editor pages of the graphics screens, taken from the host's own page list: kind 1 the
 * full-screen editor, 2 picture-in-picture, 3 small picture, 4 templates, 5 text.
 */
class GraphicPagerAdapter(
    private val activity: FragmentActivity,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val kind: Int,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    @Suppress("UNCHECKED_CAST")
    private val pages: List<Fragment> by lazy {
        when (kind) {
            1 -> (activity as FullscreenGraphicsActivity).pages.value
            2 -> (activity as PipGraphicsActivity).lazyEditor.value
            3 -> (activity as SmallPicGraphicsActivity).presetValues.value
            4 -> (activity as TemplateGraphicsActivity).pagerAdapterHolder.value
            else -> (activity as TextGraphicsActivity).presetValues.value
        } as List<Fragment>
    }

    override fun getItemCount(): Int = pages.size

    /**
     * Hands back the held instance, never a new one.
     */
    override fun createFragment(position: Int): Fragment = pages[position]
}
