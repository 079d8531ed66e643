/*
 * Packs a target, an int code and a payload into one Runnable so that a posted action can later do
 * one of several things, picked by its kind. It can deliver a result or an intent-sender failure
 * to an ActivityResultRegistry, refresh an adapter row, place a camera menu popup, pass a result
 * to an asset reader's listener, or show a toast. run() casts the stored objects to the types its
 * branch expects, so a mismatched pairing throws ClassCastException.
 */
package app.util

import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentSender
import android.graphics.Rect
import android.util.Size
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.audio.source.QualityProfile
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity
import com.calvovel.multicast.ui.popup.CameraMenuPopupWindow
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runnable whose [kind] selects one of several posted actions. Both constructors fill the
 * same fields and only differ in the order of their arguments.
 */
class DispatchRunnable : Runnable {
    /**
     * Chooses the branch in run; any value other than 0, 1, 2, 4, 5 and 6, including 3, takes the
     * custom-view toast branch.
     */
    private val kind: Int

    /**
     * The object the action works on: a registry, activity, popup, reader or Application.
     */
    private val target: Any?

    private val code: Int

    /**
     * The argument of the action; code is paired with it as a request code, item position,
     * animation style or toast duration.
     */
    private val payload: Any?

    constructor(handler: Any?, id: Int, target: Any?, kind: Int) {
        this.kind = kind
        this.target = handler
        this.code = id
        this.payload = target
    }

    constructor(handler: ContextWrapper, content: Any?, duration: Int, kind: Int) {
        this.kind = kind
        this.target = handler
        this.payload = content
        this.code = duration
    }

    override fun run() {
        when (kind) {
            0 -> {
                val handler = target as ActivityResultRegistry
                // A non-null value must be Serializable or this cast throws.
                val result = (payload as ActivityResultContract.SynchronousResult<*>).value as Serializable?
                handler.dispatchResult(code, result)
                return
            }
            1 -> {
                val handler = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // Result code 0 is RESULT_CANCELED, and the exception rides in the intent under
                // the extra key defined by the StartIntentSenderForResult contract.
                handler.dispatchResult(
                    code, 0, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, exception)
                )
            }

            2 -> {
                val activity = target as LanviVexActivity
                activity.bundleAdapter.setProfile(payload as QualityProfile)
                // Here code is the adapter position of the changed row.
                activity.bundleAdapter.notifyItemChanged(code)
            }

            4 -> {
                val parent = CameraMenuPopupWindow.DEFAULT_OFFSET
                val handler = target as CameraMenuPopupWindow
                // showAsDropDown does nothing while the popup is already showing, so it is
                // dismissed first; the new animation style applies from the next show.
                handler.dismiss()
                handler.setAnimationStyle(code)
                val contentView = handler.binding.rootView
                val viewTools = Size(contentView.measuredWidth, contentView.measuredHeight)
                val anchor = payload as View
                val measuredWidth = anchor.measuredWidth
                val measuredHeight = anchor.measuredHeight
                val array = IntArray(2)
                anchor.getLocationOnScreen(array)
                val locationX = array[0]
                val locationY = array[1]
                val rect = Rect(locationX, locationY, locationX + measuredWidth, locationY + measuredHeight)
                // Show above the anchor when the menu would run past the bottom of the screen.
                val seconds = rect.bottom + viewTools.height > CameraMenuPopupWindow.getScreenSize(handler.hostContext).height
                val center = CameraMenuPopupWindow.dpToPx(handler.hostContext, -8f)
                val leftMargin = CameraMenuPopupWindow.dpToPx(handler.hostContext, -8f)
                val marginBottom = CameraMenuPopupWindow.dpToPx(handler.hostContext, 8f)
                // The x offset puts the menu's right edge 16 dp left of the anchor's right edge.
                // The y offset overlaps the anchor's bottom by 8 dp, or, when flipped, places the
                // menu's bottom 8 dp below the anchor's top. At 2 px per dp, a 100x40 anchor and a
                // 300x200 menu give x = -32 + 100 - 300 = -232 and a flipped y of 16 - 40 - 200 =
                // -224.
                handler.showAsDropDown(
                    anchor, center + leftMargin + (rect.width() - viewTools.width),
                    if (seconds) marginBottom + (-rect.height() - viewTools.height) else leftMargin
                )
                return
            }
            5 -> {
                val reader = target as app.asset.loader.AssetFileReader
                val listener = reader.result_c
                // The !! throws NullPointerException when the reader has no listener.
                listener!!.onResult(code, payload as Serializable?)
            }
            6 -> Toast.makeText(target as Application, payload as String, code)
                .show()

            else -> {
                val toast = Toast.makeText(target as Application, "", code)
                val textView = payload as TextView
                // The payload view replaces the toast's own text view, so the empty text is never
                // shown.
                toast.view = textView
                toast.show()
            }
        }
    }
}
