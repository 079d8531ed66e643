/*
 * Follows a signed-in Facebook account from its account screen through the settings and privacy
 * screens, then uses it to go live. It checks the request the app sends to the local
 * PlatformServer. Results between screens are handed over by hand with receiveResult, each taken
 * from the next screen's resultIntent after it finishes. So the account LiveActivity receives is
 * the one those screens edited. The server starts before each test and closes after it; its
 * recorded requests are strings beginning with method and path.
 */
package com.calvovel.multicast.ui.activity

import android.content.Intent
import android.os.Looper
import app.auth.DesCipher
import com.calvovel.multicast.ScreenCheck
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.facebook.internal.FacebookInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import platform.PlatformServer

/**
 * J8: the post settings of a Facebook account (its own timeline): privacy and description chosen
 * on the settings screens go with the live video the account asks the Graph stand-in for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FacebookSettingsTest {
    private lateinit var server: PlatformServer

    @Before
    fun startServer() {
        server = PlatformServer.start()
        // What the manifest's FacebookInitProvider does on a device (Robolectric installs no providers).
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @After
    fun stopServer() = server.close()

    /**
     * Polls until done or 10 s pass, running the main looper between checks. Unlike the other
     * tests' waits it returns silently on timeout, so the assertions that follow are what fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun privacyAndDescriptionGoWithTheLiveVideo() {
        // The token goes through DesCipher.encrypt before it is put in the bean; isSelected marks
        // the account as chosen.
        val signedIn = LivePlatformBean.AccountBean(platformId = LivePlatformBean.ID_FACEBOOK, platformName = "Facebook",
            token = DesCipher.encrypt("fb-token"), userId = "fb-user", userName = "Me", accountId = "fb-user", isSelected = true)
        val accounts = Robolectric.buildActivity(FacebookAccountActivity::class.java,
            Intent().putExtra("intent_key_info", signedIn)).setup().get()
        // The account screen asks the server for the user's groups; waiting for that /groups
        // request lets the list fill before row 0 is clicked.
        idleUntil { server.requests.any { it.contains("/groups") } }
        shadowOf(Looper.getMainLooper()).idle()
        // The first row is the user's own timeline.
        accounts.binding.recyclerList.getChildAt(0).performClick()
        val settingsIntent = shadowOf(accounts).nextStartedActivityForResult.intent
        val settings = Robolectric.buildActivity(FacebookSettingActivity::class.java, settingsIntent).setup().get()

        ScreenCheck.assertShows(settings.binding.layoutFour)
        ScreenCheck.png(settings, "facebook-settings")
        settings.binding.layoutFour.performClick()
        val privacyIntent = shadowOf(settings).nextStartedActivityForResult.intent
        val privacy = Robolectric.buildActivity(FacebookPrivacyActivity::class.java, privacyIntent).setup().get()
        ScreenCheck.assertShows(privacy.binding.layoutOptionOne, privacy.binding.layoutOptionTwo, privacy.binding.layoutOptionThree)
        ScreenCheck.png(privacy, "facebook-privacy")
        privacy.binding.layoutOptionOne.performClick()
        // The first option is chosen; the privacy screen's result, with RESULT_OK (-1), is fed
        // back to the settings screen.
        shadowOf(settings).receiveResult(privacyIntent, -1, shadowOf(privacy).resultIntent)
        settings.binding.accountInput.setText("Live now")
        // Going back from settings returns its result, including the typed description, and the
        // test passes it on to the account screen the same way.
        settings.onBackPressed()
        shadowOf(accounts).receiveResult(settingsIntent, -1, shadowOf(settings).resultIntent)
        accounts.onBackPressed()
        val account = shadowOf(accounts).resultIntent.getParcelableExtra<LivePlatformBean.AccountBean>("intent_key_info")!!
        // Settings are kept per target in conditionBeanMap, keyed by the target id: here the
        // user's own id, for the timeline. The first privacy option comes back as ALL_FRIENDS.
        assertEquals("ALL_FRIENDS", account.conditionBeanMap["fb-user"]!!.privacy)

        // Going live with the account asks for a live video with that privacy and description.
        val live = Robolectric.buildActivity(LiveActivity::class.java,
            Intent().putParcelableArrayListExtra("intent_key_live_bean", ArrayList<LivePlatformBean>())).setup().get()
        live.binding.firstText.performClick()
        val search = shadowOf(live).nextStartedActivityForResult.intent
        // The search screen's answer is given directly instead of running it: type 1 with the
        // edited account as its info.
        shadowOf(live).receiveResult(search, -1, Intent().putExtra("intent_key_type", 1).putExtra("intent_key_info", account))
        live.binding.thirdText.performClick()
        // thirdText starts going live; the activity finishes once its platform calls are done.
        idleUntil { live.isFinishing }
        val request = server.requests.single { it.startsWith("POST /v18.0/fb-user/live_videos") }
        // The body is URL-encoded: %7B%22value%22%3A%22ALL_FRIENDS%22%7D is
        // {"value":"ALL_FRIENDS"} and %20 is a space. So privacy goes as a JSON object and the
        // description as the title.
        assertTrue(request, request.contains("privacy=%7B%22value%22%3A%22ALL_FRIENDS%22%7D"))
        assertTrue(request, request.contains("title=Live%20now"))
        val beans = shadowOf(live).resultIntent.getParcelableArrayListExtra<LiveActivity.PushBean>("intent_key_push_bean_list")!!
        // single() requires exactly one push target, whose URL is the server's RTMP base followed
        // by facebook/fb-key.
        assertEquals(PlatformServer.RTMP + "facebook/fb-key", beans.single().url)
    }
}
