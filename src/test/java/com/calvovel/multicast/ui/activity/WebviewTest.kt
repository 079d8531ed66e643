/*
 * Builds WebviewActivity and LicenseWebviewActivity straight from intents and reads back, through
 * the web view's shadow, what each one did. That covers the address loaded, the settings applied
 * and the goBack calls made by back presses. Each screen's binding is cast to
 * ActivityWebviewBaseBinding to reach its web view.
 */
package com.calvovel.multicast.ui.activity

import android.content.Intent
import android.webkit.WebSettings
import com.calvovel.multicast.databinding.ActivityWebviewBaseBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J21: the in-app web page loads the address it is given (or the maker's home page), with
 * JavaScript on and mixed content blocked, steps back through its history before closing, and the
 * licence page shows the bundled licence text at half size.
 */
@RunWith(RobolectricTestRunner::class)
class WebviewTest {
    @Test
    fun pageLoadsItsAddressAndBackStepsThroughHistory() {
        val intent = Intent().putExtra("intent_key_webview_title", "Privacy")
            .putExtra("intent_key_webview_url", "https://pages.example.org/privacy")
        val page = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        val web = (page.binding as ActivityWebviewBaseBinding).webView
        // lastLoadedUrl is the address loaded during setup, taken from the intent_key_webview_url
        // extra.
        assertEquals("https://pages.example.org/privacy", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)

        // With history to return to, back steps the web view once and leaves the page open.
        // Without history, back finishes the page.
        shadowOf(web).setCanGoBack(true)
        page.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(!page.isFinishing)
        shadowOf(web).setCanGoBack(false)
        page.onBackPressed()
        assertTrue(page.isFinishing)

        // Built with no extras, the page falls back to its default home address.
        val home = Robolectric.buildActivity(WebviewActivity::class.java).setup().get()
        assertEquals("https://www.vendor.example/", shadowOf((home.binding as ActivityWebviewBaseBinding).webView).lastLoadedUrl)
    }

    @Test
    fun licencePageShowsTheBundledLicenceAtHalfSize() {
        val intent = Intent().putExtra("intent_key_webview_url", "file:///android_asset/web/android-license.html")
        val page = Robolectric.buildActivity(LicenseWebviewActivity::class.java, intent).setup().get()
        val web = (page.binding as ActivityWebviewBaseBinding).webView
        // textZoom is a percentage of the normal text size, so 50 means half size.
        assertEquals(50, web.settings.textZoom)
        assertEquals("file:///android_asset/web/android-license.html", shadowOf(web).lastLoadedUrl)
        // The file address only resolves if the asset is packaged under web.
        assertTrue(page.assets.list("web")!!.contains("android-license.html"))
    }
}
