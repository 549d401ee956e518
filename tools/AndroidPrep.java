import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, JDK single-file source launcher) in generate-sources.
 *
 * 1. unpacks every AAR named in the list written by dependency:build-classpath (includeTypes=aar),
 * 2. copies each AAR's classes.jar and libs/*.jar classes into target/classes (so javac, kotlinc and
 *    surefire see them: Maven itself puts no AAR on a class path),
 * 3. compiles each AAR's res/ and the app's res/ with Debian's aapt2 and links them into one
 *    resources APK against Debian's framework-res.apk (API 29),
 * 4. writes R.java for the app package (final ids) and one R.java per library package that has an
 *    R.txt, holding just that library's symbols with the app's final ids (what AGP does); the same
 *    for each stubs/r/PACKAGE.txt (the R symbols a stand-in library's package names).
 *
 * Arguments are key=value: aars, framework, manifest, res, out, classes, gen, aapt2 (default aapt2),
 * extraPackages (optional, colon-separated: full copies of the app R under those package names),
 * jetify (optional, comma-separated AAR names artifactId-version to rewrite to AndroidX with Jetifier,
 * whose jars are in the directory jetifier),
 * stubR and stubRes (the stand-in libraries' R symbols and resources in stubs/), unshade (optional:
 * the parcelize plugin jar to remap for the plain kotlin-compiler, see tools/Unshade.java).
 */
public class AndroidPrep {
    static Map<String, String> a = new HashMap<>();
    static Path out, classes, gen;
    static String aapt2;

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        out = Paths.get(a.get("out"));
        classes = Paths.get(a.get("classes"));
        gen = Paths.get(a.get("gen"));
        aapt2 = a.getOrDefault("aapt2", "aapt2");
        Path manifest = Paths.get(a.get("manifest"));
        Path appRes = Paths.get(a.get("res"));
        Files.createDirectories(out.resolve("flat"));
        Files.createDirectories(classes);

        // --- 1+2: AARs, in Maven's resolution order (nearest first)
        String list = Files.readString(Paths.get(a.get("aars"))).trim();
        List<Path> aars = new ArrayList<>();
        for (String p : list.split(Pattern.quote(File.pathSeparator))) if (!p.isBlank()) aars.add(Paths.get(p));
        List<Lib> libs = new ArrayList<>();
        Set<String> names = new HashSet<>();
        Path copiedList = classes.resolve(".aar-classes");   // gone after a clean of target/classes
        Set<String> copied = new TreeSet<>(Files.exists(copiedList) ? Files.readAllLines(copiedList) : List.of());
        Set<String> jetify = new HashSet<>(Arrays.asList(a.getOrDefault("jetify", "").split(",")));
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            if (jetify.contains(name)) aar = jetified(aar, name);
            while (!names.add(name)) name = name + "_";
            Lib lib = new Lib(aar, out.resolve("aar").resolve(name), name);
            unpack(lib, copied);
            libs.add(lib);
        }
        Files.write(copiedList, copied);

        // the parcelize compiler plugin, made to fit the plain kotlin-compiler (tools/Unshade.java)
        String unshade = a.getOrDefault("unshade", "");
        if (!unshade.isBlank()) {
            Path jar = Paths.get(unshade), done = jar.resolveSibling(jar.getFileName() + ".unshaded");
            if (!Files.exists(done) || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(jar)) < 0) {
                Path tmp = jar.resolveSibling(jar.getFileName() + ".tmp");
                run(List.of(javaBin(), "-cp", a.get("jetifier") + File.separator + "*", tools().resolve("Unshade.java").toString(), jar.toString(), tmp.toString()));
                Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
                Files.writeString(done, "");
            }
        }

        // --- 3: aapt2 compile (per AAR, cached) + link
        Path framework = Paths.get(a.get("framework"));
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", out.resolve("resources.ap_").toString(),
                "-I", framework.toString(), "--manifest", manifest.toString(), "--auto-add-overlay",
                "--java", gen.toString(), "--output-text-symbols", out.resolve("R.txt").toString()));
        // aapt2 -R: the last conflicting resource wins. Maven lists nearer (depending) AARs first,
        // so pass them in reverse, then the app's own resources last.
        for (int i = libs.size() - 1; i >= 0; i--) {
            Lib lib = libs.get(i);
            Path res = lib.dir.resolve("res");
            if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
            Path flat = out.resolve("flat").resolve(lib.name + ".zip");
            if (!Files.exists(flat)) {
                expandMacros(res);
                run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString()));
            }
            link.add("-R"); link.add(flat.toString());
        }
        // resources of the stand-in libraries in stubs/ (attributes, ids), below the app's own
        Path stubRes = Paths.get(a.getOrDefault("stubRes", "none"));
        if (Files.isDirectory(stubRes) && !isEmptyDir(stubRes)) {
            Path flat = out.resolve("flat").resolve("stubs.zip");
            Files.deleteIfExists(flat);
            run(List.of(aapt2, "compile", "--dir", stubRes.toString(), "-o", flat.toString()));
            link.add("-R"); link.add(flat.toString());
        }
        if (Files.isDirectory(appRes)) {
            Path flat = out.resolve("flat").resolve("app.zip");
            Files.deleteIfExists(flat);
            run(List.of(aapt2, "compile", "--dir", appRes.toString(), "-o", flat.toString()));
            link.add("-R"); link.add(flat.toString());
        }
        // assets: the app's first, then each AAR's (Robolectric reads assets from the resources APK)
        List<Path> assetDirs = new ArrayList<>(List.of(appRes.resolveSibling("assets")));
        for (Lib lib : libs) assetDirs.add(lib.dir.resolve("assets"));
        for (Path dir : assetDirs)
            if (Files.isDirectory(dir) && !isEmptyDir(dir)) { link.add("-A"); link.add(dir.toString()); }
        // optional: in-tree packages that use the app's full R under their own name (like a library module)
        String extra = a.getOrDefault("extraPackages", "");
        if (!extra.isBlank()) { link.add("--extra-packages"); link.add(extra); }
        Files.createDirectories(gen);
        run(link);

        // --- 4: per-library R classes
        Map<String, String> ids = new HashMap<>();   // "type name" -> value text
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        String appPkg = packageOf(manifest);
        Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>(); // pkg -> type -> name -> decl
        int missing = 0;
        for (Lib lib : libs) {
            Path rtxt = lib.dir.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = packageOf(lib.dir.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals(appPkg)) continue;
            TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                String v = ids.get(f[1] + " " + f[2]);
                if (v == null) { missing++; continue; }   // symbol of an older version of some library
                String decl = f[0].equals("int[]")
                        ? "public static int[] " + f[2] + " = " + v.trim() + ";"
                        : "public static int " + f[2] + " = " + v + ";";
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], decl);
            }
        }
        // stand-in libraries (stubs/): the symbols their R.txt names, with the app's ids
        Path stubR = Paths.get(a.getOrDefault("stubR", "none"));
        if (Files.isDirectory(stubR))
            try (Stream<Path> s = Files.list(stubR)) {
                for (Path rtxt : s.filter(p -> p.toString().endsWith(".txt")).sorted().collect(Collectors.toList())) {
                    String pkg = rtxt.getFileName().toString().replaceFirst("\\.txt$", "");
                    TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
                    for (String line : Files.readAllLines(rtxt)) {
                        String[] f = line.trim().split(" ", 4);
                        if (f.length < 3) continue;
                        String v = ids.get(f[1] + " " + f[2]);
                        if (v == null) throw new IOException(rtxt + ": no resource " + f[1] + "/" + f[2] + " in the app");
                        types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0].equals("int[]")
                                ? "public static int[] " + f[2] + " = " + v.trim() + ";"
                                : "public static int " + f[2] + " = " + v + ";");
                    }
                }
            }
        for (var e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue().values()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            writeIfChanged(gen.resolve(e.getKey().replace('.', '/')).resolve("R.java"), sb.toString());
        }
        System.out.printf("[android-prep] %d AARs, %d library R classes (%d stale symbols skipped), %s in %d ms%n",
                libs.size(), byPkg.size(), missing, out.resolve("resources.ap_"), System.currentTimeMillis() - t0);
    }

    record Lib(Path aar, Path dir, String name) {}

    /** The AAR rewritten to AndroidX by tools/Jetify.java (cached until the AAR changes). */
    static Path jetified(Path aar, String name) throws IOException, InterruptedException {
        Path target = out.resolve("jetified").resolve(name + ".aar");
        if (Files.exists(target) && Files.getLastModifiedTime(target).compareTo(Files.getLastModifiedTime(aar)) >= 0) return target;
        Files.createDirectories(target.getParent());
        run(List.of(javaBin(), "-cp", a.get("jetifier") + File.separator + "*", tools().resolve("Jetify.java").toString(), aar.toString(), target.toString()));
        return target;
    }

    static Path tools() {
        return Paths.get(a.get("manifest")).toAbsolutePath().getParent().getParent().getParent().resolve("tools");
    }

    static String javaBin() {
        return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    }

    /** Unpacks the AAR once (until it changes), and copies its classes once into target/classes. */
    static void unpack(Lib lib, Set<String> copied) throws IOException {
        Path stamp = lib.dir.resolve(".unpacked");
        if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(lib.aar)) < 0) {
            deleteTree(lib.dir);
            unzip(Files.newInputStream(lib.aar), lib.dir, n -> true);
            Files.writeString(stamp, "");
            Files.deleteIfExists(out.resolve("flat").resolve(lib.name + ".zip"));
            copied.remove(lib.name);
        }
        if (copied.contains(lib.name)) return;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(lib.dir.resolve("classes.jar"))) jars.add(lib.dir.resolve("classes.jar"));
        Path libsDir = lib.dir.resolve("libs");
        if (Files.isDirectory(libsDir))
            try (Stream<Path> s = Files.list(libsDir)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path jar : jars)
            unzip(Files.newInputStream(jar), classes, n -> !(n.equals("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.endsWith("module-info.class")
                    || n.matches("(.*/)?R(\\$[^/]*)?\\.class")));   // R classes are generated below
        copied.add(lib.name);
    }

    /** material >= 1.7 uses aapt2 <macro> (newer than Debian's aapt2 2.19): inline them and drop the definitions. */
    static void expandMacros(Path res) throws IOException {
        Pattern def = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path p : xmls) {
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = def.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path p : xmls) {
            String t = Files.readString(p), t0 = t;
            t = def.matcher(t).replaceAll("");
            for (int i = 0; i < 5 && t.contains("@macro/"); i++)
                t = use.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            if (!t.equals(t0)) Files.writeString(p, t);
        }
        System.out.println("[android-prep] expanded " + macros.size() + " <macro>s in " + res);
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Debian's aapt2 warns "Unknown chunk type '200'" for android-all 14's arsc: harmless noise
        String shown = output.lines().filter(l -> !l.contains("Unknown chunk type")).collect(Collectors.joining("\n"));
        int rc = p.waitFor();
        if (!shown.isBlank()) System.out.println(shown);
        if (rc != 0) throw new IOException("failed (" + rc + "): " + String.join(" ", cmd));
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(InputStream in, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path t = dest.resolve(e.getName()).normalize();
                if (!t.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmptyDir(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }

    static void writeIfChanged(Path p, String text) throws IOException {
        if (Files.exists(p) && Files.readString(p).equals(text)) return;
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }
}
