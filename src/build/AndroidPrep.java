import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by the pom (antrun, generate-sources) as
 * `java AndroidPrep.java <basedir> <target> <classes> <test-classes> <excluded-list>`.
 * 1. Copies src/main/java and stubs/java into target/filtered-src, leaving out the files listed in the excluded list
 *    (build-excluded.txt).
 * 2. Unpacks the AARs copied by maven-dependency-plugin and explodes their jars into the class directories; class
 *    files still naming the old support library are pointed at AndroidX, as the Android build's Jetifier does.
 * 3. Rewrites the AARs' res for aapt 1, then runs aapt: R for the app and the libraries, and target/resources.ap_.
 * 4. Builds the native stand-ins of stubs/native (one lib<name>.so per <name>.c) into target/native.
 */
public class AndroidPrep {
    /**
     * Set once by main from the five arguments, in the order base, target, classes, test classes,
     * excluded list.
     */
    static Path base, target, classes, testClasses, excludedList;
    /**
     * AAR names, without the .aar suffix, whose jars go into the test class directory whatever
     * directory the caller passes.
     */
    static final Set<String> TEST_ONLY = Set.of("androidx.test.monitor", "androidx.test.espresso.espresso-idling-resource");

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        classes = Paths.get(args[2]).toAbsolutePath();
        testClasses = Paths.get(args[3]).toAbsolutePath();
        excludedList = Paths.get(args[4]).toAbsolutePath();
        filterSources();
        Set<String> libClasses = new HashSet<>();
        // Only the main AARs' class names are kept; the test AARs' set is thrown away, since the
        // stale-class sweep only walks the main class directory.
        List<Path> aarDirs = unpackAars(target.resolve("aar-files"), classes, libClasses);
        unpackAars(target.resolve("aar-test-files"), testClasses, new HashSet<>());
        // Runs after unpacking so that the library classes just written are in the keep set and
        // survive the sweep.
        removeStaleAppClasses(libClasses);
        // Only the main AARs' directories reach aapt, so test AARs contribute no resources.
        runAapt(aarDirs);
        buildNatives();
    }

    // ---- 1. sources -------------------------------------------------------------------------------------------
    static void filterSources() throws IOException {
        Path out = target.resolve("filtered-src");
        // The output is rebuilt from scratch, so a file that was newly excluded or deleted from
        // the sources does not linger.
        deleteTree(out);
        Set<String> excluded = new HashSet<>();
        if (Files.exists(excludedList)) {
            for (String l : Files.readAllLines(excludedList)) {
                l = l.trim();
                // Blank lines and lines starting with # are skipped; entries are paths relative to
                // either source root, with forward slashes, such as "com/x/Foo.java".
                if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
            }
        }
        int copied = 0;
        // Both roots write into one tree, so a stubs file with the same relative path as a main
        // file overwrites it, because stubs are copied second.
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs/java"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // Separators are normalized so the excluded-list entries match on every
                    // platform.
                    String rel = root.relativize(p).toString().replace('\\', '/');
                    if (excluded.contains(rel)) continue;
                    Path dst = out.resolve(rel);
                    Files.createDirectories(dst.getParent());
                    Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING);
                    copied++;
                }
            }
        }
        System.out.println("AndroidPrep: " + copied + " sources in the build, " + excluded.size() + " listed out");
    }

    // ---- 2. AARs ------------------------------------------------------------------------------------------------
    static List<Path> unpackAars(Path dir, Path classOut, Set<String> libClasses) throws IOException {
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(dir)) return result;
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            // The sort fixes the order, so when two jars hold the same entry the later AAR's copy
            // wins.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar").resolve(name);
            Path stamp = out.resolve(".stamp");
            // The signature is size and modification time, for example "4096:1000"; a change in
            // either re-extracts the AAR.
            String sig = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(sig)) {
                deleteTree(out);
                unzip(aar, out, null);
                // The stamp is written only after unzip finishes, so an interrupted extraction has
                // no stamp and is redone next run.
                Files.writeString(stamp, sig);
            }
            Path into = TEST_ONLY.contains(name) ? testClasses : classOut;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
            if (Files.isDirectory(out.resolve("libs"))) {
                try (Stream<Path> s = Files.list(out.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // The jars are exploded on every run, even when the stamp matched; passing libClasses
            // makes unzip rewrite the class files and record the entry names.
            for (Path jar : jars) unzip(jar, into, libClasses);
            result.add(out);
        }
        return result;
    }

    /** Deletes the app's class files left by an earlier build, so that every build compiles the sources anew. */
    static void removeStaleAppClasses(Set<String> libClasses) throws IOException {
        if (!Files.isDirectory(classes)) return;
        Path libList = target.resolve("lib-classes.txt");
        Set<String> keep = new HashSet<>(libClasses);
        // Names listed by earlier runs are merged in and written back, so a library class once
        // recorded stays protected even if its AAR is no longer present.
        if (Files.exists(libList)) keep.addAll(Files.readAllLines(libList));
        Files.write(libList, keep);
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = classes.relativize(p).toString().replace('\\', '/');
                // Only .class and .kotlin_module files missing from the keep set are deleted. For
                // example, a library's "a/B.class" stays while a compiled app class is removed,
                // and other file types are left alone.
                if ((rel.endsWith(".class") || rel.endsWith(".kotlin_module")) && !keep.contains(rel)) Files.delete(p);
            }
        }
    }

    /**
     * With names null the archive is extracted as is. Otherwise it is a jar headed for a class
     * directory: META-INF is skipped except .kotlin_module files, module-info.class is skipped,
     * classes are rewritten, and every written entry is recorded.
     */
    static void unzip(Path zip, Path out, Set<String> names) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String n = e.getName();
                // Entries containing ".." are skipped so no entry is written outside out.
                if (n.contains("..")) continue;
                // && binds tighter than ||, so the META-INF test and the module-info test are
                // alternatives.
                if (names != null && (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") || n.equals("module-info.class")))
                    continue;
                Path dst = out.resolve(n);
                if (e.isDirectory()) { Files.createDirectories(dst); continue; }
                Files.createDirectories(dst.getParent());
                // readAllBytes reads only the current entry's data, which is rewritten before it
                // is written.
                if (names != null && n.endsWith(".class")) Files.write(dst, jetify(in.readAllBytes()));
                else Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING);
                if (names != null) names.add(n);
            }
        }
    }

    /** Jetifier's mapping for the support classes the served AARs still name (SmartRefreshLayout's kernel). */
    static final String[][] JETIFIER = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the Utf8 constants of a class file through {@link #JETIFIER}; other class files come back as they are. */
    static byte[] jetify(byte[] b) throws IOException {
        // ISO_8859_1 maps each byte to one char, and the ASCII text appears byte for byte in
        // modified UTF-8, so classes without it return untouched.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        // Copies the magic number, then the minor and major version.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The pool count is one more than the number of slots, which are numbered 1 to count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the class file's modified UTF-8 with a two-byte length,
                // so a changed length is written anew. Rules apply in array order, so
                // "android/support/v4/view/ViewPager" becomes
                // "androidx/viewpager/widget/ViewPager" before the general v4/view/ rule can see
                // it.
                case 1 -> {
                    String v = in.readUTF();
                    for (String[] m : JETIFIER) v = v.replace(m[0], m[1]);
                    out.writeUTF(v);
                }
                // Class, String, MethodType, Module and Package entries each hold one two-byte
                // index.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // A MethodHandle entry holds a one-byte kind, then a two-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // Integer, Float, the three ref kinds, NameAndType, Dynamic and InvokeDynamic
                // entries hold four bytes.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and Double take two pool slots, so the index advances twice.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // An unknown tag leaves the layout unknown, so the method stops instead of
                // misreading the rest of the pool.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // The rest of the class refers to the pool only by index, and no index changes, so it is
        // copied unchanged.
        in.transferTo(out);
        out.flush();
        return bos.toByteArray();
    }

    // ---- 3. resources -------------------------------------------------------------------------------------------
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches a directory with an API qualifier; for example "layout-v31-land" gives group 1 "31".
     */
    static final Pattern V_DIR = Pattern.compile(".*-v(\\d+)(-.*)?$");

    static void runAapt(List<Path> aarDirs) throws Exception {
        Path framework = frameworkApk();
        // Resource directories qualified above this level are dropped in rewriteRes.
        int api = 34;
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        // Macros are gathered from all AARs first, so a macro used in one AAR can be defined in
        // another; a repeated name keeps the last definition read.
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                    Matcher m = MACRO.matcher(Files.readString(p));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            // A res tree with no regular file is not passed to aapt.
            if (Files.isDirectory(res) && hasContent(res)) {
                Path fixed = target.resolve("aar-res").resolve(aar.getFileName()).resolve("res");
                Path stamp = fixed.getParent().resolve(".stamp");
                // The rewrite reuses the AAR's own stamp, so the rewritten res is refreshed
                // exactly when the AAR was re-extracted.
                String sig = Files.readString(aar.resolve(".stamp"));
                if (!Files.exists(stamp) || !Files.readString(stamp).equals(sig)) {
                    deleteTree(fixed.getParent());
                    rewriteRes(res, fixed, macros, api);
                    Files.writeString(stamp, sig);
                }
                resDirs.add(fixed);
            }
            Path rtxt = aar.resolve("R.txt");
            Path manifest = aar.resolve("AndroidManifest.xml");
            // R classes are generated only for libraries with a non-empty R.txt and a manifest,
            // and each package is listed once.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package directories under -J, --output-text-symbols writes R.txt into target,
        // and -F writes the packaged resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        cmd.add("-S");
        cmd.add(base.resolve("src/main/res").toString());
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // Packages are joined with ':', for example "a.b:c.d".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // The command is written before it runs, so it is on disk even when aapt fails.
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd);
    }

    static boolean hasContent(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) { return s.anyMatch(Files::isRegularFile); }
    }

    static Path frameworkApk() throws IOException {
        // A non-empty ANDROID_FRAMEWORK_RES takes precedence; otherwise the APK is cached in
        // target or assembled from the two files beside it.
        String env = System.getenv("ANDROID_FRAMEWORK_RES");
        if (env != null && !env.isEmpty()) return Paths.get(env);
        Path dir = target.resolve("android-framework");
        Path apk = dir.resolve("framework-res.apk");
        if (Files.exists(apk)) return apk;
        try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
                byte[] data = Files.readAllBytes(dir.resolve(n));
                ZipEntry e = new ZipEntry(n);
                // STORED entries need their size and CRC set before putNextEntry.
                e.setMethod(ZipEntry.STORED);
                e.setSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                e.setCrc(crc.getValue());
                zo.putNextEntry(e);
                zo.write(data);
                zo.closeEntry();
            }
        } catch (IOException | RuntimeException ex) {
            // A partial APK is removed, so the exists check on the next run does not take it as
            // finished.
            Files.deleteIfExists(apk);
            throw ex;
        }
        return apk;
    }

    /** Copies one AAR's res, turning the aapt2-only constructs into ones aapt 1 reads. */
    static void rewriteRes(Path res, Path out, Map<String, String> macros, int api) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = res.relativize(p);
                // Files directly under res get an empty directory name, which is neither
                // version-filtered nor treated as values.
                String dirName = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
                Matcher v = V_DIR.matcher(dirName);
                // With api 34, "values-v35" is skipped while "values-v34" is kept.
                if (v.matches() && Integer.parseInt(v.group(1)) > api) continue;
                Path dst = out.resolve(rel.toString());
                Files.createDirectories(dst.getParent());
                if (!p.toString().endsWith(".xml")) { Files.copy(p, dst); continue; }
                String x = Files.readString(p);
                // Macro definitions are removed, because their uses are expanded inline below.
                x = MACRO.matcher(x).replaceAll("");
                // Up to five rounds let a macro whose value names another macro resolve. Unknown
                // names are left as written, which ends the loop only after five rounds.
                for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    x = sb.toString();
                }
                if (dirName.startsWith("values")) {
                    // For example, <dimen name="a">0.5</dimen> becomes <item name="a"
                    // type="dimen">0.5</item>. Format is stripped from android: attrs in either
                    // attribute order.
                    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    x = x.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                    x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                } else {
                    // Outside values, every @id/ reference becomes @+id/, which declares the id
                    // where it is used.
                    x = x.replace("=\"@id/", "=\"@+id/");
                }
                Files.writeString(dst, x);
            }
        }
    }

    // ---- 4. native stand-ins ------------------------------------------------------------------------------------
    static void buildNatives() throws Exception {
        Path src = base.resolve("stubs/native");
        if (!Files.isDirectory(src)) return;
        Path out = target.resolve("native");
        Files.createDirectories(out);
        String javaHome = System.getProperty("java.home");
        List<Path> cs;
        try (Stream<Path> s = Files.list(src)) { cs = s.filter(p -> p.toString().endsWith(".c")).sorted().collect(Collectors.toList()); }
        for (Path c : cs) {
            String name = c.getFileName().toString().replaceAll("\\.c$", "");
            Path so = out.resolve("lib" + name + ".so");
            // The library is rebuilt unless it is strictly newer than its source.
            if (Files.exists(so) && Files.getLastModifiedTime(so).compareTo(Files.getLastModifiedTime(c)) > 0) continue;
            // The JDK's include directories provide jni.h and its Linux header.
            List<String> cmd = new ArrayList<>(List.of("gcc", "-shared", "-fPIC", "-O1", "-I" + javaHome + "/include",
                    "-I" + javaHome + "/include/linux", "-o", so.toString(), c.toString()));
            // A line "LIBS: -lx -ly" in the file names the libraries it links.
            Matcher m = Pattern.compile("LIBS:([^\\n*]*)").matcher(Files.readString(c));
            // For example, "LIBS: -lm -ldl" appends "-lm" and "-ldl" after the source file.
            if (m.find()) cmd.addAll(Arrays.asList(m.group(1).trim().split("\\s+")));
            run(cmd);
        }
    }

    // ---- helpers ------------------------------------------------------------------------------------------------
    static void run(List<String> cmd) throws Exception {
        // inheritIO sends the tool's output to the build's own console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A non-zero exit code throws, which ends the whole preparation.
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Files are deleted as they are visited and directories after their contents, so each
        // directory is empty when removed.
        Files.walkFileTree(p, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
            @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
        });
    }
}
