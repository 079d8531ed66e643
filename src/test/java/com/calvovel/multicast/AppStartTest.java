package com.calvovel.multicast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.PrivacyProtocolDialog;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;

import standin.CameraStandIn;
import standin.MakerServer;

/**
 * The start: Robolectric creates the Application from the manifest (BaseApplication, which loads
 * the native stand-in "common"), launches the launcher activity SplashActivity, accepts its privacy
 * terms, lets its looper run until the splash starts the next screen, hands the camera stand-in to
 * the app as the device setup does, starts that screen, waits until the camera is listed, selects it and leaves
 * a PNG of its window (a phone's portrait screen) in the build directory (start-&lt;Activity&gt;.png).
 * The stand-ins run meanwhile: a camera on this machine and the maker's server (each points its
 * setting here).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStartTest {
    static final String APPLICATION = "com.calvovel.multicast.base.BaseApplication";
    public static final String SPLASH = "com.calvovel.multicast.SplashActivity";

    @SuppressWarnings("unchecked")
    public static Activity launch(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper (and with it the clock) until the activity has started another one. */
    public static Intent runUntilNextActivity(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the splash started no activity", next);
        return next;
    }

    /** Runs the main looper until the splash shows its privacy terms, and returns their dialog. */
    static PrivacyProtocolDialog privacyDialog() throws InterruptedException {
        Dialog dialog = null;
        for (int i = 0; i < 400 && !(dialog instanceof PrivacyProtocolDialog && dialog.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue("the splash asked for no privacy consent", dialog instanceof PrivacyProtocolDialog);
        return (PrivacyProtocolDialog) dialog;
    }

    /** Accepts the privacy terms as a user does on the first start. */
    public static void acceptThePrivacyTerms() throws InterruptedException {
        privacyDialog().getBinding().privacyText.performClick();
    }

    private static CameraStandIn camera;

    @BeforeClass
    public static void startTheStandIns() throws Exception {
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
        acceptThePrivacyTerms();
        Intent next = runUntilNextActivity(splash);
        assertTrue(splash.isFinishing());

        // The stand-in camera is handed to the app as the device setup hands over a found camera.
        DeviceBundle bundle = new DeviceBundle(CameraStandIn.DEVICE_ID, CameraStandIn.HOST, null);
        DeviceManager.INSTANCE.addDevice(bundle);
        AtomicReference<Boolean> connected = new AtomicReference<>();
        DeviceManager.INSTANCE.connectDevice(bundle, true, 0L, ok -> {
            connected.set(ok);
            return null;
        });
        for (int i = 0; i < 200 && connected.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Boolean.TRUE, connected.get());

        Activity screen = launch(next.getComponent().getClassName(), next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView cameras = ((MainActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoSourceFragment).map(f -> ((VideoSourceFragment) f).getBinding().suggestionList)
                .findFirst().orElseThrow();
        for (int i = 0; i < 100 && cameras.findViewHolderForAdapterPosition(0) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("the camera is not listed", cameras.findViewHolderForAdapterPosition(0));
        View picture = cameras.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.renderer);
        DeviceManager.INSTANCE.setSelectedIndex(-1);
        picture.performClick();
        assertEquals(bundle, DeviceManager.INSTANCE.getSelectedBundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The sandbox's class loader gives no code source; robolectric.properties lies in test-classes.
        File testClasses = new File(AppStartTest.class.getClassLoader().getResource("robolectric.properties").toURI())
                .getParentFile();
        File png = new File(testClasses.getParentFile(), "start-" + screen.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        assertTrue(png.length() > 0);
    }
}
