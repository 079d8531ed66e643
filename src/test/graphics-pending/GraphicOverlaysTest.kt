package com.calvovel.multicast.ui.activity

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.audio.source.ConfirmAction
import app.graphic.GraphicBgSetCallback
import app.graphic.GraphicSourceLambda
import app.jni.JniHolder
import app.seekbar.util.GraphicView
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.R
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import storage.GraphicStore
import java.util.concurrent.TimeUnit

/**
 * J11: from the main screen a text and a picture overlay are added, edited and removed; the main
 * screen shows the selected ones and hands them to the native renderer; at most five are shown.
 */
@RunWith(RobolectricTestRunner::class)
class GraphicOverlaysTest {
    private fun idle(seconds: Long = 3) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    private inline fun <reified T : Fragment> FragmentActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** The graphics page's add button, then the add screen's row, opens an editor. */
    private fun <T : FragmentActivity> openEditor(main: MainActivity, graphics: GraphicSourceFragment, row: Int, type: Class<T>): T {
        GraphicSourceLambda(graphics, 0).invoke()
        val add = Robolectric.buildActivity(AddGraphicsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        add.findViewById<View>(row).performClick()
        return Robolectric.buildActivity(type, shadowOf(add).nextStartedActivity).setup().get().also { idle() }
    }

    private fun select(graphics: GraphicSourceFragment, item: GraphicItem) {
        graphics.lastUpdateTime = 0
        graphics.binding.sourceList.findViewHolderForAdapterPosition(graphics.graphicList.indexOf(item))!!.itemView.performClick()
        idle()
    }

    @Test
    fun overlaysAreAddedEditedShownAndRemoved() {
        // Four overlays already shown, so one more reaches the limit of five.
        repeat(4) { GraphicStore.persist(GraphicItem().apply { type = 1; text = "shown $it"; selected = true }) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_graphics
        idle()
        val graphics = main.page<GraphicSourceFragment>()

        // A text overlay: its text, bold, red, bottom right.
        val text = openEditor(main, graphics, R.id.sixth_preference, TextGraphicsActivity::class.java)
        text.binding.textInput.setText("Live now")
        text.getFontSetFragment().selectTab(0, 1)
        ConfirmAction(15, text.getFontSetFragment()).invoke("#FFFF0000")
        text.page<GraphicPositionSetFragment>().binding.positionSelector.onPositionChangedListener.invoke(8)
        text.binding.titleBar.listener!!.onDoneClick()
        idle()
        val textItem = graphics.graphicList[0]
        assertEquals(listOf("Live now", 1, "#FFFF0000", 8), listOf(textItem.text, textItem.fontStyle, textItem.fontColor, textItem.position))
        assertEquals(textItem.uuid, GraphicStore.loadAll()[0].uuid)

        // A picture overlay: the picture picked on its background page.
        val picture = openEditor(main, graphics, R.id.fourth_preference, SmallPicGraphicsActivity::class.java)
        val background = picture.page<GraphicBgSetFragment>()
        background.binding.titleText.performClick()
        GraphicBgSetCallback(background).onPictureSelected(Uri.parse("file:///sdcard/logo.png"))
        picture.binding.titleBar.listener!!.onDoneClick()
        idle()
        val pictureItem = graphics.graphicList[0]
        assertEquals(listOf(2, 1, "file:///sdcard/logo.png"), listOf(pictureItem.type, pictureItem.bgMode, pictureItem.imgUri.toString()))

        // Shown on the main screen and sent to the renderer; a sixth one is refused.
        select(graphics, textItem)
        assertTrue(main.binding.frameContainer.findViewWithTag<GraphicView>(textItem.uuid) != null)
        assertTrue(JniHolder.jni.hasFilter())
        select(graphics, pictureItem)
        assertFalse(pictureItem.selected)
        assertEquals(null, main.binding.frameContainer.findViewWithTag<GraphicView>(pictureItem.uuid))

        // Edited: italic, another colour and place; the page and the store take the new item.
        GraphicSourceFragment.openEditor(graphics, graphics.graphicList.indexOf(textItem))
        val edit = Robolectric.buildActivity(TextGraphicsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        edit.getFontSetFragment().selectTab(1, 2)
        ConfirmAction(15, edit.getFontSetFragment()).invoke("#FF00FF00")
        edit.page<GraphicPositionSetFragment>().binding.positionSelector.onPositionChangedListener.invoke(0)
        edit.binding.titleBar.listener!!.onDoneClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, 103, shadowOf(edit).resultIntent)
        idle()
        val edited = GraphicStore.loadAll().first { it.uuid == textItem.uuid }
        assertEquals(listOf(2, "#FF00FF00", 0), listOf(edited.fontStyle, edited.fontColor, edited.position))

        // Removed: gone from the page, the store and the main screen.
        GraphicSourceFragment.showDeleteDialog(graphics, graphics.graphicList.indexOfFirst { it.uuid == textItem.uuid })
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        assertFalse(GraphicStore.loadAll().any { it.uuid == textItem.uuid })
        assertEquals(null, main.binding.frameContainer.findViewWithTag<GraphicView>(textItem.uuid))
    }
}
