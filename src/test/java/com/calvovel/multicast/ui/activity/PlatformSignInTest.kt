/*
 * Drives the Twitch sign-in from the platform search screen, through the web sign-in page and
 * back, against a PlatformServer that is started before each test and closed after it. signIn
 * builds the search screen, starts the Twitch sign-in and feeds the page a request made by
 * redirect. It then hands the page's result back to the search screen. After that, the tests
 * either wait for the search screen to finish with an account or, with the server closed first,
 * wait for a toast. The third test stops at the page, since a refused redirect is not expected to
 * give the result code that signIn asserts.
 */
package com.calvovel.multicast.ui.activity

import android.net.Uri
import android.webkit.WebResourceRequest
import android.os.Looper
import com.calvovel.multicast.ui.activity.auth.TwitchAuthWebviewActivity
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import app.auth.DesCipher
import com.calvovel.multicast.R
import com.calvovel.multicast.ScreenCheck
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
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
import org.robolectric.shadows.ShadowToast
import platform.PlatformServer

/**
 * J7: signing in to Twitch through its stand-in: the sign-in page's redirect hands over the token,
 * and the user, stream key and ingest server make an account with its push URL.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlatformSignInTest {
    private lateinit var server: PlatformServer

    @Before
    fun startServer() {
        // A fresh server comes up before every test and is closed in stopServer. The second test
        // also closes it early to make the platform unreachable.
        server = PlatformServer.start()
        // What the manifest's FacebookInitProvider does on a device (Robolectric installs no providers).
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @After
    fun stopServer() = server.close()

    /** Signs in to Twitch: the sign-in page's redirect hands the token back to the search screen. */
    private fun signIn(): RtmpPlatformSearchActivity {
        val search = Robolectric.buildActivity(RtmpPlatformSearchActivity::class.java).setup().get()
        // Runs the work that setup posted to the main looper, so the platform list has rows before
        // row 0 is read.
        shadowOf(Looper.getMainLooper()).idle()
        ScreenCheck.assertShows(search.binding.platformList.getChildAt(0).findViewById(R.id.text_view))
        ScreenCheck.png(search, "platform-search")
        // Asks for the Twitch sign-in. nextStartedActivityForResult only returns the page if it
        // was started for a result, not plainly.
        search.getViewModel().loginPlatform(LivePlatformBean.ID_TWITCH)
        val login = shadowOf(search).nextStartedActivityForResult
        assertEquals(TwitchAuthWebviewActivity::class.java.name, login.intent.component!!.className)

        // The sign-in page redirects with the token in the fragment; the web view's client catches it.
        val page = Robolectric.buildActivity(TwitchAuthWebviewActivity::class.java, login.intent).setup().get()
        // The client the page installed on its own web view. Calling it directly is how the
        // redirect reaches the page, since no page is really loaded here.
        val client = shadowOf(page.binding.webView).webViewClient
        client.shouldOverrideUrlLoading(page.binding.webView, redirect("http://localhost/#access_token=tw-token&scope=channel"))
        // 1 is Activity.RESULT_FIRST_USER, not Activity.RESULT_OK (-1), and the same code is
        // handed on to the search screen below.
        assertEquals(1, shadowOf(page).resultCode)
        // Hands back the original intent with the page's result intent, as the framework would
        // when the page finishes.
        shadowOf(search).receiveResult(login.intent, 1, shadowOf(page).resultIntent)
        return search
    }

    /**
     * A minimal request shaped like a top-level redirect: main frame, redirect, no gesture, GET
     * and no headers.
     */
    private fun redirect(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Unlike the other tests' helpers, this one does not fail on timeout. It gives up after 10 s
     * and leaves the check to the assertion that follows.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs whatever background work has posted back, and the short
            // sleep gives that work real time to post.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun twitchSignInMakesAnAccountWithItsPushUrl() {
        val search = signIn()
        // Waits up to 10 s for the search screen to finish with its result.
        idleUntil { search.isFinishing }
        assertTrue(search.isFinishing)
        val result = shadowOf(search).resultIntent
        assertEquals(1, result.getIntExtra("intent_key_type", -1))
        val account = result.getParcelableExtra<LivePlatformBean.AccountBean>("intent_key_info")!!
        assertEquals(LivePlatformBean.ID_TWITCH, account.platformId)
        assertEquals("tw-user", account.userId)
        // The account keeps the token encrypted. Decrypting it must give back the token carried in
        // the redirect fragment.
        assertEquals("tw-token", DesCipher.decrypt(account.token))
        // The push URL is expected to be the server's RTMP base, then twitch/, then the stream
        // key.
        assertEquals(PlatformServer.RTMP + "twitch/tw-key", account.url)
        // Checks that the user lookup actually reached the server's helix users endpoint.
        assertTrue(server.requests.any { it.startsWith("GET /helix/users") })
    }

    @Test
    fun aSignInThePlatformDoesNotAnswerIsReportedAndTheScreenStays() {
        // Closed before signing in, so every platform call made after the redirect goes
        // unanswered.
        server.close()
        val search = signIn()
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(search.isFinishing)
        // The loading dialog must not be left showing after the failure.
        assertFalse((search.loadingDialog.value as CustomLoadingDialog).isShowing)
    }

    @Test
    fun aRefusedSignInWithoutADescriptionIsReportedAndThePageCloses() {
        // Built by hand instead of through signIn, because signIn asserts result code 1, which a
        // refusal is not expected to produce.
        val search = Robolectric.buildActivity(RtmpPlatformSearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        search.getViewModel().loginPlatform(LivePlatformBean.ID_TWITCH)
        val login = shadowOf(search).nextStartedActivityForResult
        val page = Robolectric.buildActivity(TwitchAuthWebviewActivity::class.java, login.intent).setup().get()
        // The user refuses: the redirect names the error and carries no description.
        shadowOf(page.binding.webView).webViewClient.shouldOverrideUrlLoading(page.binding.webView, redirect("http://localhost/?error=access_denied"))
        // Exactly one toast is shown, and the page finishes itself.
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(page.isFinishing)
    }
}
