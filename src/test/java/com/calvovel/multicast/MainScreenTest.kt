package com.calvovel.multicast

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.calvovel.multicast.ui.fragment.SettingsFragment
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.MakerServer

/**
 * J1: the main screen starts with its three pages, and the bottom navigation switches them and
 * shows the settings over them.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun bottomNavigationSwitchesThePages() {
        MakerServer.shared() // the video page reads the firmware list from it
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)

        navigation.selectedItemId = R.id.menu_audio
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)

        navigation.selectedItemId = R.id.menu_settings2
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.supportFragmentManager.findFragmentByTag("SettingsFragment") as SettingsFragment
        assertFalse(settings.isHidden)
        assertEquals(2, pager.currentItem)

        navigation.selectedItemId = R.id.menu_graphics
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(settings.isHidden)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aRecreatedMainScreenRefreshesTheVideoPageItShows() {
        MakerServer.shared()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's own list refreshes (recording start and stop, camera dialogs) go through this field.
        assertSame(main.supportFragmentManager.fragments.filterIsInstance<VideoSourceFragment>().single(), main.videoSourceFragment)
    }
}
