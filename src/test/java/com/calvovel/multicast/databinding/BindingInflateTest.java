/*
 * Checks that view-binding classes inflate under Robolectric against the app theme. The first test
 * inflates the splash binding directly and checks that its logo field is the view the root finds
 * by that id. The second test lists the binding sources the build copied, loads each class by name
 * and calls its static three-argument inflate reflectively. It collects failures instead of
 * stopping at the first, so one run reports every binding that fails.
 */
package com.calvovel.multicast.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import com.calvovel.multicast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    @Test
    public void splashBindingInflatesItsLayoutAndFindsItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        // The binding inflates from the application context, so the theme is set on the
        // application itself before inflating.
        app.setTheme(R.style.AppTheme);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(LayoutInflater.from(app));
        assertEquals(R.id.logoImage, binding.logoImage.getId());
        assertSame(binding.logoImage, binding.getRoot().findViewById(R.id.logoImage));
    }

    /**
     * Every binding class that is in the build (its source in the build's filtered-src) inflates its layout through
     * its own inflate(inflater, parent, false) and finds each view it looks up, of the class it casts to. The
     * preference store is opened first, as BaseApplication does: the colour pickers read their colours from it.
     */
    @Test
    public void everyBindingInTheBuildFindsItsViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.bumptech.glide.c_2.init(app);
        // This test wraps the application in a ContextThemeWrapper instead, leaving the
        // application's own theme untouched.
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // test-classes and filtered-src are both directly under the build directory
        File testClass = new File(BindingInflateTest.class.getClassLoader()
                .getResource("com/calvovel/multicast/databinding/BindingInflateTest.class").toURI());
        // Six parents up from the class file: 1 databinding, 2 multicast, 3 calvovel, 4 com, 5 the
        // test-classes folder, 6 the build directory.
        File buildDir = testClass.getParentFile().getParentFile().getParentFile().getParentFile().getParentFile().getParentFile();
        File sources = new File(buildDir, "filtered-src/com/calvovel/multicast/databinding");
        String[] files = sources.list();
        // A missing or empty folder fails here, rather than letting the loop pass with nothing
        // checked.
        assertTrue("no binding sources under " + sources, files != null && files.length > 0);
        // File.list() returns no defined order; sorting keeps the fault report in the same order
        // on every run.
        Arrays.sort(files);
        List<String> faults = new ArrayList<>();
        int inflated = 0;
        for (String file : files) {
            // Strips the extension, so Foo.java or Foo.kt becomes Foo; stems that don't end in
            // Binding are skipped.
            String name = file.replaceAll("\\.(java|kt)$", "");
            if (!name.endsWith("Binding")) continue;
            try {
                Class.forName("com.calvovel.multicast.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                faults.add(name + ": " + cause + " at " + cause.getStackTrace()[0]);
            }
        }
        // files.length counts every file in the folder, including non-binding ones that were
        // skipped, so the two numbers can differ without any fault.
        System.out.println(inflated + " of " + files.length + " binding classes in the build inflated");
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
