package main

import androidx.lifecycle.ViewModel
import com.calvovel.multicast.ui.jni.DeviceBundle
import kotlinx.coroutines.channels.Channel

/**
 * Events for the main screen: each camera sent on [events] is shown full screen (the orientation
 * toggles to landscape for it, or back to portrait).
 */
class MainEventViewModel : ViewModel() {
    val events = Channel<DeviceBundle?>(Channel.UNLIMITED)
}
