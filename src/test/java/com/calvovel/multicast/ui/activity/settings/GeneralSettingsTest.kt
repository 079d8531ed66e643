/*
 * Checks three paths through the general settings and About screens. The language dialog changes
 * the app locale and the setting's subtitle. The dialog is refused with a toast while
 * SourcesManager is recording. The About screen's update check reacts to the version that
 * MakerServer serves. idleUntil steps the main looper in 50 ms slices with short real sleeps and
 * fails, naming the condition, after the given seconds, so every wait also works as an assertion.
 * Each nextStartedActivity call takes the next intent from Robolectric's queue of started
 * activities, in the order they were started.
 */
package com.calvovel.multicast.ui.activity.settings

import android.os.Environment
import com.calvovel.multicast.ScreenCheck
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ActivityAboutAppBinding
import com.calvovel.multicast.databinding.ActivityGeneraSettingsBinding
import com.calvovel.multicast.databinding.DialogLanguageSelectBinding
import com.calvovel.multicast.ui.activity.AboutAppActivity
import com.calvovel.multicast.ui.activity.LicenseWebviewActivity
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog
import com.calvovel.multicast.ui.dialog.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import com.calvovel.multicast.ui.jni.SourcesManager
import standin.MakerServer
import standin.MediaStoreStandIn
import java.time.Duration

/**
 * J19: the language picked in the general settings becomes the app's language and is shown again
 * next time; the About screen's update check answers from the maker's app-update JSON (Google Play
 * answers that no update is available under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
class GeneralSettingsTest {
    private fun idleUntil(what: String, seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            // Checked before each pass, so a condition that never holds fails with its label
            // instead of hanging.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // idleFor moves the looper's clock forward as well as running due tasks, so delayed
            // posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun languagePickedIsKeptAndApplied() {
        val screen = Robolectric.buildActivity(GeneraSettingsActivity::class.java).setup().get()
        val rows = screen.binding as ActivityGeneraSettingsBinding
        ScreenCheck.assertShows(rows.settingItem2.binding.titleText, rows.settingItem3.binding.titleText, rows.settingItem1.binding.titleText)
        rows.settingItem2.performClick()
        // The dialog that the click on the language row is expected to have shown.
        val dialog = screen.languageDialog.value as LanguageSelectDialog
        assertTrue(dialog.isShowing)
        val list: RecyclerView = (dialog.binding as DialogLanguageSelectBinding).languageList
        // The dialog's rows are not laid out at once, so the test waits for row 1 before tapping
        // it.
        idleUntil("language rows") { list.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the row the assertions below expect to be Japanese: locale tag ja and subtitle
        // 日本語.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.language).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        // The pick is expected to become the app's locale list, here the single tag ja.
        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // A new screen shows the kept choice, so the choice outlives the screen that made it.
        val again = Robolectric.buildActivity(GeneraSettingsActivity::class.java).setup().get()
        assertEquals("日本語", (again.binding as ActivityGeneraSettingsBinding).settingItem2.binding.subtitleText.text.toString())

        rows.settingItem3.performClick()
        // nextStartedActivity takes the oldest started intent, so the licence and About intents
        // are read in the order their rows were clicked.
        val licence = shadowOf(screen).nextStartedActivity
        assertEquals(LicenseWebviewActivity::class.java.name, licence.component!!.className)
        rows.settingItem1.performClick()
        assertEquals(AboutAppActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun languageIsRefusedWhileRecording() {
        // Set up before startRecord, and the recording state is then checked to have taken effect
        // before the screen is built.
        MediaStoreStandIn.register()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        SourcesManager.INSTANCE.startRecord()
        assertTrue(SourcesManager.isRecording())
        val screen = Robolectric.buildActivity(GeneraSettingsActivity::class.java).setup().get()
        (screen.binding as ActivityGeneraSettingsBinding).settingItem2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal is a toast with toast_modify_living, and the dialog does not show.
        assertEquals(screen.getString(R.string.toast_modify_living), ShadowToast.getTextOfLatestToast())
        assertFalse((screen.languageDialog.value as LanguageSelectDialog).isShowing)
        // Stops the recording so the shared SourcesManager state does not carry over into other
        // tests.
        SourcesManager.INSTANCE.stopRecord()
    }

    @Test
    fun updateCheckAnswersFromTheMakersServer() {
        val maker = MakerServer.shared()
        // Served before the screen is built, so the first check sees 1.2.0.
        maker.serveAppVersion("1.2.0")
        val about = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        // The title that updateOffered matches against any showing CommonDialog.
        val updateTitle = about.getString(2131886489)
        fun updateOffered() = ShadowDialog.getShownDialogs().any {
            it is CommonDialog && it.isShowing && it.binding.titleText.text.toString() == updateTitle
        }
        (about.binding as ActivityAboutAppBinding).textView2.performClick()
        idleUntil("update offered") { updateOffered() }
        // At least one request reached APP_UPDATE_JSON, so the offer came from the served version.
        assertTrue(maker.hits(MakerServer.APP_UPDATE_JSON) >= 1)

        maker.serveAppVersion("1.1.9")
        // Forgets the dialogs shown so far, so updateOffered below sees only what the second
        // screen shows.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        (again.binding as ActivityAboutAppBinding).textView2.performClick()
        // With 1.1.9 served, the check ends in the toast whose text is looked up here, and no
        // update dialog appears.
        idleUntil("no update told") { ShadowToast.getTextOfLatestToast() == again.getString(2131886328) }
        assertFalse(updateOffered())
    }
}
