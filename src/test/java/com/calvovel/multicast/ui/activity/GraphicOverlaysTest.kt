package com.calvovel.multicast.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.audio.source.ConfirmAction
import app.graphic.GraphicBgSetCallback
import app.graphic.GraphicSourceLambda
import app.jni.JniHolder
import app.seekbar.util.GraphicView
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.R
import com.calvovel.multicast.ScreenCheck
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.custom.CustomTitleBar
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.MakerServer
import storage.GraphicStore
import java.util.concurrent.TimeUnit

/**
 * J11: from the main screen a text and a picture overlay are added, edited and removed; the main
 * screen shows the selected ones and hands them to the native renderer; at most five are listed and shown.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class GraphicOverlaysTest {
    private lateinit var mainScreen: ActivityController<MainActivity>
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Runs the looper; as on Android, screens that finished are destroyed, and the main screen,
     * stopped while others cover it, comes back when they are gone.
     */
    private fun idle(seconds: Long = 3) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        screens.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); screens.remove(it) }
        if (screens.isEmpty() && !mainScreen.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            mainScreen.restart().resume()
            ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        }
    }

    /** The main screen listens on the process-wide EventBus until it is destroyed. */
    @After
    fun closeMainScreen() {
        if (::mainScreen.isInitialized) mainScreen.close()
    }

    /** Intents between activities travel parcelled, so the screens share no objects. */
    private fun parcelled(intent: Intent): Intent = Parcel.obtain().run {
        intent.writeToParcel(this, 0)
        setDataPosition(0)
        Intent.CREATOR.createFromParcel(this).also { recycle() }
    }

    private fun <T : Activity> launch(type: Class<T>, intent: Intent): T {
        if (screens.isEmpty()) mainScreen.pause().stop()
        return Robolectric.buildActivity(type, parcelled(intent)).setup().also { screens.add(it) }.get()
    }

    private inline fun <reified T : Fragment> FragmentActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** The graphics page's add button, then the add screen's row, opens an editor. */
    private fun <T : FragmentActivity> openEditor(main: MainActivity, graphics: GraphicSourceFragment, row: Int, type: Class<T>): T {
        GraphicSourceLambda(graphics, 0).invoke()
        val add = launch(AddGraphicsActivity::class.java, shadowOf(main).nextStartedActivity)
        add.findViewById<View>(row).performClick()
        return launch(type, shadowOf(add).nextStartedActivity).also { idle() }
    }

    private fun select(graphics: GraphicSourceFragment, item: GraphicItem) {
        graphics.lastUpdateTime = 0
        val position = graphics.graphicList.indexOf(item)
        graphics.binding.sourceList.scrollToPosition(position)
        idle()
        graphics.binding.sourceList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Opens a listed overlay's editor, makes the change, presses done and hands the result to the page. */
    private fun <T : FragmentActivity> edit(main: MainActivity, graphics: GraphicSourceFragment, item: GraphicItem, type: Class<T>, change: (T) -> CustomTitleBar): GraphicItem {
        GraphicSourceFragment.openEditor(graphics, graphics.graphicList.indexOfFirst { it.uuid == item.uuid })
        val editor = launch(type, shadowOf(main).nextStartedActivity)
        idle()
        val titleBar = change(editor)
        idle()
        titleBar.listener!!.onDoneClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(editor).resultCode, parcelled(shadowOf(editor).resultIntent))
        idle()
        // The page, the store and the main screen all hold the edited item.
        val edited = GraphicStore.loadAll().first { it.uuid == item.uuid }
        assertEquals(edited, graphics.graphicList.first { it.uuid == item.uuid })
        assertEquals(edited, main.binding.frameContainer.findViewWithTag<GraphicView>(item.uuid).graphicItem)
        return edited
    }

    /** Deletes a listed overlay: it is gone from the page, the store and the main screen. */
    private fun remove(main: MainActivity, graphics: GraphicSourceFragment, item: GraphicItem) {
        GraphicSourceFragment.showDeleteDialog(graphics, graphics.graphicList.indexOfFirst { it.uuid == item.uuid })
        idle()
        ScreenCheck.assertShows(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        assertFalse(graphics.graphicList.any { it.uuid == item.uuid })
        assertFalse(GraphicStore.loadAll().any { it.uuid == item.uuid })
        assertEquals(null, main.binding.frameContainer.findViewWithTag<GraphicView>(item.uuid))
    }

    private fun mainWithGraphicsPage(): Pair<MainActivity, GraphicSourceFragment> {
        MakerServer.shared() // the main screen asks the maker's server for firmware
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_graphics
        idle()
        return main to main.page<GraphicSourceFragment>()
    }

    @Test
    fun overlaysAreAddedEditedShownAndRemoved() {
        // Three overlays already shown; the page lists at most five.
        repeat(3) { GraphicStore.persist(GraphicItem().apply { type = 1; text = "shown $it"; selected = true }) }
        val (main, graphics) = mainWithGraphicsPage()

        // A text overlay: its text, bold, red, bottom right.
        val text = openEditor(main, graphics, R.id.sixth_preference, TextGraphicsActivity::class.java)
        text.binding.textInput.setText("Live now")
        ScreenCheck.png(text, "graphics-text")
        text.getFontSetFragment().selectTab(0, 1)
        ConfirmAction(15, text.getFontSetFragment()).invoke("#FFFF0000")
        text.page<GraphicPositionSetFragment>().binding.positionSelector.onPositionChangedListener.invoke(8)
        idle()
        text.binding.titleBar.listener!!.onDoneClick()
        idle()
        val textItem = graphics.graphicList[0]
        assertEquals(listOf("Live now", 1, "#FFFF0000", 8), listOf(textItem.text, textItem.fontStyle, textItem.fontColor, textItem.position))
        assertEquals(textItem.uuid, GraphicStore.loadAll()[0].uuid)

        // A picture overlay: the picture picked on its background page.
        val picture = openEditor(main, graphics, R.id.fourth_preference, SmallPicGraphicsActivity::class.java)
        val background = picture.page<GraphicBgSetFragment>()
        ScreenCheck.assertShows(background.binding.titleText)
        ScreenCheck.png(picture, "graphics-picture")
        background.binding.titleText.performClick()
        GraphicBgSetCallback(background).onPictureSelected(Uri.parse("file:///sdcard/logo.png"))
        idle()
        picture.binding.titleBar.listener!!.onDoneClick()
        idle()
        val pictureItem = graphics.graphicList[0]
        assertEquals(listOf(2, 1, "file:///sdcard/logo.png"), listOf(pictureItem.type, pictureItem.bgMode, pictureItem.imgUri.toString()))

        // Five listed: the add button opens nothing more.
        GraphicSourceLambda(graphics, 0).invoke()
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // Shown on the main screen and, with the phone turned sideways, sent to the renderer.
        RuntimeEnvironment.setQualifiers("+land")
        mainScreen.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
        select(graphics, textItem)
        select(graphics, pictureItem)
        assertTrue(pictureItem.selected)
        assertTrue(main.binding.frameContainer.findViewWithTag<GraphicView>(textItem.uuid) != null)
        assertTrue(main.binding.frameContainer.findViewWithTag<GraphicView>(pictureItem.uuid) != null)
        assertTrue(JniHolder.jni.hasFilter())

        // Edited: the text italic, green, top left; the picture top right.
        val editedText = edit(main, graphics, textItem, TextGraphicsActivity::class.java) {
            it.getFontSetFragment().selectTab(1, 2)
            ConfirmAction(15, it.getFontSetFragment()).invoke("#FF00FF00")
            it.page<GraphicPositionSetFragment>().binding.positionSelector.onPositionChangedListener.invoke(0)
            it.binding.titleBar
        }
        assertEquals(listOf(2, "#FF00FF00", 0), listOf(editedText.fontStyle, editedText.fontColor, editedText.position))
        val editedPicture = edit(main, graphics, pictureItem, SmallPicGraphicsActivity::class.java) {
            it.page<GraphicPositionSetFragment>().binding.positionSelector.onPositionChangedListener.invoke(2)
            it.binding.titleBar
        }
        assertEquals(2, editedPicture.position)

        // Removed.
        remove(main, graphics, textItem)
        remove(main, graphics, pictureItem)
    }

    @Test
    fun aSixthOverlayIsNotShown() {
        // Five of six saved overlays are shown: selecting the sixth is refused.
        val hidden = GraphicItem().apply { type = 1; text = "hidden" }
        GraphicStore.persist(hidden)
        repeat(5) { GraphicStore.persist(GraphicItem().apply { type = 1; text = "shown $it"; selected = true }) }
        val (main, graphics) = mainWithGraphicsPage()
        val item = graphics.graphicList.first { it.uuid == hidden.uuid }
        select(graphics, item)
        assertFalse(item.selected)
        assertEquals(null, main.binding.frameContainer.findViewWithTag<GraphicView>(hidden.uuid))
    }

    @Test
    fun aRemovedOverlayLeavesNoFilter() {
        // The native stand-in lives as long as this JVM: the other cases' filters go first.
        (1..10).forEach { JniHolder.jni.deleteFilter(it) }
        GraphicStore.persist(GraphicItem().apply { type = 1; text = "only" })
        val (main, graphics) = mainWithGraphicsPage()
        RuntimeEnvironment.setQualifiers("+land")
        mainScreen.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
        val item = graphics.graphicList[0]
        select(graphics, item)
        assertTrue(JniHolder.jni.hasFilter())
        remove(main, graphics, item)
        assertFalse(JniHolder.jni.hasFilter())
    }

    @Test
    fun everyAddRowOpensItsScreen() {
        // Full screen, template, small picture, picture-in-picture, stream (RTMP and NDI), text.
        val opened = mutableListOf<String>()
        fun open(from: Activity, row: Int): Activity {
            ScreenCheck.assertShows(from.findViewById<View>(row).findViewById(R.id.title_text_5))
            from.findViewById<View>(row).performClick()
            val intent = shadowOf(from).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get().also {
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                assertFalse(it.isFinishing)
                opened.add(type.simpleName)
            }
        }
        val add = Robolectric.buildActivity(AddGraphicsActivity::class.java).setup().get()
        listOf(R.id.first_preference, R.id.second_preference, R.id.fourth_preference, R.id.fifth_preference, R.id.sixth_preference).forEach { open(add, it) }
        val stream = open(add, R.id.third_preference)
        listOf(R.id.first_preference_2, R.id.second_preference_2).forEach { open(stream, it) }
        assertEquals(8, opened.toSet().size)
    }
}
