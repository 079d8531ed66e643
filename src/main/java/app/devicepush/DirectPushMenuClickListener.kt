package app.devicepush

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calvovel.multicast.ui.activity.DeviceBundleFlowBlock
import com.calvovel.multicast.ui.features.devicepush.DevicePushActivity
import com.calvovel.multicast.ui.jni.SourcesManager
import com.calvovel.multicast.ui.popup.CameraMenuPopupWindow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The checked entry of a camera row's menu: it is checked while the camera pushes to a platform by
 * itself. Unchecked, a tap opens the platform list for the camera ([DevicePushActivity], for a
 * result under its [REQUEST_CODE][DevicePushActivity.REQUEST_CODE]); checked, a tap stops the
 * camera's push.
 */
class DirectPushMenuClickListener(private val popup: CameraMenuPopupWindow) : View.OnClickListener {

    override fun onClick(view: View) {
        val bundle = popup.deviceBundle ?: return
        popup.dismiss()
        val host = popup.hostContext
        if (SourcesManager.isCameraLiving(bundle)) {
            (host as LifecycleOwner).lifecycleScope.launch { flow(DeviceBundleFlowBlock(bundle, null)).collect() }
        } else {
            (host as Activity).startActivityForResult(
                Intent(host, DevicePushActivity::class.java).putExtra("deviceBundle", bundle),
                DevicePushActivity.REQUEST_CODE,
            )
        }
    }
}
