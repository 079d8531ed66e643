package com.calvovel.multicast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.CameraStandIn;
import standin.MakerServer;

/**
 * The start: the host's part only. Robolectric creates the Application from the manifest
 * (BaseApplication, which loads the native stand-in "common"), launches the launcher activity
 * SplashActivity, lets its looper run until the splash starts the next screen, starts that screen
 * and leaves a PNG of its window in the build directory (start-&lt;Activity&gt;.png). The stand-ins
 * run meanwhile: a camera on this machine and the maker's server (each points its setting here).
 * The app's classes are named, not imported, so the test compiles while they are still out of the
 * build; it is skipped until BaseApplication and SplashActivity are in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    static final String APPLICATION = "com.calvovel.multicast.base.BaseApplication";
    static final String SPLASH = "com.calvovel.multicast.SplashActivity";

    static boolean inBuild(String className) {
        try {
            Class.forName(className, false, AppStartTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void needsTheAppInTheBuild() {
        Assume.assumeTrue(inBuild(APPLICATION) && inBuild(SPLASH));
    }

    @SuppressWarnings("unchecked")
    static Activity launch(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper (and with it the clock) until the activity has started another one. */
    static Intent runUntilNextActivity(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the splash started no activity", next);
        return next;
    }

    private static CameraStandIn camera;

    @BeforeClass
    public static void startTheStandIns() throws Exception {
        needsTheAppInTheBuild();
        MakerServer.shared();
        camera = CameraStandIn.start();
    }

    @AfterClass
    public static void stopTheStandIns() {
        if (camera != null) {
            camera.close();
        }
    }

    @Test
    public void startReachesTheNextScreenAndLeavesAPngOfIt() throws Exception {
        assertEquals(APPLICATION, RuntimeEnvironment.getApplication().getClass().getName());

        Activity splash = launch(SPLASH, null);
        Intent next = runUntilNextActivity(splash);
        assertTrue(splash.isFinishing());

        Activity screen = launch(next.getComponent().getClassName(), next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File testClasses = new File(AppStartTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File png = new File(testClasses.getParentFile(), "start-" + screen.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        assertTrue(png.length() > 0);
    }
}
