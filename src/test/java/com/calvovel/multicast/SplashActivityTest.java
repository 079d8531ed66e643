/*
 * Drives the splash screen under Robolectric and checks which activity it starts next. The outcome
 * depends on the stored privacy version, the first-launch flag, the stored camera list, the
 * granted permissions, and the location and Bluetooth switches. Each test sets the default shared
 * preferences and the shadowed system services, launches the splash through AppStartTest, and
 * reads the class name of the intent it starts. setUp stores privacy version 1 so the route tests
 * skip the terms dialog; the two privacy tests remove it again before launching.
 */
package com.calvovel.multicast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.ui.dialog.PrivacyProtocolDialog;

/**
 * SplashActivity's rule: until the privacy terms are accepted it asks for them and goes nowhere
 * else; then the first launch goes to the main screen; a later launch with no stored camera, every
 * permission granted, location and Bluetooth on goes to the device setup; any other later launch
 * goes to the main screen. Native graphics: only then does Robolectric mark the window visible, so
 * that the splash animation, which plays while its view is shown and decides when to go on, runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    /**
     * Class names as plain strings, compared with getComponent().getClassName() of the intent the
     * splash starts.
     */
    private static final String MAIN = "com.calvovel.multicast.MainActivity";
    private static final String DEVICE_SETUP = "com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity";
    private Application app;
    /**
     * The app's default preference store, which the splash reads and writes as the assertions
     * show; every write here uses commit() so it is stored before the launch.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Version 1 is what accepting the terms stores (see the first test), so with it present
        // the splash skips the privacy dialog.
        prefs.edit().putInt("pref_privacy_protocol_version", 1).commit();
    }

    /**
     * Launches a fresh splash, runs it until it starts another activity, and returns that
     * activity's class name for comparison with MAIN or DEVICE_SETUP.
     */
    private String nextScreen() throws Exception {
        return AppStartTest.runUntilNextActivity(AppStartTest.launch(AppStartTest.SPLASH, null))
                .getComponent().getClassName();
    }

    private BluetoothAdapter bluetooth() {
        return ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /**
     * Meets every device-setup condition except the camera list: the first-launch flag is false,
     * all six location and Bluetooth permissions are granted, location is on and the adapter is
     * enabled. Later tests undo one condition to see the route fall back to MAIN.
     */
    private void laterLaunchWithEverythingOn() {
        prefs.edit().putBoolean("first_time_open_app", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(bluetooth()).setEnabled(true);
    }

    @Test
    public void privacyTermsAreAskedUntilAcceptedThenTheStartGoesOn() throws Exception {
        // Without a stored version the splash must wait: nothing is started until the dialog is
        // answered.
        prefs.edit().remove("pref_privacy_protocol_version").commit();
        Activity splash = AppStartTest.launch(AppStartTest.SPLASH, null);
        PrivacyProtocolDialog terms = AppStartTest.privacyDialog();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // A click on privacyText accepts the terms. The version becomes 1 and the paused start
        // goes on to MAIN, since no first-launch flag has been stored yet.
        terms.getBinding().privacyText.performClick();
        assertEquals(1, prefs.getInt("pref_privacy_protocol_version", 0));
        assertEquals(MAIN, AppStartTest.runUntilNextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void decliningThePrivacyTermsEndsTheApp() throws Exception {
        prefs.edit().remove("pref_privacy_protocol_version").commit();
        Activity splash = AppStartTest.launch(AppStartTest.SPLASH, null);
        // A click on titleText declines: the splash finishes and starts nothing.
        AppStartTest.privacyDialog().getBinding().titleText.performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firstLaunchGoesToTheMainScreenAndClearsTheFlag() throws Exception {
        // No stored first_time_open_app counts as a first launch. The read's default is true, so
        // only a stored false passes the second check.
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
        // Only Bluetooth is switched off, so this isolates it as one condition of the device-setup
        // route.
        shadowOf(bluetooth()).setEnabled(false);
        assertEquals(MAIN, nextScreen());
    }

    @Test
    public void laterLaunchWithAStoredCameraGoesToTheMainScreen() throws Exception {
        laterLaunchWithEverythingOn();
        // A one-entry JSON list under pref_key_all_devices counts as a stored camera and sends a
        // later launch to MAIN, even with everything else on.
        prefs.edit().putString("pref_key_all_devices", "[{\"deviceId\":\"cam-1\"}]").commit();
        assertEquals(MAIN, nextScreen());
    }
}
