/*
 * Runs aapt once over the app's res and the usable library res folders, then writes more R sources
 * so that code compiled against the libraries' or the project's own R classes sees the linked ids.
 * main fixes the -S order, runs the link, and reads aapt's R.txt into a table keyed by "type
 * name". It then collects the names each package needs, from library R.txt files and from
 * projectPackages, and hands each package to writeR. A needed name that the table lacks is still
 * declared, with zero or an empty array, and is counted.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Links the app's res with the libraries' res through Debian's aapt (v1) into one resource apk, and
 * writes the R classes: aapt writes de.zennofen.app.R; this writes one R per library package (names
 * from the AAR's R.txt) and one per package of the project's own that has a checked-in R fragment
 * (names from the fragment and from the sources' R.type.name uses), all with the linked values
 * (0 or an empty array for a name the table lacks).
 * Usage: java LinkRes.java SRC_MAIN AAR_DIR FRAMEWORK_APK RES_OUT R_GEN JAVA_SRC
 */
public class LinkRes {
    /**
     * These libraries go first in the -S sequence, right after the app's own res. They are added
     * by name, without the checks that the other libraries pass.
     */
    static final List<String> FIRST = List.of("material-1.12.0");
    static final List<String> LAST = List.of("appcompat-1.7.1", "appcompat-resources-1.7.1", "core-1.16.0");
    static final String APP = "de.zennofen.app";

    public static void main(String[] args) throws Exception {
        Path srcMain = Paths.get(args[0]), aars = Paths.get(args[1]), out = Paths.get(args[3]), gen = Paths.get(args[4]);
        Path javaSrc = Paths.get(args[5]);
        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) {
            // Only folders with an R.txt file count as libraries, and sorting keeps the link order
            // and the output stable. Libraries with an empty R.txt or no res stay in this list,
            // because it is also scanned for R packages.
            libs = s.filter(p -> Files.isRegularFile(p.resolve("R.txt"))).sorted().collect(Collectors.toList());
        }
        List<Path> linked = new ArrayList<>();
        for (String n : FIRST) linked.add(aars.resolve(n));
        for (Path l : libs) {
            String n = l.getFileName().toString();
            // A library needs res and a non-empty R.txt. FIRST and LAST names are skipped here so
            // that none of them is listed twice.
            if (Files.isDirectory(l.resolve("res")) && Files.size(l.resolve("R.txt")) > 0
                    && !FIRST.contains(n) && !LAST.contains(n)) linked.add(l);
        }
        for (String n : LAST) linked.add(aars.resolve(n));

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", srcMain.resolve("AndroidManifest.xml").toString(), "-S", srcMain.resolve("res").toString()));
        for (Path l : linked) { cmd.add("-S"); cmd.add(l.resolve("res").toString()); }
        if (Files.isDirectory(srcMain.resolve("assets"))) { cmd.add("-A"); cmd.add(srcMain.resolve("assets").toString()); }
        // --output-text-symbols writes R.txt into out, and that file is read back below as the
        // value table.
        cmd.addAll(List.of("-I", args[2], "-J", gen.toString(), "--output-text-symbols", out.toString(),
                "-F", out.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so aapt cannot stall on a full pipe.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        for (String line : log.split("\n"))
            if (!line.isBlank() && !line.contains("nothing matches overlay file")) System.out.println(line);
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> table = symbols(out.resolve("R.txt"));
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path l : libs) {
            String pkg = manifestPackage(l.resolve("AndroidManifest.xml"));
            // The app's own package is skipped because aapt already wrote its R into the same gen
            // tree, and writeR would replace that file.
            if (pkg == null || pkg.equals(APP)) continue;
            Set<String> names = symbols(l.resolve("R.txt")).keySet();
            // Libraries that share a package merge into one sorted set, so each package gets a
            // single R.
            if (!names.isEmpty()) byPackage.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(names);
        }
        projectPackages(javaSrc, table, byPackage);
        int missing = 0;
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet())
            missing += writeR(gen, e.getKey(), e.getValue(), table);
        // The +1 counts the R that aapt wrote itself.
        System.out.printf("LinkRes: %d libraries linked, %d R packages written, %d names not in the table%n",
                linked.size(), byPackage.size() + 1, missing);
    }

    /** "type name" -> value line tail ("int 0x7f..." or "int[] { ... }"). */
    static Map<String, String> symbols(Path rtxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps an array's brace list whole, so "int[] styleable Foo { 0x1, 0x2
            // }" maps "styleable Foo" to "int[] { 0x1, 0x2 }". Shorter lines are ignored, and a
            // repeated key keeps its last value.
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        return m;
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Returns null when the manifest is absent or has no package attribute; otherwise it
        // returns the first match anywhere in the text.
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** The project's own R fragments: their names, and the names its sources use through that R. */
    static void projectPackages(Path javaSrc, Map<String, String> table, Map<String, Set<String>> byPackage) throws IOException {
        List<Path> sources;
        try (Stream<Path> s = Files.walk(javaSrc)) {
            sources = s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).collect(Collectors.toList());
        }
        Pattern pkgP = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
        Set<String> own = new TreeSet<>();
        for (Path f : sources) {
            String name = f.getFileName().toString();
            // A file named R.java, or a numbered copy such as R.2.java, marks its package as own
            // unless that package is the app's.
            if (name.equals("R.java") || name.matches("R\\.\\d+\\.java")) {
                Matcher m = pkgP.matcher(Files.readString(f));
                if (m.find() && !m.group(1).equals(APP)) own.add(m.group(1));
            }
        }
        Pattern field = Pattern.compile("static (?:final )?int(?:\\[\\])? (\\w+)\\s*=");
        Pattern cls = Pattern.compile("static final class (\\w+)");
        // Only a file's first R import counts. Without one, an unqualified R means the file's own
        // package.
        Pattern importR = Pattern.compile("^import\\s+([\\w.]+)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
        // The lookbehind rejects a word character or a dot just before R, so "x.R.id.a" is left to
        // the qualified pattern.
        Pattern use = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");
        Pattern qualified = Pattern.compile("([a-z][\\w]*(?:\\.[a-z_][\\w]*)+)\\.R\\.(\\w+)\\.(\\w+)");
        for (Path f : sources) {
            String text = Files.readString(f), name = f.getFileName().toString();
            Matcher pm = pkgP.matcher(text);
            String pkg = pm.find() ? pm.group(1) : "";
            // Each field goes under the most recent static final class line, so "static final
            // class string" followed by "public static final int title = 0;" adds "string title".
            if ((name.equals("R.java") || name.matches("R\\.\\d+\\.java")) && own.contains(pkg)) {
                String type = null;
                for (String line : text.split("\n")) {
                    Matcher c = cls.matcher(line);
                    if (c.find()) type = c.group(1);
                    Matcher fm = field.matcher(line);
                    if (type != null && fm.find()) byPackage.computeIfAbsent(pkg, k -> new TreeSet<>()).add(type + " " + fm.group(1));
                }
                continue;
            }
            Matcher im = importR.matcher(text);
            String rPkg = im.find() ? im.group(1) : pkg;
            if (own.contains(rPkg)) {
                Matcher u = use.matcher(text);
                while (u.find()) byPackage.computeIfAbsent(rPkg, k -> new TreeSet<>()).add(u.group(1) + " " + u.group(2));
            }
            Matcher q = qualified.matcher(text);
            while (q.find())
                if (own.contains(q.group(1))) byPackage.computeIfAbsent(q.group(1), k -> new TreeSet<>()).add(q.group(2) + " " + q.group(3));
        }
        // The loop iterates over a copy because names grows inside it. "styleable Foo" pulls in
        // every table key that starts with "styleable Foo_".
        for (String pkg : own) {
            Set<String> names = byPackage.get(pkg);
            if (names == null) continue;
            // a styleable's index fields come with it
            for (String n : new ArrayList<>(names))
                if (n.startsWith("styleable "))
                    for (String t : table.keySet())
                        if (t.startsWith(n + "_")) names.add(t);
        }
    }

    static int writeR(Path gen, String pkg, Set<String> names, Map<String, String> table) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        int missing = 0;
        for (String n : names) {
            String[] tn = n.split(" ", 2);
            String v = table.get(n);
            // With no table value, a styleable without an underscore is taken to be the array:
            // "styleable Foo" gets "{ }", while "styleable Foo_bar" gets 0.
            boolean array = v != null ? v.startsWith("int[]") : tn[0].equals("styleable") && !tn[1].contains("_");
            String decl;
            if (v == null) {
                missing++;
                decl = array ? "int[] " + tn[1] + " = { }" : "int " + tn[1] + " = 0";
            } else {
                // Dropping the value's first word leaves "0x7f0a0001" or "{ 0x1, 0x2 }".
                decl = (array ? "int[] " : "int ") + tn[1] + " = " + v.substring(v.indexOf(' ') + 1);
            }
            byType.computeIfAbsent(tn[0], k -> new ArrayList<>()).add("    public static " + decl + ";");
        }
        StringBuilder sb = new StringBuilder("/* Written by LinkRes from the linked resource table. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
            for (String l : e.getValue()) sb.append(l).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        // This is the same root that aapt writes into through -J.
        Path dir = gen.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("R.java"), sb.toString());
        return missing;
    }
}
