package com.calvovel.multicast.ui.activity

import android.app.Activity
import com.bumptech.glide.c_2
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ActivityAddRtmpUrlBinding
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J8: a manual RTMP target is added; a bad URL and a URL and key already saved are refused. */
@RunWith(RobolectricTestRunner::class)
class AddRtmpUrlTest {

    private fun submit(url: String, key: String): AddRtmpUrlActivity {
        val activity = Robolectric.buildActivity(AddRtmpUrlActivity::class.java).setup().get()
        val binding = activity.binding as ActivityAddRtmpUrlBinding
        binding.editText2.setText(url)
        binding.editText3.setText(key)
        binding.textView2.performClick()
        return activity
    }

    @Test
    fun anRtmpUrlWithAKeyIsReturned() {
        val activity = submit("rtmp://127.0.0.1/live", "abc")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val bean = shadowOf(activity).resultIntent.getParcelableExtra<LivePlatformBean.RTMPUrlBean>("intent_key_info")!!
        assertEquals("rtmp://127.0.0.1/live", bean.url)
        assertEquals("abc", bean.streamKey)
    }

    @Test
    fun aUrlThatIsNotRtmpIsRefused() {
        val activity = submit("http://127.0.0.1/live", "abc")
        assertFalse(activity.isFinishing)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rtmp_url_invalid), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aUrlAndKeyAlreadySavedAreRefused() {
        val saved = LivePlatformBean.RTMPUrlBean(url = "rtmp://127.0.0.1/live", streamKey = "abc", platfromName = "RTMP")
        c_2.x(Gson().toJson(listOf(saved)), "pref_key_rtmp_url_list")
        val activity = submit("rtmp://127.0.0.1/live", "abc")
        assertFalse(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
