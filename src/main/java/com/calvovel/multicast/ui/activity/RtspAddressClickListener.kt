/*
 * Handles clicks on the RTSP address screen, with the action code picking the behaviour: 0 closes
 * the screen, 1 flips the enable switch, and any other code copies the shown address to the
 * clipboard.
 */
package com.calvovel.multicast.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.audio.source.ConfirmAction
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.tcp.model.enums.OpenStreamState
import com.calvovel.multicast.connectivity.tcp.model.CommonResp
import com.calvovel.multicast.connectivity.tcp.service.Callback
import app.auth.ToastUtil

class RtspAddressClickListener internal constructor(
    val activity: RtspAddressActivity,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // The state is read before the flip, so a switch that was on leads to
                // handleRistUrlDisplay, and one that was off shows the dialog and sends
                // OpenStreamState.None with an empty string to the device.
                val onOff = activity.binding.enableSwitch.isChecked
                activity.binding.enableSwitch.isChecked = !onOff
                if (onOff) {
                    activity.handleRistUrlDisplay()
                } else {
                    val none = OpenStreamState.None
                    activity.lazyDialog.value.show()

                    activity.deviceBundle.value.socketClient
                        .setOpenStreamState(none, "")
                        .call(ConfirmAction(9, activity) as Callback<CommonResp>)
                }
            }
            else -> {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText(
                        "RTSP Address",
                        activity.binding.addressLabel.text.toString(),
                    )
                clipboard.setPrimaryClip(clip)
                ToastUtil.show(0, activity.getString(R.string.rtsp_address_copied_b6))
            }
        }
    }
}
