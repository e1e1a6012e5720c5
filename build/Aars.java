/*
 * main drives the whole step: it reads the two AAR lists Maven left in the target folder, unpacks
 * each AAR with unzip and fixes its values XML with fixValues. It then builds one aapt command
 * from the app's resources and the main AARs' resources, and writes a config that points at aapt's
 * output. unzip serves both the AAR archive and the jars inside it. The config must come after
 * aapt, since it names the resources.ap_ that aapt writes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step, run by Maven in generate-sources: puts the classes of each AAR on the class path
 * (main ones into target/classes, test-only ones into target/test-classes), runs aapt over the
 * app's and the AARs' resources, and writes Robolectric's test_config.properties.
 * Arguments: the project folder and its target folder.
 */
public class Aars {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]), target = Paths.get(args[1]);
        Path unpacked = target.resolve("aars");
        // aars-main.txt names the subset of aars-test.txt used by main code; contains compares
        // path text exactly, so both files must spell a path the same way.
        List<String> main = read(target.resolve("aars-main.txt"));
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        for (String aar : read(target.resolve("aars-test.txt"))) {
            Path dir = unpacked.resolve(Paths.get(aar).getFileName().toString());
            Path classes = target.resolve(main.contains(aar) ? "classes" : "test-classes");
            // The .done marker is created last, so an AAR whose unpacking was cut short is
            // unpacked again, while a finished one is skipped on later builds.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(Files.newInputStream(Paths.get(aar)), dir);
                // classes.jar goes first and the libs jars after it; since unzip replaces existing
                // files, a class in a libs jar overwrites a same-named one from classes.jar.
                List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (var s = Files.list(dir.resolve("libs"))) { s.forEach(jars::add); }
                }
                for (Path jar : jars) {
                    if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes);
                }
                if (Files.isDirectory(dir.resolve("res"))) fixValues(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            // Resource folders and packages are collected on every run, outside the marker check,
            // because aapt runs every time.
            if (!main.contains(aar)) continue;
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            var m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // Only the first package attribute counts; a manifest without one adds nothing, and a
            // package shared by two AARs is listed once.
            if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
        }

        Path rDir = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "--custom-package", "zone.ludo.game",
                "-S", project.resolve("src/main/res").toString()));
        // AAR folders come after the app's res; aapt lets the first -S folder holding a resource
        // win, and --auto-add-overlay lets later folders add resources the app lacks.
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages),
                "-J", rDir.toString(), "-F", apk.toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=zone.ludo.game\n");
    }

    /**
     * Splits on File.pathSeparator, ':' on Unix: "a.aar:b.aar" gives [a.aar, b.aar]. A blank file
     * gives an empty list rather than the single empty entry that split alone would return.
     */
    static List<String> read(Path file) throws IOException {
        String text = Files.readString(file).trim();
        return text.isEmpty() ? List.of() : Arrays.asList(text.split(File.pathSeparator));
    }

    /**
     * Files.copy reads only to the end of the current entry. Entries whose normalized path leaves
     * dir, folder entries and META-INF entries are skipped, and parent folders are made as needed.
     * Closing the ZipInputStream closes in too.
     */
    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir) || e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt v1 rejects in values XML written for aapt2. */
    static void fixValues(Path res) throws Exception {
        try (var files = Files.walk(res)) {
            // Matches XML files in values and values-* folders; each is parsed, edited in memory
            // and written back only when something changed.
            for (Path file : (Iterable<Path>) files.filter(p -> p.getParent().getFileName().toString()
                    .startsWith("values") && p.toString().endsWith(".xml"))::iterator) {
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile());
                boolean changed = false;
                // <id name="x"/> becomes <item type="id" name="x"/>, dropping any other attributes
                // or content. list copies the live NodeList first, since replacing nodes would
                // shift it mid-loop.
                for (Element id : list(doc.getElementsByTagName("id"))) {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", id.getAttribute("name"));
                    id.getParentNode().replaceChild(item, id);
                    changed = true;
                }
                for (Element styleable : list(doc.getElementsByTagName("declare-styleable"))) {
                    Set<String> seen = new HashSet<>();
                    for (Element attr : list(styleable.getElementsByTagName("attr"))) {
                        String name = attr.getAttribute("name");
                        // The first attr of a name is kept and later ones removed, so two attr "a"
                        // entries leave one.
                        if (!seen.add(name)) {
                            styleable.removeChild(attr);
                            changed = true;
                        } else if (name.startsWith("android:") && (attr.hasAttribute("format") || attr.hasChildNodes())) {
                            attr.removeAttribute("format");
                            while (attr.hasChildNodes()) attr.removeChild(attr.getFirstChild());
                            changed = true;
                        }
                    }
                }
                if (changed) {
                    TransformerFactory.newInstance().newTransformer()
                            .transform(new DOMSource(doc), new StreamResult(file.toFile()));
                }
            }
        }
    }

    static List<Element> list(NodeList nodes) {
        List<Element> out = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) out.add((Element) nodes.item(i));
        return out;
    }
}
