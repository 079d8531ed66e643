package com.calvovel.multicast.ui.features.feekback

import android.net.Uri
import android.os.Looper
import com.calvovel.multicast.databinding.ActivityFeedbackBinding
import com.calvovel.multicast.databinding.ActivityHelpBinding
import com.calvovel.multicast.ui.activity.HelpActivity
import com.calvovel.multicast.ui.activity.WebviewActivity
import app.feedback.ui.ImageAttachment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.MakerServer
import java.io.File
import java.time.Duration
import java.util.Locale

/**
 * J20: the help page opens its FAQ pages and the feedback form; the form stays refused while a
 * required field is empty, and a filled-in form with a picture reaches the maker's server.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class HelpAndFeedbackTest {
    /**
     * Polls the condition and fails once the wall-clock deadline passes. Each round moves the main
     * looper's clock 50 ms, so posted and delayed UI work runs. The 20 ms real sleep lets
     * background threads, such as the upload to the server, make progress.
     */
    private fun idleUntil(what: String, seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun helpOpensTheFaqAndAFeedbackWithAPictureReachesTheMaker() {
        val maker = MakerServer.shared()
        // setup() takes the activity through create, start and resume, so its binding and click
        // listeners exist before any row is clicked.
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val items = help.binding as ActivityHelpBinding
        // Each FAQ row opens the web page screen on its section: an https address, and the zh-CN
        // page under zh-CN.
        fun faqUrls() = listOf(items.helpItem1, items.helpItem3, items.helpItem6, items.helpItem5, items.helpItem7).map {
            // Each click starts exactly one activity. nextStartedActivity removes it from the
            // shadow's queue, so the next row's click is read next.
            it.performClick()
            val faq = shadowOf(help).nextStartedActivity
            assertEquals(WebviewActivity::class.java.name, faq.component!!.className)
            faq.getStringExtra("intent_key_webview_url")!!
        }
        // The sections are in the same order as the rows clicked in faqUrls, so the lists compare
        // index by index.
        val sections = listOf("camera", "software", "living", "video", "problem")
        assertEquals(sections.map { "https://support.vendor.example/en/pages/mc2-faq.html?$it" }, faqUrls())
        val locale = Locale.getDefault()
        // The locale is read when the row is clicked, so switching it here changes the URL built
        // by the next round of clicks.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
        try {
            assertEquals(sections.map { "https://support.vendor.example/pages/mc2-faq.html?$it" }, faqUrls())
        } finally {
            // Restored in finally so that a failed assertion does not leave later tests running
            // under the Chinese locale.
            Locale.setDefault(locale)
        }

        items.helpItem4.performClick()
        val toForm = shadowOf(help).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, toForm.component!!.className)
        // Building the form from the captured intent, not a new one, keeps whatever extras the
        // help page put on it.
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, toForm).setup().get()
        val fields = form.binding as ActivityFeedbackBinding

        // Empty: the form can't be sent.
        assertFalse(fields.headerText.isEnabled)
        // The box the binding calls contactInput is the one with the 500-character counter whose
        // text goes out as the suggestion; feedbackInput goes out as the contact.
        fields.contactInput.setText("The second camera freezes after a minute.")
        fields.feedbackInput.setText("viewer@example.org")
        // Both text boxes are filled but no sale point is chosen yet, so sending stays refused.
        assertFalse(fields.headerText.isEnabled)

        // The sale point, picked in its list.
        fields.salePointSelector.performClick()
        // Runs the click's posted work so the selector's dialog is created and shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val points = fields.salePointSelector.dialogLazy.value as app.ui.dialog.SalePointSelectDialog
        val list = (points.bindingLazy.value as com.calvovel.multicast.databinding.DialogSalePointSelectBinding).pointList
        // The list's rows are bound only after the dialog is laid out and its data arrives.
        // Waiting for position 0 to have a view holder makes the click below hit a real row.
        idleUntil("sale points listed") { list.findViewHolderForAdapterPosition(0) != null }
        com.calvovel.multicast.ScreenCheck.png(points.window!!.decorView, "sale-points")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // All three required inputs are now set, so the send control turns on.
        assertTrue(fields.headerText.isEnabled)

        // One picture attached, as the picker hands it back.
        val picture = File(form.cacheDir, "freeze.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        // Feeds the adapter directly, which stands in for the picker's result; 5L matches the five
        // bytes written above.
        form.adapter.setItems(listOf(ImageAttachment(Uri.fromFile(picture), "freeze.jpg", 5L)))

        // The server is shared across tests and keeps earlier feedbacks. Indexing at the count
        // taken before the click selects the one this send produced.
        val before = maker.feedbacks().size
        fields.headerText.performClick()
        idleUntil("feedback received") { maker.feedbacks().size > before }
        val sent = maker.feedbacks()[before]
        assertEquals("The second camera freezes after a minute.", sent.fields["suggestions"])
        assertEquals("viewer@example.org", sent.fields["contact"])
        assertEquals("fromId", sent.fields["userId"])
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), sent.files["freeze.jpg"])
        // The form finishes itself after the server has the feedback.
        idleUntil("form closed") { form.isFinishing }
    }

    @Test
    fun aPictureDeletedAfterItWasAttachedIsLeftOutAndTheFeedbackStillReachesTheMaker() {
        val maker = MakerServer.shared()
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        (help.binding as ActivityHelpBinding).helpItem4.performClick()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        val fields = form.binding as ActivityFeedbackBinding
        fields.contactInput.setText("The second camera freezes after a minute.")
        fields.feedbackInput.setText("viewer@example.org")
        fields.salePointSelector.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val points = fields.salePointSelector.dialogLazy.value as app.ui.dialog.SalePointSelectDialog
        val list = (points.bindingLazy.value as com.calvovel.multicast.databinding.DialogSalePointSelectBinding).pointList
        idleUntil("sale points listed") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A picture attached as the picker hands it back, then deleted before the form is sent.
        val picture = File(form.cacheDir, "gone.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        form.adapter.setItems(listOf(ImageAttachment(Uri.fromFile(picture), "gone.jpg", 3L)))
        // delete returning true confirms the file is really gone before the send reads the
        // attachment list.
        assertTrue(picture.delete())

        val before = maker.feedbacks().size
        fields.headerText.performClick()
        idleUntil("feedback received") { maker.feedbacks().size > before }
        val sent = maker.feedbacks()[before]
        assertEquals("The second camera freezes after a minute.", sent.fields["suggestions"])
        // The text fields still arrive, but no file entry is posted for the vanished picture.
        assertTrue(sent.files.isEmpty())
        idleUntil("form closed") { form.isFinishing }
    }
}
