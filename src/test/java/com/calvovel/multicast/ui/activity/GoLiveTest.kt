/*
 * Robolectric cases drive the main screen, the live screen and the push engine against a
 * PlatformServer opened before each case and closed after it. A live screen is built from the
 * intent the main screen's live button starts. The platform search screen's answers are fed in
 * with receiveResult, using type 0 for an RTMP target and type 1 for an account. The push bean
 * list the live screen finishes with is handed back to the main screen. SourcesManager, the main
 * view model and the saved preferences live for the whole process, so later cases can see earlier
 * cases' state. Pushing and token refresh run asynchronously, so checks wait with idleUntil
 * instead of a single looper idle.
 */
package com.calvovel.multicast.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import app.auth.DesCipher
import com.calvovel.multicast.MainActivity
import com.bumptech.glide.c_2
import com.calvovel.multicast.R
import com.calvovel.multicast.ScreenCheck
import com.calvovel.multicast.ui.dialog.PushErrorConfirmDialog
import com.calvovel.multicast.ui.features.main.`MainViewModel$startLive$1$1`
import com.google.gson.Gson
import com.calvovel.multicast.ui.custom.CustomLiveButton
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.calvovel.multicast.ui.jni.SourcesManager
import com.calvovel.emffmpegcommon.components.PushCallback
import com.facebook.internal.FacebookInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import platform.PlatformServer
import standin.MakerServer

/**
 * J6: from the main screen, a manual RTMP target and a Twitch account are added and the live
 * starts: both push to the common stand-in and the app shows itself live; stopping ends the push.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoLiveTest {
    /**
     * A new server is started for each case and closed after it, so no case sees another's
     * connections.
     */
    private lateinit var server: PlatformServer

    @Before
    fun startServer() {
        // The Twitch push url expected below is built from PlatformServer.RTMP, and the YouTube
        // case's refreshed token comes from this server's /token.
        server = PlatformServer.start()
        // What the manifest's FacebookInitProvider does on a device (Robolectric installs no providers).
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Unlike server, this shared instance is never closed in stopServer.
        MakerServer.shared()
    }

    /**
     * Runs even when a case fails, so the server's port is not left open for the next case.
     */
    @After
    fun stopServer() = server.close()

    /** The live screen as the main screen's live button opens it. */
    private fun openLiveScreen(): LiveActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Moves the paused looper's clock on a second so that the click after it lands outside the
        // live button's debounce window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.live_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivityForResult takes the intent off Robolectric's queue, so only the first
        // call after the click sees it.
        val open = shadowOf(main).nextStartedActivityForResult.intent
        // Main screens share one view model, so this one closes before a later case's main screen goes live.
        controller.pause().stop().destroy()
        // Built from the main screen's own intent, so the live screen gets whatever extras the
        // main screen put in it.
        return Robolectric.buildActivity(LiveActivity::class.java, open).setup().get()
    }

    /**
     * Polls in real time, idling the main looper and sleeping 20 ms per round so that background
     * threads can progress. On timeout it returns silently, and the caller's next assertion
     * reports the failure. With the default 10 000 ms there are at most about 500 rounds.
     */
    private fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bothTargetsPushAndStoppingEndsThePush() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The live button drops clicks within 500 ms of uptime 0 (its debounce).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.live_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The whole request is kept because its intent is needed again later, to hand the live
        // screen's result back to the main screen.
        val open = shadowOf(main).nextStartedActivityForResult
        // The !! fails the case if the started intent names no component.
        assertEquals(LiveActivity::class.java.name, open.intent.component!!.className)

        // The controller is kept so the screen can be paused and resumed after both targets are
        // added.
        val controller = Robolectric.buildActivity(LiveActivity::class.java, open.intent).setup()
        val live = controller.get()
        // What the platform search screen ("+") hands back: a manual target, then a signed-in account.
        live.binding.firstText.performClick()
        val search = shadowOf(live).nextStartedActivityForResult.intent
        val rtmp = LivePlatformBean.RTMPUrlBean(url = "rtmp://127.0.0.1/live", streamKey = "abc", platfromName = "RTMP", isSelected = true)
        // -1 is Activity.RESULT_OK. Type 0 carries an RTMPUrlBean, and isSelected = true makes it
        // count as a stream.
        shadowOf(live).receiveResult(search, -1, Intent().putExtra("intent_key_type", 0).putExtra("intent_key_info", rtmp))
        // The token is encrypted with DesCipher, as stored accounts are. The stream key in the
        // expected Twitch url below appears nowhere in this bean.
        val account = LivePlatformBean.AccountBean(platformId = LivePlatformBean.ID_TWITCH, platformName = "Twitch",
            token = DesCipher.encrypt("tw-token"), userId = "tw-user", userName = "Twitcher", accountName = "Twitcher", accountId = "tw-user", isSelected = true)
        // Clicks again so that a search screen has been started before the second result arrives;
        // the result reuses the first search intent.
        live.binding.firstText.performClick()
        shadowOf(live).receiveResult(search, -1, Intent().putExtra("intent_key_type", 1).putExtra("intent_key_info", account))
        // Cycles the lifecycle so that whatever the screen does on resume runs before the count is
        // checked.
        controller.pause().resume()
        // One RTMP target plus one Twitch account gives 2.
        assertEquals(2, live.currentStreamSize)
        shadowOf(Looper.getMainLooper()).idle()
        // getChildAt(0) is the first laid-out row, which is expected to be the RTMP target.
        val rtmpRow = live.binding.recyclerView.getChildAt(0)
        ScreenCheck.assertShows(live.binding.firstText, live.binding.thirdText, rtmpRow.findViewById(R.id.icon2),
            rtmpRow.findViewById(R.id.image_view_up), live.binding.buttonBar.findViewById(R.id.icon3))
        ScreenCheck.png(live, "live")

        // Going live finishes the screen with the push list as its result, so the next step waits
        // for isFinishing.
        live.binding.thirdText.performClick()
        idleUntil { live.isFinishing }
        assertEquals(LiveActivity.resultCode, shadowOf(live).resultCode)
        val result = shadowOf(live).resultIntent
        val beans = result.getParcelableArrayListExtra<LiveActivity.PushBean>("intent_key_push_bean_list")!!
        assertEquals(setOf("rtmp://127.0.0.1/live/abc", PlatformServer.RTMP + "twitch/tw-key"), beans.map { it.url }.toSet())

        // Delivers the result as Android would when the live screen closes, against the original
        // request intent.
        shadowOf(main).receiveResult(open.intent, LiveActivity.resultCode, result)
        val button = main.findViewById<CustomLiveButton>(R.id.live_button)
        // Going live is asynchronous, so the case waits for the button's checked state rather than
        // asserting it at once.
        idleUntil { button.isChecked }
        assertTrue(SourcesManager.isLiving())
        assertTrue(button.isSelected)
        val shown = main.mainViewModel.streamState.value.livePlatformBeans
        assertEquals(setOf("RTMP", "Twitch"), shown.map { it.name }.toSet())
        // single() also fails if the RTMP entry holds more than one url.
        assertFalse(shown.first { it.name == "RTMP" }.rtmpUrlList.single().isShowError)

        // The common stand-in reports the bitrate of every url it pushes every 2 s.
        val pushed = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
        // Replaces the live callback with one that records every url reporting a bitrate; push
        // errors are ignored here.
        SourcesManager.setLiveCallback(object : PushCallback {
            override fun onPushError(url: String, errorCode: Int, errorMessage: String) {}
            override fun onRegisterBitrateListenCallback(url: String, bitrate: Double, code: Int) { pushed.add(url) }
        })
        // Both urls must report within idleUntil's 10 s, which allows several 2-second reports.
        idleUntil { pushed.size == 2 }
        assertEquals(beans.map { it.url }.toSet(), pushed.toSet())

        // The live button now asks to stop; confirming ends the push.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The earlier idleFor clears the debounce again; while live, the click opens a stop
        // confirmation instead of the live screen.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is the stop confirmation, and its description_text view is the one
        // clicked to confirm.
        val stop = ShadowDialog.getLatestDialog().findViewById<View>(R.id.description_text)
        ScreenCheck.assertShows(stop)
        stop.performClick()
        idleUntil { !button.isChecked }
        assertFalse(SourcesManager.isLiving())
        assertFalse(button.isSelected)
        pushed.clear()
        // Waits 2.5 s, more than one 2-second reporting interval, so a push still running would
        // have added its url.
        Thread.sleep(2500)
        assertTrue(pushed.isEmpty())
    }

    /** The platform search screen hands back two Twitch accounts, one after the other. */
    private fun addTwoTwitchAccounts(live: LiveActivity) {
        // Both accounts share the Twitch platform id but differ in every user field.
        for (name in listOf("Twitcher", "Streamer")) {
            live.binding.firstText.performClick()
            val search = shadowOf(live).nextStartedActivityForResult.intent
            val account = LivePlatformBean.AccountBean(platformId = LivePlatformBean.ID_TWITCH, platformName = "Twitch",
                token = DesCipher.encrypt("tw-token"), userId = name, userName = name, accountName = name, accountId = name, isSelected = true)
            shadowOf(live).receiveResult(search, -1, Intent().putExtra("intent_key_type", 1).putExtra("intent_key_info", account))
        }
    }

    @Test
    fun twoAccountsOfOnePlatformAreBothStored() {
        val live = openLiveScreen()
        addTwoTwitchAccounts(live)
        // The saved list is read back as JSON from pref_key_live_item_list. The single() below
        // needs exactly one Twitch entry holding both accounts, in the order they were added.
        val stored = Gson().fromJson(c_2.l().getString("pref_key_live_item_list", ""), Array<LivePlatformBean>::class.java)
        assertEquals(listOf("Twitcher", "Streamer"), stored.single { it.id == LivePlatformBean.ID_TWITCH }.accountList.map { it.userName })
    }

    @Test
    fun removingBothAccountsOfAPlatformTakesItsListOffTheBar() {
        val live = openLiveScreen()
        addTwoTwitchAccounts(live)
        // The bar's view for the Twitch accounts; !! fails if none was made.
        val platformList = live.platformViews[LivePlatformBean.ID_TWITCH]!!
        // Each pass removes the first remaining row. The idle first lets the list rebind after the
        // previous removal.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            val accounts = platformList.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
            accounts.getChildAt(0).findViewById<View>(R.id.icon3).performClick() // the row's remove control
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmText).performClick()
        }
        // -1 means the Twitch list view is no longer a child of the bar.
        assertEquals(-1, live.binding.buttonBar.indexOfChild(platformList))
    }

    @Test
    fun aPushErrorIsShownAndTheOnlyTargetIsRetried() {
        val rtmp = LivePlatformBean.RTMPUrlBean(url = "rtmp://127.0.0.1/live", streamKey = "abc", platfromName = "RTMP", isSelected = true)
        c_2.x(Gson().toJson(listOf(rtmp)), "pref_key_rtmp_url_list")
        // Built after the RTMP list is saved, so that target is the main screen's only one.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val button = main.findViewById<CustomLiveButton>(R.id.live_button)
        button.performClick()
        val open = shadowOf(main).nextStartedActivityForResult
        // The list is handed straight to the main screen without a live screen, as a single RTMP
        // PushBean.
        val beans = arrayListOf(LiveActivity.PushBean(false, null, "rtmp://127.0.0.1/live/abc", null))
        shadowOf(main).receiveResult(open.intent, LiveActivity.resultCode, Intent().putExtra("intent_key_push_bean_list", beans))
        idleUntil { button.isChecked }

        // The push engine reports the target failing: it is marked and the error dialog shows.
        `MainViewModel$startLive$1$1`(main.mainViewModel, beans, 3).onPushError("rtmp://127.0.0.1/live/abc", -1, "refused")
        // A lambda, so each check re-reads the current state value instead of a snapshot.
        val target = { main.mainViewModel.streamState.value.livePlatformBeans.single() }
        idleUntil { ShadowDialog.getLatestDialog() is PushErrorConfirmDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(target().isShowError && target().rtmpUrlList.single().isShowError)
        // As the only target it is pushed again 10 s later, and the mark goes.
        idleUntil(15_000) { !target().isShowError }
        assertFalse(target().rtmpUrlList.single().isShowError)
        // After the retry the app is still live.
        assertTrue(SourcesManager.isLiving())
    }

    @Test
    fun aYoutubeLiveKeepsTheStoredRefreshToken() {
        val live = openLiveScreen()
        live.binding.firstText.performClick()
        val search = shadowOf(live).nextStartedActivityForResult.intent
        // Starts with an old access token and a refresh token, both encrypted as the app stores
        // them.
        val account = LivePlatformBean.AccountBean(platformId = LivePlatformBean.ID_YOUTUBE, platformName = "YouTube",
            token = DesCipher.encrypt("yt-old"), refreshToken = DesCipher.encrypt("yt-refresh"), userName = "Tuber", accountName = "Tuber", isSelected = true)
        shadowOf(live).receiveResult(search, -1, Intent().putExtra("intent_key_type", 1).putExtra("intent_key_info", account))

        // Going live refreshes the access token at the PlatformServer's /token and stores the list again.
        live.binding.thirdText.performClick()
        // The refreshed list has been saved by the time the screen finishes.
        idleUntil { live.isFinishing }
        val stored = Gson().fromJson(c_2.l().getString("pref_key_live_item_list", "") as String, Array<LivePlatformBean>::class.java)
        val youtube = stored.single { it.id == LivePlatformBean.ID_YOUTUBE }.accountList.single()
        // yt-access replaces yt-old, so the stored token is the one from the refresh.
        assertEquals("yt-access", DesCipher.decrypt(youtube.token))
        // The refresh token is kept unchanged.
        assertEquals("yt-refresh", DesCipher.decrypt(youtube.refreshToken))
    }
}
