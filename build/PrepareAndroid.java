/*
 * Turns the AARs sorted into target/aars/main and target/aars/test into inputs the Android code
 * can compile against; main runs once, with the project base directory as its first argument. Each
 * main AAR goes through unpack, which copies the classes of its jars out through extractClasses.
 * Its res folder, if it holds anything, is rewritten by fixIds and added as another aapt -S dir,
 * and its manifest package is collected for --extra-packages. Test-only AARs are unpacked for
 * their classes alone. The aapt command list grows in that order and runs last, so every unpack
 * and rewrite is done before aapt reads the files.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin) after the AARs were copied to target/aars: unpacks
 * each AAR, puts its classes where javac and surefire see them (target/classes, or
 * target/test-classes for test-only AARs), then runs Debian's aapt over the app's and the AARs'
 * resources to make R.java (final ids, one R per library package) and target/resources.ap_.
 */
public class PrepareAndroid {
    /**
     * Given to aapt with -I, so references to framework resources resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Captures the first package attribute value of a manifest; for example package="a.b" gives
     * group 1 "a.b".
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Set<String> mainAars = list(target.resolve("aars/main"));
        Set<String> testAars = list(target.resolve("aars/test"));
        // An AAR present in both folders counts as main only, so its classes land once, in
        // target/classes.
        testAars.removeAll(mainAars);

        // -f overwrites earlier output, -m writes R.java under package directories in the -J
        // folder, and --auto-add-overlay lets the AAR res dirs added below bring resources the
        // app's own res lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", target.resolve("generated-sources/r").toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        // A TreeSet keeps package names sorted and drops duplicates, so two AARs sharing a package
        // add it once.
        Set<String> packages = new TreeSet<>();
        for (String aar : mainAars) {
            Path dir = unpack(target.resolve("aars/main").resolve(aar), target.resolve("aar"), target.resolve("classes"));
            Path res = dir.resolve("res");
            // A missing or empty res folder is left off the command, so aapt is only given -S dirs
            // that hold files.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                // The rewrite has to happen before aapt runs, because aapt reads these files in
                // place.
                fixIds(res);
                command.add("-S");
                command.add(res.toString());
            }
            // Every main AAR must carry AndroidManifest.xml at its root; readString throws if it
            // is absent, which stops the build.
            Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // A manifest with no package attribute adds nothing.
            if (m.find()) packages.add(m.group(1));
        }
        for (String aar : testAars) {
            // Test AARs only contribute classes; their resources and packages are never given to
            // aapt.
            unpack(target.resolve("aars/test").resolve(aar), target.resolve("aar"), target.resolve("test-classes"));
        }
        command.add("--extra-packages");
        // Packages are joined with colons, e.g. {a.b, c.d} becomes "a.b:c.d", so aapt writes one R
        // class per package.
        command.add(String.join(":", packages));
        // Creates the -J output folder before aapt starts.
        Files.createDirectories(target.resolve("generated-sources/r"));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // A nonzero exit fails the build step, and the message carries the full command.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + command);
    }

    /**
     * Returns the sorted .aar file names in dir, or an empty set when dir does not exist, so a
     * build with no test AARs still works.
     */
    static Set<String> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new TreeSet<>();
        try (Stream<Path> files = Files.list(dir)) {
            return files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar"))
                    .collect(Collectors.toCollection(TreeSet::new));
        }
    }

    /** Unzips the AAR into its own folder, and the classes of its jars into classesDir. */
    static Path unpack(Path aar, Path into, Path classesDir) throws IOException {
        String name = aar.getFileName().toString();
        // Drops the 4-character ".aar" suffix, e.g. foo.aar unpacks into into/foo; list only
        // yields names ending in .aar.
        Path dir = into.resolve(name.substring(0, name.length() - 4));
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                Path out = dir.resolve(e.getName()).normalize();
                // After normalize, entries whose names would resolve outside dir, such as ones
                // holding "../", are skipped; directory entries are skipped because parents are
                // created per file.
                if (!out.startsWith(dir) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    // Replacing lets the step run again over an earlier unpack.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
                // Only the top-level classes.jar and jars under libs/ count as class jars; other
                // jars are only copied.
                if (e.getName().endsWith(".jar") && (e.getName().equals("classes.jar") || e.getName().startsWith("libs/"))) {
                    extractClasses(out, classesDir);
                }
            }
        }
        return dir;
    }

    static void extractClasses(Path jar, Path classesDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            // Entries are read in sequence from one stream; copying at the current entry reads
            // only up to that entry's end.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF is skipped so manifests and signatures from different jars do not land
                // in the classes folder.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = classesDir.resolve(e.getName()).normalize();
                // Same rule as in unpack: names resolving outside classesDir are skipped.
                if (!out.startsWith(classesDir)) continue;
                Files.createDirectories(out.getParent());
                // A class found in several jars ends up as the last copy written, since later
                // copies replace earlier ones.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt v1 rejects {@code <id name="x"/>} in values files; it takes the item form. */
    static void fixIds(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            // Only .xml files whose parent folder name begins with "values", e.g. values or
            // values-zh, are rewritten.
            for (Path f : files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                // For example <id name="x"/> becomes <item type="id" name="x"/>; only the tag
                // opening is replaced.
                String fixed = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                // Files with no match are not written back.
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }
}
