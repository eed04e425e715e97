/*
 * Turns the AAR class path into the inputs that Robolectric needs, in one pass over the AARs
 * followed by a single link. Each AAR is unpacked and its resources rewritten once under
 * target/aars, its jars are spread into target/classes, and its compiled resources are cached as a
 * .flata file, while the app's own resources are recompiled on every run. The committed R.java
 * supplies stable ids so that the link keeps the app's ids, and the app R that aapt2 generates is
 * compared with it and then deleted. Finally, the test config points Robolectric at the manifest
 * and the linked resource file.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (JDK only): unpacks every AAR on the class path into
 * target/classes, compiles the app's and the libraries' resources with Debian's aapt2, writes the
 * libraries' R classes and the resource table that Robolectric reads.
 * Arguments: project base dir, file with the AAR class path.
 */
public class PrepareAndroid {
    static final String AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.example.radarpro";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path aarDir = target.resolve("aars");
        Files.createDirectories(classes);
        // The second argument names a file holding one path-separated line; trim drops its
        // trailing newline, and entries other than .aar files are ignored.
        List<Path> aars = Arrays.stream(Files.readString(Paths.get(args[1])).trim().split(File.pathSeparator))
                .filter(s -> s.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
        List<String> packages = new ArrayList<>();
        List<String> libZips = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path dir = aarDir.resolve(name);
            // The .done marker is created only after both the unpacking and the rewriting have
            // finished, so a run that was interrupted redoes both steps, while a finished AAR is
            // skipped on later runs.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(Files.newInputStream(aar), dir, n -> true);
                rewriteResources(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Entries under META-INF are dropped except Kotlin module files and service
            // registrations, which are still needed on the class path. REPLACE_EXISTING means that
            // when two jars carry the same entry, the one unpacked later wins.
            for (Path jar : jars)
                unzip(Files.newInputStream(jar), classes,
                        n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/"));
            Path rTxt = dir.resolve("R.txt");
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // A library counts for --extra-packages only if its manifest names a package and its
            // R.txt is non-empty, so libraries without resources get no R class.
            if (m.find() && Files.exists(rTxt) && Files.size(rTxt) > 0) packages.add(m.group(1));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                Path zip = aarDir.resolve(name + ".flata");
                // The compiled resources are cached by file existence alone; deleting the .flata
                // file forces a recompile.
                if (!Files.exists(zip)) run(AAPT2, "compile", "--dir", res.toString(), "-o", zip.toString());
                libZips.add(zip.toString());
            }
        }
        Path appZip = target.resolve("app-res.flata");
        // The app's resources are always compiled afresh, because an old archive is removed before
        // compiling.
        Files.deleteIfExists(appZip);
        run(AAPT2, "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());

        // The committed R.java fixes the app's ids, and readR turns it into a map from type/name
        // to hex id.
        Path committedR = base.resolve("src/main/java/com/example/radarpro/R.java");
        Map<String, String> ids = readR(Files.readString(committedR));
        Path stable = target.resolve("stable-ids.txt");
        StringBuilder sb = new StringBuilder();
        ids.forEach((k, v) -> {
            String[] tn = k.split("/");
            // Style fields replace dots with underscores, so Theme_RadarPro goes back to
            // Theme.RadarPro, giving a line such as com.example.radarpro:style/Theme.RadarPro =
            // 0x7f...
            String name = tn[0].equals("style") ? tn[1].replace('_', '.') : tn[1];
            sb.append(APP_PACKAGE).append(':').append(tn[0]).append('/').append(name).append(" = ").append(v).append('\n');
        });
        Files.writeString(stable, sb);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // --stable-ids pins the app's ids, --non-final-ids writes non-final R fields, and
        // --extra-packages also writes an R class for each collected library package.
        List<String> link = new ArrayList<>(List.of(AAPT2, "link", "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay",
                "--non-final-ids", "--java", gen.toString(), "-o", apk.toString(),
                "--stable-ids", stable.toString(), "--extra-packages", String.join(":", packages)));
        // The library archives are listed before the app's, so under aapt2's overlay rule, where
        // the last conflicting resource wins, the app's resources override those of the libraries.
        for (String z : libZips) { link.add("-R"); link.add(z); }
        link.add("-R");
        link.add(appZip.toString());
        run(link.toArray(new String[0]));

        // The committed R.java is the app's R: check that aapt2 gave each resource the same id.
        Path appR = gen.resolve("com/example/radarpro/R.java");
        Map<String, String> made = readR(Files.readString(appR));
        made.forEach((k, v) -> {
            String want = ids.get(k);
            // An id that differs is only reported on standard error; it does not stop the build.
            if (want != null && !want.equalsIgnoreCase(v)) System.err.println("R mismatch " + k + " " + v + " != " + want);
        });
        // Deleting the generated app R leaves only the libraries' R classes in generated-sources,
        // so the app's R comes from the committed file.
        Files.delete(appR);

        // Robolectric reads this properties file from the class path to find the merged manifest,
        // the resource file and the package that R belongs to.
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /** type/name to hex id, for every plain int field of an R class. */
    static Map<String, String> readR(String text) {
        // A TreeMap keeps the keys sorted, so the stable-ids file is written in key order.
        Map<String, String> out = new TreeMap<>();
        // Fields that appear before the first nested class have no type and are skipped.
        String type = null;
        for (String line : text.split("\n")) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            // Styleable is skipped because its int fields are attribute indexes, not resource ids.
            Matcher f = Pattern.compile("static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);").matcher(line);
            if (type != null && !type.equals("styleable") && f.find()) {
                String v = f.group(2);
                // Decimal and hex values are both rewritten as 8-digit lowercase hex, so
                // 2131230720 becomes 0x7f080000, which makes the two maps compare by text.
                long n = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
                out.put(type + "/" + f.group(1), String.format("0x%08x", n));
            }
        }
        return out;
    }

    /** Library resources that the API 29 framework cannot link as they come. */
    static void rewriteResources(Path res) throws IOException {
        // An AAR without a res folder needs no rewriting.
        if (!Files.isDirectory(res)) return;
        // The v31, v34 and color-v31 folders are removed only from libraries whose values.xml
        // declares macros.
        for (String dropped : List.of("values-v31", "values-v34", "color-v31"))
            if (Files.exists(res.resolve("values/values.xml"))
                    && Files.readString(res.resolve("values/values.xml")).contains("<macro "))
                deleteTree(res.resolve(dropped));
        Map<String, String> macros = new HashMap<>();
        Path values = res.resolve("values/values.xml");
        if (Files.exists(values)) {
            String text = Files.readString(values);
            // Each macro definition is recorded as a name-to-value pair and then removed from
            // values.xml. The android:lStar attribute is redeclared as a local float attribute
            // named android_lStar.
            Matcher m = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            text = m.replaceAll("").replace("<attr name=\"android:lStar\"/>", "<attr format=\"float\" name=\"android_lStar\"/>");
            Files.writeString(values, text);
        }
        // With no macros recorded, no file refers to one, so the walk over the XML files is
        // skipped.
        if (macros.isEmpty()) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Pattern ref = Pattern.compile("@macro/(\\w+)");
        for (Path f : files) {
            String text = Files.readString(f);
            // Replacement repeats until no @macro/ reference remains, because a macro's value can
            // itself refer to another macro.
            if (!text.contains("@macro/")) continue;
            while (text.contains("@macro/")) text = ref.matcher(text).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
            Files.writeString(f, text);
        }
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(InputStream in, Path dir, NameFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                // Each entry name is resolved against the target folder and normalised before its
                // parent folders are created.
                Path out = dir.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                // Files.copy reads the ZipInputStream only up to the end of the current entry.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // In reverse order, each child path sorts ahead of its parent (a/b comes before a), so
            // every folder is already empty when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        // aapt2's output goes straight to the Maven log, and a non-zero exit code throws, which
        // stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, 200));
    }
}
