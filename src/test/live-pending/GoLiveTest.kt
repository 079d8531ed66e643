package com.calvovel.multicast.ui.activity

import android.content.Intent
import android.os.Looper
import app.auth.DesCipher
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.R
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.calvovel.multicast.ui.jni.SourcesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.PlatformServer

/**
 * J6: from the main screen, a manual RTMP target and a Twitch account are added and the live
 * starts: both push to the common stand-in and the app shows itself live; stopping ends the push.
 */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {
    private lateinit var server: PlatformServer

    @Before
    fun startServer() {
        server = PlatformServer.start()
    }

    @After
    fun stopServer() = server.close()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bothTargetsPushAndStoppingEndsThePush() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.liveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(main).nextStartedActivityForResult
        assertEquals(LiveActivity::class.java.name, open.intent.component!!.className)

        val controller = Robolectric.buildActivity(LiveActivity::class.java, open.intent).setup()
        val live = controller.get()
        // What the platform search screen hands back: a manual target, then a signed-in account.
        val search = Intent(live, RtmpPlatformSearchActivity::class.java)
        val rtmp = LivePlatformBean.RTMPUrlBean(url = "rtmp://127.0.0.1/live", streamKey = "abc", platfromName = "RTMP", isSelected = true)
        shadowOf(live).receiveResult(search, -1, Intent().putExtra("intent_key_type", 0).putExtra("intent_key_info", rtmp))
        val account = LivePlatformBean.AccountBean(platformId = LivePlatformBean.ID_TWITCH, platformName = "Twitch",
            token = DesCipher.encrypt("tw-token"), userId = "tw-user", userName = "Twitcher", isSelected = true)
        shadowOf(live).receiveResult(search, -1, Intent().putExtra("intent_key_type", 1).putExtra("intent_key_info", account))
        controller.pause().resume()
        assertEquals(2, live.currentStreamSize)

        live.binding.thirdText.performClick()
        idleUntil { live.isFinishing }
        assertEquals(LiveActivity.resultCode, shadowOf(live).resultCode)
        val result = shadowOf(live).resultIntent
        val beans = result.getParcelableArrayListExtra<LiveActivity.PushBean>("intent_key_push_bean_list")!!
        assertEquals(setOf("rtmp://127.0.0.1/live/abc", PlatformServer.RTMP + "twitch/tw-key"), beans.map { it.url }.toSet())

        shadowOf(main).receiveResult(open.intent, LiveActivity.resultCode, result)
        idleUntil { SourcesManager.isLiving() }
        assertTrue(SourcesManager.isLiving())
        assertTrue(main.findViewById<android.view.View>(R.id.liveButton).isSelected)

        SourcesManager.stopLive()
        assertFalse(SourcesManager.isLiving())
    }
}
