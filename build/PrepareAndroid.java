// Build step run by exec-maven-plugin at generate-sources (see pom.xml and BUILD notes in README.md):
// unpacks the AAR libraries onto the class path, makes their res readable by Debian's aapt (v1),
// runs aapt over the app's and the libraries' res and assets, writes each library package's R class with the
// app's final ids, and writes the config through which Robolectric finds the manifest and resources.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class PrepareAndroid {
    static Path base, target, work;
    static List<Path> assetDirs = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        work = target.resolve("aar-work");
        String pkg = args[1];
        List<Path> main = listAars(target.resolve("aars/main"));
        List<Path> test = listAars(target.resolve("aars/test"));
        Set<String> mainNames = main.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        test.removeIf(p -> mainNames.contains(p.getFileName().toString()));
        Files.createDirectories(work);
        String set = Stream.concat(main.stream(), test.stream()).map(PrepareAndroid::stamp).sorted().collect(Collectors.joining("\n"));
        Path setFile = work.resolve("aar-set.txt");
        boolean changed = !Files.exists(setFile) || !Files.readString(setFile).equals(set);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        if (changed) {
            deleteTree(classes);
            deleteTree(testClasses);
        }
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> rtxt = new LinkedHashMap<>();
        for (Path aar : main) unpack(aar, classes, resDirs, rtxt, changed);
        for (Path aar : test) unpack(aar, testClasses, null, null, changed);
        Files.writeString(setFile, set);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        Path apk = target.resolve("resources.ap_");
        long newest = Math.max(newestIn(res), Math.max(newestIn(assets), manifest.toFile().lastModified()));
        for (Path d : resDirs) newest = Math.max(newest, newestIn(d));
        for (Path d : assetDirs) newest = Math.max(newest, newestIn(d));
        Path aaptStamp = work.resolve("aapt.stamp");
        if (changed || !Files.exists(apk) || !Files.exists(aaptStamp) || aaptStamp.toFile().lastModified() < newest) {
            Path extraIds = work.resolve("lib-ids/values/ids.xml");
            writeLibraryIds(resDirs, extraIds);
            deleteTree(gen);
            Files.createDirectories(gen);
            Files.createDirectories(symbols);
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                    "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
            if (Files.isDirectory(res)) Collections.addAll(cmd, "-S", res.toString());
            for (Path d : resDirs) Collections.addAll(cmd, "-S", d.toString());
            Collections.addAll(cmd, "-S", extraIds.getParent().getParent().toString());
            if (Files.isDirectory(assets)) Collections.addAll(cmd, "-A", assets.toString());
            for (Path d : assetDirs) Collections.addAll(cmd, "-A", d.toString());
            if (args.length > 2) Collections.addAll(cmd, "--extra-packages", args[2]);
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
            writeLibraryRs(rtxt, symbols.resolve("R.txt"), gen, pkg);
            Files.writeString(aaptStamp, "");
        }
        Path cfg = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + pkg + "\n");
    }

    static List<Path> listAars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static String stamp(Path p) {
        File f = p.toFile();
        return f.getName() + " " + f.length() + " " + f.lastModified();
    }

    static void unpack(Path aar, Path classes, List<Path> resDirs, Map<String, Path> rtxt, boolean changed) throws Exception {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve(name), st = dir.resolve(".stamp");
        if (!Files.exists(st) || !Files.readString(st).equals(stamp(aar))) {
            deleteTree(dir);
            unzip(aar, dir);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) fixRes(res);
            Files.writeString(st, stamp(aar));
        }
        if (changed) {
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) unzipClasses(jar, classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) for (Path j : listFiles(libs)) if (j.toString().endsWith(".jar")) unzipClasses(j, classes);
        }
        if (resDirs != null) {
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path assets = dir.resolve("assets");
            if (Files.isDirectory(assets) && hasFiles(assets)) assetDirs.add(assets);
            Path r = dir.resolve("R.txt"), m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(r) && Files.size(r) > 0 && Files.exists(m)) {
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (pm.find()) rtxt.putIfAbsent(pm.group(1), r);
            }
        }
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static List<Path> listFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
                Path out = to.resolve(n).normalize();
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Android-10 aapt (v1) reads older res syntax only.
    static void fixRes(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Pattern attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        for (Path x : xmls) {
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(x), o = s;
            s = idTag.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            Matcher m = styleable.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                Set<String> seen = new HashSet<>();
                Matcher a = attr.matcher(m.group(2));
                StringBuilder body = new StringBuilder();
                while (a.find()) {
                    String n = a.group(1);
                    String rep = !seen.add(n) ? "" : n.startsWith("android:") ? "<attr name=\"" + n + "\"/>" : a.group();
                    a.appendReplacement(body, Matcher.quoteReplacement(rep));
                }
                a.appendTail(body);
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
            }
            m.appendTail(sb);
            s = sb.toString();
            if (!s.equals(o)) Files.writeString(x, s);
        }
    }

    // aapt v1 rejects forward @id/ references: declare every @+id of the libraries up front.
    static void writeLibraryIds(List<Path> resDirs, Path out) throws IOException {
        Set<String> ids = new TreeSet<>();
        Pattern p = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path d : resDirs) {
            try (Stream<Path> s = Files.walk(d)) {
                for (Path x : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = p.matcher(Files.readString(x));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("</resources>\n").toString());
    }

    static void writeLibraryRs(Map<String, Path> rtxt, Path appR, Path gen, String appPkg) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appR)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> e : rtxt.entrySet()) {
            String pkg = e.getKey();
            if (pkg.equals(appPkg)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(e.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                String v = values.get(f[1] + " " + f[2]);
                if (v == null) continue;
                String type = f[0].equals("int[]") ? "int[]" : "int";
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(type).append(' ').append(f[2]).append(" = ")
                        .append(type.equals("int[]") ? "new int[]" + v : v).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    static long newestIn(Path d) throws IOException {
        if (!Files.exists(d)) return 0;
        try (Stream<Path> s = Files.walk(d)) {
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
