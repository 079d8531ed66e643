package com.calvovel.multicast.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.tcp.model.enums.MicType
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.google.android.material.appbar.MaterialToolbar

/**
 * Picks the audio track (microphone input) of the camera passed as "deviceBundle": its built-in,
 * wireless or wired microphone, the current one checked. A wireless microphone is added by
 * pairing it (SetupWirelessMicrophoneActivity); the choice goes back as "micType".
 */
class AudioTrackSelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_track_select)
        val deviceBundle = intent.getParcelableExtra<DeviceBundle>("deviceBundle")
        requireViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val tracks = MicType.entries
        val list = requireViewById<ListView>(R.id.track_list)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, tracks.map { it.name })
        val current = deviceBundle?.cameraDevice?.deviceState?.micType ?: MicType.Builtin
        list.setItemChecked(tracks.indexOf(current), true)
        list.setOnItemClickListener { _, _, position, _ ->
            val track = tracks[position]
            if (track == MicType.Wireless && deviceBundle != null) {
                startActivity(
                    Intent(this, SetupWirelessMicrophoneActivity::class.java).putExtra("deviceBundle", deviceBundle)
                )
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("micType", track.value))
            finish()
        }
    }

    companion object {
        /** Opens the track choice for [deviceBundle]; the result comes back under [requestCode]. */
        @JvmStatic
        fun switchTo(activity: Activity, requestCode: Int, deviceBundle: DeviceBundle) {
            activity.startActivityForResult(
                Intent(activity, AudioTrackSelectActivity::class.java).putExtra("deviceBundle", deviceBundle),
                requestCode,
            )
        }
    }
}
