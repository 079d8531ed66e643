/*
 * Shows the animated splash image, then picks the first real screen and closes itself. When the
 * image's animation listener fires, a VideoLibraryTask is posted on the main-thread handler, timed
 * against the moment the activity was constructed. navigateNext opens MainActivity on the first
 * launch, or when devices are already stored. It opens DeviceSetupActivity only when no devices
 * are stored and location and Bluetooth are already usable. Pressing back is swallowed while the
 * splash is up.
 */
package com.calvovel.multicast

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.KeyEvent
import image.animated.AnimatedGifDrawable
import animation.AnimationListener
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivitySplashBinding
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity
import app.ble.gatt.DeviceRegistry
import app.videolibrary.ui.VideoLibraryTask
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import androidx.core.location.LocationManagerCompat
import androidx.core.content.ContextCompat

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Captured when the activity object is built, before initView runs.
     */
    private val startTime = System.currentTimeMillis()

    private val delayMillis = 200

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView() {
        val gifDrawable = AnimatedGifDrawable(
            ResourceStreamLoader(
                this,
                R.drawable.splash_gif,
            ),
        ).apply {
            listeners.add(AnimationListener {
                // The delay is measured from construction, not from the moment the listener fires.
                // If the animation fires 1500 ms after construction, the delay is 0 + 200 - 1500 =
                // -1300. Android then runs the task as soon as possible, so the 200 ms only
                // matters for very short animations.
                handler.postDelayed(VideoLibraryTask(2, this@SplashActivity), startTime + delayMillis - System.currentTimeMillis())
            })
        }
        binding.logoImage.setImageDrawable(gifDrawable)
    }

    fun navigateNext() {
        val allSelectedDevices = DeviceRegistry.loadStoredDevices(this)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The key defaults to true, so a missing preference counts as a first launch.
        val firstTimeOpenTheApp = sharedPreferences.getBoolean("first_time_open_app", true)

        if (firstTimeOpenTheApp) {
            // On the first launch the flag is cleared and control falls through to MainActivity,
            // whatever the stored devices and permissions are.
            sharedPreferences.edit().putBoolean("first_time_open_app", false).apply()
        } else if (allSelectedDevices.isEmpty()) {
            val locationPermissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            val isAllLocationPermGranted = locationPermissions.all {
                ContextCompat.checkSelfPermission(
                    this, it
                ) == PackageManager.PERMISSION_GRANTED
            }

            // Short-circuits left to right, so the Bluetooth check runs only when location
            // permissions are granted and location is on where required.
            val allPermissionsGranted = isAllLocationPermGranted && isLocationEnableIfRequired() && isBLEEnabledAndPermissionsGranted()

            if (allPermissionsGranted) {
                startActivity(Intent(this, DeviceSetupActivity::class.java))
                // Finishing keeps the splash out of the back stack; the return stops the
                // MainActivity launch below.
                finish()
                return
            }
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    @SuppressLint("MissingPermission")
    private fun isLocationEnableIfRequired(): Boolean {
        // Below Android 10 the location service state is not checked and this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!LocationManagerCompat.isLocationEnabled(locationManager)) return false
        }
        return true
    }

    private fun isBLEEnabledAndPermissionsGranted(): Boolean {
        // On Android 12 and later all four permissions must be granted. Older versions check only
        // BLUETOOTH.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH
            )
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }

        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter

        // A missing adapter (no Bluetooth hardware) yields null and so counts as not enabled.
        return bluetoothAdapter?.isEnabled == true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }
}
