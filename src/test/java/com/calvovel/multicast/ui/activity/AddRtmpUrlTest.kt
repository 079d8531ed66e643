/*
 * Drives AddRtmpUrlActivity through its form. submit builds the activity, optionally from a
 * caller's intent, types the URL into editText2 and the stream key into editText3, then clicks
 * textView2 to save. One test reaches the form from the platform search list and passes its result
 * back through the search screen to check the returned RTMPUrlBean. The others check that a
 * non-rtmp URL raises only a toast and that an already saved URL and key raise a dialog; the
 * activity stays open in both cases.
 */
package com.calvovel.multicast.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.bumptech.glide.c_2
import com.calvovel.multicast.R
import com.calvovel.multicast.ScreenCheck
import com.calvovel.multicast.databinding.ActivityAddRtmpUrlBinding
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.facebook.internal.FacebookInitProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J8: a manual RTMP target is added; a bad URL and a URL and key already saved are refused. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddRtmpUrlTest {

    /**
     * The intent is null when the form is opened on its own; setup() takes the activity through
     * create, start and resume before the fields are filled.
     */
    private fun submit(url: String, key: String, intent: Intent? = null): AddRtmpUrlActivity {
        val activity = Robolectric.buildActivity(AddRtmpUrlActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityAddRtmpUrlBinding
        binding.editText2.setText(url)
        binding.editText3.setText(key)
        binding.textView2.performClick()
        return activity
    }

    @Test
    fun anRtmpUrlWithAKeyGoesBackThroughTheSearchScreen() {
        // What the manifest's FacebookInitProvider does on a device (Robolectric installs no providers).
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val search = Robolectric.buildActivity(RtmpPlatformSearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first entry of the list is the custom RTMP address.
        ScreenCheck.assertShows(search.binding.searchResultList.getChildAt(0).findViewById(R.id.text_view_6))
        search.binding.searchResultList.getChildAt(0).performClick()
        // The search screen opens the form for a result, which is later fed back by hand with
        // receiveResult.
        val add = shadowOf(search).nextStartedActivityForResult
        assertEquals(AddRtmpUrlActivity::class.java.name, add.intent.component!!.className)

        // Reuses the intent the search screen started, so the form runs as it does when opened
        // from that list.
        val activity = submit("rtmp://127.0.0.1/live", "abc", add.intent)
        ScreenCheck.assertShows((activity.binding as ActivityAddRtmpUrlBinding).textView1, (activity.binding as ActivityAddRtmpUrlBinding).textView2)
        ScreenCheck.png(activity, "add-rtmp")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Robolectric does not deliver results between activities, so the form's result intent is
        // passed to the search screen with the request intent it was started for.
        shadowOf(search).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        assertTrue(search.isFinishing)
        val result = shadowOf(search).resultIntent
        // For a manual address, the search screen returns type 0 with the RTMPUrlBean as its info.
        assertEquals(0, result.getIntExtra("intent_key_type", -1))
        val bean = result.getParcelableExtra<LivePlatformBean.RTMPUrlBean>("intent_key_info")!!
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
        // Seeds the saved list as Gson JSON under pref_key_rtmp_url_list, holding the same URL and
        // key the test then submits.
        c_2.x(Gson().toJson(listOf(saved)), "pref_key_rtmp_url_list")
        val activity = submit("rtmp://127.0.0.1/live", "abc")
        assertFalse(activity.isFinishing)
        // A duplicate shows a dialog rather than a toast; the looper is idled before the dialog's
        // confirm_text is checked as shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        ScreenCheck.assertShows(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_text))
    }
}
