package com.calvovel.multicast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SplashActivity's rule: the first launch goes to the main screen; a later launch with no stored
 * camera, every permission granted, location and Bluetooth on goes to the device setup; any other
 * later launch goes to the main screen. Skipped while SplashActivity is out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String MAIN = "com.calvovel.multicast.MainActivity";
    private static final String DEVICE_SETUP = "com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity";
    private Application app;
    private SharedPreferences prefs;

    @BeforeClass
    public static void needsTheAppInTheBuild() {
        AppStartTest.needsTheAppInTheBuild();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    private String nextScreen() throws Exception {
        return AppStartTest.runUntilNextActivity(AppStartTest.launch(AppStartTest.SPLASH, null))
                .getComponent().getClassName();
    }

    private BluetoothAdapter bluetooth() {
        return ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    private void laterLaunchWithEverythingOn() {
        prefs.edit().putBoolean("first_time_open_app", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(bluetooth()).setEnabled(true);
    }

    @Test
    public void firstLaunchGoesToTheMainScreenAndClearsTheFlag() throws Exception {
        assertEquals(MAIN, nextScreen());
        assertFalse(prefs.getBoolean("first_time_open_app", true));
    }

    @Test
    public void laterLaunchWithoutCamerasAndAllOnGoesToDeviceSetup() throws Exception {
        laterLaunchWithEverythingOn();
        assertEquals(DEVICE_SETUP, nextScreen());
    }

    @Test
    public void laterLaunchWithBluetoothOffGoesToTheMainScreen() throws Exception {
        laterLaunchWithEverythingOn();
        shadowOf(bluetooth()).setEnabled(false);
        assertEquals(MAIN, nextScreen());
    }

    @Test
    public void laterLaunchWithAStoredCameraGoesToTheMainScreen() throws Exception {
        laterLaunchWithEverythingOn();
        prefs.edit().putString("pref_key_all_devices", "[{\"deviceId\":\"cam-1\"}]").commit();
        assertEquals(MAIN, nextScreen());
    }
}
