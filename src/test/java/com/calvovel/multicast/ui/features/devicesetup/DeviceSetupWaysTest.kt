/*
 * Drives the device-setup screens end to end under Robolectric by clicking real views. Each test
 * grants the Bluetooth and location permissions, creates BleCameraStandIn with two networks it can
 * see, and walks from the splash through the device list and the setup-way screen. It then checks
 * what the camera received and that MainActivity lists the camera. The helpers share the lateinit
 * camera and activity fields, and selectTheCamera must run first because it is the only place
 * activity is assigned. Waiting is done by polling: until keeps advancing the main looper and
 * sleeping real time, so the camera's own threads can answer, and fails once its deadline passes.
 */
package com.calvovel.multicast.ui.features.devicesetup

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ble.gatt.DeviceRegistry
import app.devicesetup2.DeviceSetupViewModel
import app.seekbar.util.ListItemSelection
import app.ui.dialog.PrivacyProtocolDialog
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.R
import com.calvovel.multicast.ScreenCheck
import com.calvovel.multicast.SplashActivity
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.ble.setup.WifiItem
import com.calvovel.multicast.databinding.DialogInputDeviceAccessPasswordBinding
import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding
import com.calvovel.multicast.databinding.DialogSelectAccessPointFrequencyBinding
import com.calvovel.multicast.databinding.FragmentConfigureAccessPointBinding
import com.calvovel.multicast.databinding.FragmentDeviceListBinding
import com.calvovel.multicast.databinding.FragmentSelectSetupWayNewBinding
import com.calvovel.multicast.databinding.ItemDeviceSearchListBinding
import com.calvovel.multicast.ui.dialog.InputWifiPasswordDialog
import com.calvovel.multicast.ui.dialog.SelectAccessPointFrequencyDialog
import com.calvovel.multicast.ui.features.devicesetup.dialog.AccessPasswordInputDialog
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import com.calvovel.multicast.databinding.DialogConnectDeviceByWifiBinding
import com.calvovel.multicast.databinding.FragmentConfigureDeviceWifiSuccessBinding
import com.calvovel.multicast.ui.dialog.CustomDialog
import app.devicesetup.NetworkBindingCallback
import android.net.ConnectivityManager
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceListFragment
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment
import com.calvovel.multicast.ui.features.devicesetup.mock.SelectSetupWayNewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers
import standin.BleCameraStandIn
import standin.CameraStandIn
import standin.MakerServer
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * J2 through the setup screens: DeviceSetupActivity's search finds the camera stand-in over
 * Bluetooth LE, the device list hands it to the setup-way screen, and each of the three ways
 * (the camera joins a router, opens its own access point, joins the phone's hotspot) carries a
 * Wi-Fi name and password over the camera's GATT service (BleCameraStandIn) until the camera is on
 * that network and its network side (CameraStandIn) runs. A wrong access password is refused and
 * asked for again. Each starts from the splash and ends with the camera listed on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceSetupWaysTest {
    /**
     * A getter rather than a stored value, so each access asks Robolectric for the application of
     * the test that is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Created in camera() before each test and closed in close() after it.
     */
    private lateinit var camera: BleCameraStandIn
    /**
     * Assigned only in selectTheCamera; screen, chooseWay and theMainScreenListsTheCamera read it,
     * and Kotlin throws UninitializedPropertyAccessException if any of them runs first.
     */
    private lateinit var activity: DeviceSetupActivity

    /**
     * Puts the shadow system into the state the setup's Bluetooth LE search runs against: scan,
     * connect and location permissions granted and location turned on. It then creates the camera
     * with the two networks whose passwords the router and hotspot tests later type and compare.
     */
    @Before
    fun camera() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        // Each sees call returns a BleCameraStandIn, so the calls chain. The order of the networks
        // is not relied on, because the hotspot test finds its row by SSID.
        camera = BleCameraStandIn.create(app).sees("Office", "office-pass").sees("Phone-Hotspot", "hotspot-pass")
    }

    @After
    fun close() {
        camera.close()
        // toList() copies the bundles first, so removing devices does not change the collection
        // being iterated. Clearing DeviceManager and DeviceRegistry keeps one test's camera out of
        // the next test's lists.
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        DeviceRegistry.devices.clear()
    }

    /** Lets the main looper and its clock run along with the stand-in's threads. */
    private fun run(millis: Long) {
        // The deadline is on the wall clock because the camera answers from its own threads, which
        // need real time as well as looper time.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper clock forward 50 ms and runs what falls due, then sleeps
            // 20 ms of real time. For run(300) that is at most about fifteen passes, advancing the
            // looper clock by up to roughly 750 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * done is checked before any waiting, so a condition that is already true returns at once.
     * Between checks the looper runs for 100 ms of real time. The failure message names what was
     * awaited, and the default limit is 30 s of real time.
     */
    private fun until(what: String, seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            run(100)
        }
    }

    /**
     * Takes the last fragment of type F that is also resumed, so a fragment that is paused behind
     * another one, or is still being removed, does not count. reified lets the is-check and the
     * class name work inside the lambda.
     */
    private inline fun <reified F : Fragment> screen(): F {
        var found: F? = null
        until(F::class.java.simpleName) {
            found = activity.supportFragmentManager.fragments.lastOrNull { it is F && it.isResumed } as F?
            found != null
        }
        // Cannot be null here, because until only returns after the lambda has seen found set.
        return found!!
    }

    /**
     * Only the latest dialog Robolectric recorded counts, and only while it is showing. An earlier
     * dialog of the same type, or one already dismissed, does not satisfy the wait.
     */
    private inline fun <reified D : Dialog> dialog(): D {
        until(D::class.java.simpleName) { ShadowDialog.getLatestDialog().let { it is D && it.isShowing } }
        return ShadowDialog.getLatestDialog() as D
    }

    /**
     * From the app's start (a later start with no camera stored: the user accepts the privacy
     * terms) the splash opens the setup screen, which finds the camera; it is ticked in the list
     * and the user goes on.
     */
    private fun selectTheCamera() {
        // Advertising starts before the splash is built, so the camera is already visible when the
        // setup screen begins its search.
        camera.advertise()
        MakerServer.shared() // the app asks the maker's server for firmware
        // commit() writes synchronously, so the splash built on the next line already reads
        // first_time_open_app as false.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("first_time_open_app", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        dialog<PrivacyProtocolDialog>().binding.privacyText.performClick()
        // Robolectric records started activities instead of launching them. The test waits for the
        // recorded intent, takes it, and builds the setup activity from that same intent.
        until("the splash's next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(DeviceSetupActivity::class.java.name, next.component!!.className)
        activity = Robolectric.buildActivity(DeviceSetupActivity::class.java, next).setup().get()
        val list = screen<DeviceListFragment>()
        // The wait matches BleCameraStandIn.DEVICE_ID, so other entries in nearbyDevices do not
        // end it.
        until("the camera in the list") { list.nearbyDevices.any { it.deviceId == BleCameraStandIn.DEVICE_ID } }
        val rows = (list.binding as FragmentDeviceListBinding).discoveryView
        // run(300) gives the RecyclerView time to lay out its rows, and the first laid-out row is
        // then taken as the camera's row.
        run(300)
        val row = rows.getChildViewHolder(rows.getChildAt(0)) as ListItemSelection
        (row.binding as ItemDeviceSearchListBinding).selectCheckBox.performClick()
        ScreenCheck.assertShows((row.binding as ItemDeviceSearchListBinding).selectCheckBox, (list.binding as FragmentDeviceListBinding).sonthings)
        ScreenCheck.png(activity, "setup-1-device-list")
        (list.binding as FragmentDeviceListBinding).sonthings.performClick()
    }

    /**
     * way is called three times: to click the option, to check it is shown, and to name the
     * screenshot after its id. It must therefore return the same view each time. bottomVersionTv
     * is then clicked to go on.
     */
    private fun chooseWay(way: (FragmentSelectSetupWayNewBinding) -> android.view.View) {
        val ways = screen<SelectSetupWayNewFragment>()
        // The setup-way screen must hold exactly one target, the camera that was ticked.
        assertEquals(listOf(BleCameraStandIn.DEVICE_ID), ways.targets.map { it.deviceId })
        val binding = ways.binding as FragmentSelectSetupWayNewBinding
        way(binding).performClick()
        run(300)
        ScreenCheck.assertShows(way(binding), binding.bottomVersionTv)
        // getResourceEntryName gives the view id's resource name, so each way gets its own
        // screenshot file.
        ScreenCheck.png(activity, "setup-2-way-" + activity.resources.getResourceEntryName(way(binding).id))
        binding.bottomVersionTv.performClick()
    }

    /** The password dialog the activity shows for the network the camera is to join. */
    private fun enterWifiPassword(ssid: String, password: String) {
        val input = dialog<InputWifiPasswordDialog>()
        val binding = input.binding as DialogInputWifiPasswordBinding
        // The dialog's title must carry the SSID, which shows that the activity asks for the
        // network the test chose.
        assertEquals(ssid, binding.titleText.text.toString())
        run(300)
        ScreenCheck.assertShows(binding.hintText)
        binding.passwordInput.setText(password)
        ScreenCheck.png(input.window!!.decorView, "setup-wifi-password")
        // Clicking hintText submits the password typed above.
        binding.hintText.performClick()
    }

    /** The camera is then connected and the setup hands over to the main screen, which lists it. */
    private fun theMainScreenListsTheCamera() {
        // The setup activity only requests MainActivity, so the test waits for that request and
        // builds MainActivity itself from the same intent.
        until("the main screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // !! makes a missing bundle fail here with a NullPointerException rather than at a later
        // check.
        assertEquals(CameraDevice.ConnectState.CONNECTED, DeviceManager.getDeviceBundle(BleCameraStandIn.DEVICE_ID)!!.cameraDevice.connectState)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // single() fails if MainActivity holds no VideoSourceFragment or more than one.
        val cameras = main.supportFragmentManager.fragments.filterIsInstance<VideoSourceFragment>().single()
        // A view holder at position 0 shows that the adapter has bound a row before its data is
        // compared.
        until("the camera's row") { cameras.binding.suggestionList.findViewHolderForAdapterPosition(0) != null }
        // The list holds exactly one camera, and it is this one.
        assertEquals(listOf(BleCameraStandIn.DEVICE_ID), cameras.deviceBundles.map { it.cameraDevice.cameraId })
    }

    @Test
    fun cameraJoinsARouter() {
        // The phone is on the office router.
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The shadow WifiManager reports a completed connection to Office, the same SSID the
        // camera can see and the one the password dialog must be titled with.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Office")
        shadowOf(info).setBSSID("02:11:22:33:44:50")
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(info).setFrequency(2437)
        shadowOf(wifi).setConnectionInfo(info)
        selectTheCamera()
        chooseWay { it.showWifiCheckbox }
        val router = screen<ConfigureCmrWifiFragment>()
        run(300)
        // footerText is the control the test clicks to go on to the password dialog.
        ScreenCheck.assertShows(router.binding.footerText)
        ScreenCheck.png(activity, "setup-3-router")
        router.binding.footerText.performClick()
        enterWifiPassword("Office", "office-pass")
        // networkCamera turns non-null once the camera is on the network and its network side
        // runs. Only then are the SSID and password it received compared.
        until("the camera on the router") { camera.networkCamera != null }
        assertEquals("Office", camera.joinedSsid)
        assertEquals("office-pass", camera.joinedPassword)
        theMainScreenListsTheCamera()
    }

    @Test
    fun cameraOpensItsAccessPoint() {
        selectTheCamera()
        chooseWay { it.showBleCheckbox }
        val ap = screen<ConfigureAccessPointFragment>()
        val binding = ap.binding as FragmentConfigureAccessPointBinding
        // passwordEdittext carries the access point's name and passwordText its password, as the
        // apSsid and apPassword checks below show.
        binding.passwordEdittext.setText("MC2-Studio")
        binding.passwordText.setText("studio-pass")
        run(300)
        ScreenCheck.assertShows(binding.passwordButton.binding.customSettingPreferenceTitle, binding.footerText)
        ScreenCheck.png(activity, "setup-3-access-point")
        // The band dialog: one band checked at a time, and the form shows the one chosen.
        val band = (ap.frequencyDialog.value as SelectAccessPointFrequencyDialog).binding as DialogSelectAccessPointFrequencyBinding
        // The band dialog's binding is taken from the fragment's lazy frequencyDialog, so it is
        // the same instance that passwordButton opens.
        binding.passwordButton.performClick()
        run(300)
        ScreenCheck.assertShows(band.radioButtonOne, band.radioButtonTwo)
        ScreenCheck.png(band.root.rootView, "setup-3-access-point-band")
        band.radioButtonOne.performClick()
        // The form's value shows the label of the band just checked.
        assertEquals("2.4Ghz", binding.passwordButton.value)
        // Reopening the dialog and choosing the second band must uncheck the first and change the
        // label. The band picked last is the one the camera should receive.
        binding.passwordButton.performClick()
        band.radioButtonTwo.performClick()
        assertFalse(band.radioButtonOne.isChecked)
        assertEquals("5Ghz", binding.passwordButton.value)
        binding.footerText.performClick()
        val done = screen<ConfigureDeviceNetworkSuccessFragment>()
        run(300)
        ScreenCheck.assertShows((done.binding as FragmentConfigureDeviceWifiSuccessBinding).deviceName)
        ScreenCheck.png(activity, "setup-4-access-point-done")
        assertEquals("MC2-Studio", camera.apSsid)
        assertEquals("studio-pass", camera.apPassword)
        assertEquals(2, camera.apBand)
        // Opening its access point also starts the camera's network side.
        assertNotNull(camera.networkCamera)
        // The camera's address on its access point, as the phone will connect to it.
        val device = (done.targetDevice as Lazy<*>).value as Mc2Device
        assertEquals(2, device.networkState.networkType)
        assertEquals(CameraStandIn.HOST, device.networkState.networkIp)
        // The phone joins the camera's access point: Android brings the requested network up, the
        // whole process is bound to it and the camera connects.
        (done.binding as FragmentConfigureDeviceWifiSuccessBinding).deviceName.performClick()
        // The connect dialog is the success fragment's lazy customDialog, so its binding belongs
        // to the dialog the click just showed.
        val connect = (done.customDialog.value as CustomDialog<*>).binding as DialogConnectDeviceByWifiBinding
        run(300)
        ScreenCheck.assertShows(connect.secondText)
        ScreenCheck.png(connect.root.rootView, "setup-4-connect-dialog")
        connect.secondText.performClick()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The app registers a NetworkBindingCallback with ConnectivityManager, and under
        // Robolectric no network ever answers it. The test therefore waits for the registration
        // and calls onAvailable itself.
        until("the request for the camera's network") { connectivity.networkCallbacks.any { it is NetworkBindingCallback } }
        val network = ShadowNetwork.newInstance(7)
        // Every registered NetworkBindingCallback is handed the same network, so the check does
        // not depend on how many were registered.
        connectivity.networkCallbacks.filterIsInstance<NetworkBindingCallback>().forEach { it.onAvailable(network) }
        theMainScreenListsTheCamera()
        // The callback must have bound the whole process to exactly the network that was handed
        // in.
        assertEquals(network, (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).boundNetworkForProcess)
    }

    @Test
    fun cameraJoinsThePhoneHotspot() {
        // The phone's hotspot is on (WifiManager.isWifiApEnabled asks the Wi-Fi service).
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // WifiManager asks the object in its mService field, of the interface IWifiManager. The
        // test swaps that field for a dynamic proxy that reports the access point as enabled.
        val service = Class.forName("android.net.wifi.IWifiManager")
        ReflectionHelpers.setField(wifi, "mService", Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, _ ->
            when {
                method.name == "getWifiApEnabledState" -> WifiManager::class.java.getField("WIFI_AP_STATE_ENABLED").getInt(null)
                // Every other call gets a zero or false of its primitive return type, because a
                // proxy that returns null for a primitive makes the call throw a
                // NullPointerException. Calls returning objects get null.
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                method.returnType == java.lang.Long.TYPE -> 0L
                else -> null
            }
        })
        selectTheCamera()
        chooseWay { it.showOnlineCb }
        val hotspot = screen<ConfigureDeviceApWifiFragment>()
        // The list of networks the camera sees fills asynchronously, so the test waits for the
        // hotspot entry by name.
        until("the networks the camera sees") { hotspot.items.any { (it as WifiItem).ssid == "Phone-Hotspot" } }
        val rows = hotspot.binding.recyclerView
        run(300)
        // The row is found by SSID rather than by position, so the order of the camera's list does
        // not matter.
        val index = hotspot.items.indexOfFirst { (it as WifiItem).ssid == "Phone-Hotspot" }
        ScreenCheck.assertShows(rows.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.status))
        ScreenCheck.png(activity, "setup-3-phone-hotspot")
        // Clicking the row leads to the password dialog that enterWifiPassword waits for.
        rows.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        enterWifiPassword("Phone-Hotspot", "hotspot-pass")
        until("the camera on the hotspot") { camera.networkCamera != null }
        assertEquals("Phone-Hotspot", camera.joinedSsid)
        assertEquals("hotspot-pass", camera.joinedPassword)
        theMainScreenListsTheCamera()
    }

    @Test
    fun backFromTheSetupWaysShowsTheCameraList() {
        selectTheCamera()
        val ways = screen<SelectSetupWayNewFragment>()
        val toolbar = (ways.binding as FragmentSelectSetupWayNewBinding).materialToolbarView
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>().single().performClick()
        run(300)
        // Going back removes the setup-way fragment and leaves the device list as the top
        // fragment.
        assertFalse(ways.isAdded)
        assertTrue(activity.supportFragmentManager.fragments.last() is DeviceListFragment)
    }

    @Test
    fun wrongAccessPasswordIsRefused() {
        // With an access password set, the camera asks for it after selection, so a password
        // dialog appears before the setup-way screen.
        camera.accessPassword = "2468"
        selectTheCamera()
        var ask = dialog<AccessPasswordInputDialog>()
        run(300)
        ScreenCheck.assertShows((ask.binding as DialogInputDeviceAccessPasswordBinding).secondText)
        ScreenCheck.png(ask.window!!.decorView, "setup-access-password")
        (ask.binding as DialogInputDeviceAccessPasswordBinding).passwordInput.setText("1357")
        (ask.binding as DialogInputDeviceAccessPasswordBinding).secondText.performClick()
        // A new dialog must come back: !== compares identity, so the first dialog still being
        // latest does not count.
        until("the password asked again") { ShadowDialog.getLatestDialog() !== ask && ShadowDialog.getLatestDialog() is AccessPasswordInputDialog }
        // The camera recorded exactly one attempt, the wrong password.
        assertEquals(listOf("1357"), camera.triedPasswords)
        ask = ShadowDialog.getLatestDialog() as AccessPasswordInputDialog
        (ask.binding as DialogInputDeviceAccessPasswordBinding).passwordInput.setText("2468")
        (ask.binding as DialogInputDeviceAccessPasswordBinding).secondText.performClick()
        // Reaching the setup-way screen shows that the second password was accepted.
        screen<SelectSetupWayNewFragment>()
        assertEquals("2468", camera.triedPasswords.last())
        // The repository holds exactly one device, and it is marked finished.
        assertTrue((activity.viewModel.value as DeviceSetupViewModel).bleConnectRepository.devices.single().finished)
    }
}
