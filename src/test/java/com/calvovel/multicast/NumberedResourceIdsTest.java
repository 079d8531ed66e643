/*
 * Scans every .java and .kt file under filtered-src for ten-digit numbers starting with 21, and
 * looks each one up in the app's Resources under Robolectric. A message is collected for each id
 * that names nothing. A second pass finds such ids given as the first argument of a call listed in
 * KIND, and reports those whose resource type fails that call's pattern. All messages are joined
 * into one failure, so every fault shows at once.
 */
package com.calvovel.multicast;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every numbered resource id (2131xxxxxx) in the app's sources that are in the build names a resource, and where
 * it is handed straight to a call that takes one kind of resource, it is of that kind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberedResourceIdsTest {
    /**
     * Digits are word characters, so the boundaries reject a ten-digit run inside a longer number.
     */
    private static final Pattern ID = Pattern.compile("\\b21[0-9]{8}\\b");
    /**
     * Group 1 is the call name and group 2 the id. The id must follow the parenthesis directly or
     * after one dotted qualifier, as in setText(R. followed by the id; ids in later arguments are
     * not matched.
     */
    private static final Pattern CALL = Pattern.compile("\\b([A-Za-z]+)\\((?:[A-Za-z]+\\.)?(21[0-9]{8})\\b");
    /**
     * Values are regular expressions tested with String.matches against the whole type name, so
     * drawable|mipmap accepts either one and getColor accepts only color.
     */
    private static final Map<String, String> KIND = Map.ofEntries(
            Map.entry("getString", "string"), Map.entry("setText", "string"), Map.entry("setTitle", "string"),
            Map.entry("setMessage", "string"), Map.entry("setMessageResId", "string"), Map.entry("setMessageRes", "string"),
            Map.entry("showErrorResId", "string"), Map.entry("showSuccessResId", "string"), Map.entry("inflate", "layout"),
            Map.entry("getColor", "color"), Map.entry("getDrawable", "drawable|mipmap"),
            Map.entry("setImageResource", "drawable|mipmap"), Map.entry("setBackgroundResource", "drawable|mipmap|color"),
            Map.entry("setCompoundDrawablesWithIntrinsicBounds", "drawable|mipmap"),
            Map.entry("setCompoundDrawablesRelativeWithIntrinsicBounds", "drawable|mipmap"));

    @Test
    public void everyNumberedIdNamesAResourceOfTheKindItsCallerTakes() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        File testClass = new File(NumberedResourceIdsTest.class.getClassLoader()
                .getResource("com/calvovel/multicast/NumberedResourceIdsTest.class").toURI());
        // Going five parents up from the class file passes multicast, calvovel, com and the
        // test-classes root, reaching its parent, where filtered-src is resolved.
        Path sources = testClass.getParentFile().getParentFile().getParentFile().getParentFile().getParentFile()
                .toPath().resolve("filtered-src");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(sources)) {
            files = walk.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))
                    .collect(Collectors.toList());
        }
        List<String> faults = new ArrayList<>();
        // Counts every match, repeats included, across all files.
        int checked = 0;
        for (Path file : files) {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            Matcher id = ID.matcher(text);
            while (id.find()) {
                checked++;
                try {
                    res.getResourceName(Integer.parseInt(id.group()));
                } catch (Resources.NotFoundException e) {
                    faults.add(sources.relativize(file) + ": " + id.group() + " names no resource");
                }
            }
            Matcher call = CALL.matcher(text);
            while (call.find()) {
                String kind = KIND.get(call.group(1));
                // Calls whose names are not in KIND are skipped, whatever the id.
                if (kind == null) continue;
                try {
                    String type = res.getResourceTypeName(Integer.parseInt(call.group(2)));
                    if (!type.matches(kind)) {
                        faults.add(sources.relativize(file) + ": " + call.group() + " is a " + type + ", not " + kind);
                    }
                } catch (Resources.NotFoundException e) {
                    // reported above
                }
            }
        }
        // More than 500 matches are required, so a wrong or nearly empty directory fails instead
        // of passing with nothing checked.
        assertTrue("no numbered ids found under " + sources, checked > 500);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
