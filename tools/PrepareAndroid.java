/*
 * Lets a plain Maven build compile and run Android code under Robolectric by turning AAR
 * dependencies into class folders and linked resources. main unpacks each main AAR. It keeps the
 * AAR's res folder when that folder holds files, and its manifest package when its R.txt is not
 * empty. It then unpacks the test AARs for their classes only, and runs aapt once with the app's
 * resources first. AARs are handled in sorted file-name order, which fixes both the -S order and
 * which overlapping class file is written last.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (java PrepareAndroid.java TARGET SRC_MAIN FRAMEWORK_RES).
 * Maven cannot put an AAR on a class path, so this unpacks each AAR that the dependency plugin
 * copied: its classes.jar (and libs/*.jar) into target/classes (test AARs into target/test-classes)
 * and its res/ into target/aar-res. Then one aapt call links the app's resources with the
 * libraries', writing R.java for the app, for com.module and for every library package, and
 * target/resources.ap_, which Robolectric loads.
 */
public class PrepareAndroid {
    /**
     * Takes the first package attribute in a manifest; it is applied only to AAR manifests.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        Path srcMain = Path.of(args[1]);
        // Given to aapt as -I, the framework resources that the app links against.
        String frameworkRes = args[2];

        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // This R package is always generated, ahead of any library package.
        packages.add("com.module");
        for (Path aar : list(target.resolve("aars/main"))) {
            Path unpacked = target.resolve("aar-res").resolve(aar.getFileName().toString());
            unpack(aar, target.resolve("classes"), unpacked);
            Path res = unpacked.resolve("res");
            // Res folders that hold no regular files are left out of the -S list.
            if (Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res.toString());
            }
            Path rTxt = unpacked.resolve("R.txt");
            // A non-empty R.txt marks a library with resources of its own, whose package then
            // needs its own R class. Duplicates are skipped, so two AARs that share a package
            // produce one entry.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = PACKAGE.matcher(Files.readString(unpacked.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) {
                    packages.add(m.group(1));
                }
            }
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // Test AARs go to test-classes and to their own folder, and their resources are never
            // passed to aapt.
            unpack(aar, target.resolve("test-classes"), target.resolve("aar-res-test").resolve(aar.getFileName().toString()));
        }

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -f overwrites existing outputs, -m writes R.java under package folders in -J, and
        // --auto-add-overlay lets later -S folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", srcMain.resolve("AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-S", srcMain.resolve("res").toString()));
        // aapt takes the first match among the -S folders, so the app's res, listed first, wins
        // over any library's.
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        // --extra-packages writes the same R class into each package in the colon-separated list.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // aapt's output goes straight to this process's console, and a non-zero exit ends the step
        // with an exception.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    private static List<Path> list(Path dir) throws IOException {
        // A missing folder means there are no AARs of that kind, not an error.
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** Writes the AAR's entries under unpacked, and the classes of its jars under classes. */
    private static void unpack(Path aar, Path classes, Path unpacked) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory()) {
                    continue;
                }
                String name = e.getName();
                // Only classes.jar and jars under libs/ are treated as code; any other .jar is
                // written out like a plain file.
                if (name.endsWith(".jar") && (name.equals("classes.jar") || name.startsWith("libs/"))) {
                    // The nested jar is read straight from the AAR stream, which is positioned at
                    // this entry.
                    unzipClasses(zip, classes);
                } else {
                    Path out = unpacked.resolve(name);
                    Files.createDirectories(out.getParent());
                    // For example, <id name="x"/> becomes <item type="id" name="x"/>; every other
                    // line of the values file passes through unchanged.
                    if (name.startsWith("res/values") && name.endsWith(".xml")) {
                        // aapt v1 takes ids only in the <item type="id"> form.
                        String xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8)
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        Files.writeString(out, xml);
                    } else {
                        // Copies only the current entry's bytes, because each read from the zip
                        // stream stops at the end of that entry.
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    private static void unzipClasses(InputStream jar, Path classes) throws IOException {
        // Left open on purpose, since closing it would also close the AAR stream that the caller
        // is still reading.
        ZipInputStream inner = new ZipInputStream(jar);
        for (ZipEntry e; (e = inner.getNextEntry()) != null; ) {
            String name = e.getName();
            // module-info.class is skipped, and so are entries that are not classes, such as
            // resources inside the jar.
            if (e.isDirectory() || !name.endsWith(".class") || name.endsWith("module-info.class")) {
                continue;
            }
            Path out = classes.resolve(name);
            Files.createDirectories(out.getParent());
            // A later jar overwrites a class file of the same name written by an earlier one.
            Files.copy(inner, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
