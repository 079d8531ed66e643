package com.calvovel.multicast

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue
import java.io.File

/** What a user needs of a screen: each control measures above zero and shows a word or a picture; a PNG of it. */
object ScreenCheck {

    fun assertShows(vararg views: View) = views.forEach { view ->
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        assertTrue("$name measures 0", view.width > 0 && view.height > 0)
        val shows = when (view) {
            is TextView -> view.text.isNotBlank() || view.compoundDrawables.any { it != null }
            is ImageView -> view.drawable != null || view.background != null
            else -> view.background != null || view.foreground != null
        }
        assertTrue("$name shows no word or picture", shows)
    }

    /** Leaves target/screen-<name>.png, a picture of the window as drawn. */
    fun png(activity: Activity, name: String): File = png(activity.window.decorView, name)

    fun png(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val testClasses = File(ScreenCheck::class.java.classLoader!!.getResource("robolectric.properties").toURI()).parentFile
        val file = File(testClasses.parentFile, "screen-$name.png")
        file.outputStream().use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        return file
    }
}
