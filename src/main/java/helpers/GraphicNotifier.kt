package helpers

import android.content.Context
import android.os.Parcelable
import app.auth.EventBus

/** Tells the open screens about an overlay change over the app's EventBus. */
object GraphicNotifier {
    @JvmField
    val TAG: String = EventBus.TAG

    @JvmStatic
    fun notifyChange(context: Context, eventId: Int, item: Parcelable) {
        EventBus.sendParcelableEvent(context, eventId, item)
    }
}
