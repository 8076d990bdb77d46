/*
 * Patches each library's res folder in place, one library at a time. prep runs three passes in a
 * fixed order: it deletes folders qualified above v29, strips macro definitions from values files
 * while collecting them, and then rewrites each remaining XML file. In that last pass, values
 * files get regex fixes and all other files get id fixes plus extraction through extractInline.
 * Macros are collected per library, so a reference resolves only against definitions from the same
 * library. A file is written back only when its text has changed.
 */
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;
import org.xml.sax.InputSource;

/**
 * Rewrites the unpacked libraries' res folders so that Debian's aapt (v1, API 29 framework) takes them:
 * drops folders qualified above v29, inlines aapt2 macros, declares the API 31 attr lStar locally,
 * turns `<id name>` shorthand into `<item type="id">`, drops formats on framework attrs in styleables,
 * turns percentage dimens into fractions, makes forward id references `@+id`, and extracts aapt2 inline
 * resources (`aapt:attr`) into sibling files. Idempotent. Usage: java PrepRes.java AAR_DIR
 */
public class PrepRes {
    /**
     * Matches -v and digits followed by a dash or the end of the name: "values-v31" gives 31 and
     * "drawable-night-v30" gives 30.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    public static void main(String[] args) throws Exception {
        try (Stream<Path> libs = Files.list(Paths.get(args[0]))) {
            for (Path lib : libs.sorted().collect(Collectors.toList())) {
                Path res = lib.resolve("res");
                if (Files.isDirectory(res)) prep(lib.getFileName().toString(), res);
            }
        }
    }

    static void prep(String name, Path res) throws Exception {
        int dropped = 0, rewritten = 0, extracted = 0;
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.sorted().collect(Collectors.toList()); }
        for (Path dir : dirs) {
            Matcher m = VERSION.matcher(dir.getFileName().toString());
            // Deleting these folders first keeps the later walks from visiting them. A folder such
            // as "values-v29" stays.
            if (m.find() && Integer.parseInt(m.group(1)) > 29) { delete(dir); dropped++; }
        }
        // macros are aapt2-only: collect, then remove them from values files
        for (Path f : files(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String text = read(f);
            if (!text.contains("<macro")) continue;
            // The body may not contain '<', so only plain-text macros are taken. The whitespace
            // after each definition is removed along with it.
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*").matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2));
            write(f, m.replaceAll(""));
        }
        for (Path f : files(res)) {
            String dir = f.getParent().getFileName().toString();
            String text = read(f), out = text;
            // This runs on every file only after all definitions are collected, and it covers
            // references both in attribute values and in element text.
            for (Map.Entry<String, String> e : macros.entrySet())
                out = out.replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"")
                         .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            if (dir.startsWith("values")) {
                // Only this exact self-closing form is renamed.
                out = out.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // The two patterns cover both attribute orders. They apply anywhere in a values
                // file, not only inside styleables.
                out = out.replaceAll("<attr format=\"[^\"]+\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                out = out.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]+\"\\s*/>", "<attr name=\"$1\"/>");
                // For example, <dimen name="x">50%</dimen> becomes an item of type dimen with the
                // fraction format, holding 50%.
                out = out.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Every quoted @id/ reference becomes @+id/. An existing @+id/ does not match, so
                // a second run changes nothing.
                out = out.replaceAll("\"@id/", "\"@+id/");
                if (out.contains("<aapt:attr")) {
                    // A one-element array lets extractInline report how many files it wrote.
                    int[] n = {0};
                    out = extractInline(f, out, n);
                    extracted += n[0];
                }
            }
            // Only changed files are written and counted.
            if (!out.equals(text)) { write(f, out); rewritten++; }
        }
        if (dropped + rewritten + extracted > 0 || !macros.isEmpty())
            System.out.printf("PrepRes %s: dropped %d dirs (v>29), inlined %d macros, extracted %d aapt:attr, %d files rewritten%n",
                    name, dropped, macros.size(), extracted, rewritten);
    }

    /** Moves each aapt:attr's child into NAME[_QUALIFIERS]__aapt_N.xml beside the file and points the parent's attribute at it. */
    static String extractInline(Path f, String text, int[] count) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for the getElementsByTagNameNS lookup below.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
        String base = f.getFileName().toString().replaceAll("\\.xml$", "");
        String type = f.getParent().getFileName().toString().split("-")[0];
        String dirName = f.getParent().getFileName().toString();
        // For example, "drawable-night-v24" gives "_night_v24", and an unqualified folder gives
        // "".
        String qual = dirName.contains("-")
                ? "_" + dirName.substring(dirName.indexOf('-') + 1).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_") : "";
        NodeList list = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        List<Element> attrs = new ArrayList<>();
        // The live NodeList is copied first, since removing nodes changes it.
        for (int i = 0; i < list.getLength(); i++) attrs.add((Element) list.item(i));
        // innermost first, so nested inline resources are extracted before their parents
        Collections.reverse(attrs);
        for (Element a : attrs) {
            Element child = null;
            for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof Element) { child = (Element) c; break; }
            Element parent = (Element) a.getParentNode();
            String attrName = a.getAttribute("name");
            // The aapt:attr element is removed even when it holds no element to move.
            parent.removeChild(a);
            if (child == null) continue;
            // A color tag, or a selector inside a color folder, goes to color. Any other child,
            // such as a selector inside a drawable folder, goes to drawable.
            String childType = child.getTagName().equals("color") || child.getTagName().equals("selector") && type.equals("color") ? "color" : "drawable";
            // only a child moved to another type's unqualified folder can meet a same-named file's child there
            String fileName = base + (childType.equals(type) ? "" : qual) + "__aapt_" + (++count[0]);
            Document sub = dbf.newDocumentBuilder().newDocument();
            Element copy = (Element) sub.importNode(child, true);
            // The new root declares the android namespace so that copied android: attributes stay
            // bound when the document is serialized.
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
            sub.appendChild(copy);
            // A child of the same type stays in the file's own qualified folder; any other child
            // goes to the unqualified sibling folder named after its type.
            Path dir = f.getParent().resolveSibling(childType.equals(type) ? f.getParent().getFileName().toString() : childType);
            Files.createDirectories(dir);
            write(dir.resolve(fileName + ".xml"), serialize(sub));
            String[] qn = attrName.split(":", 2);
            // An android: name is set in the android namespace so that it serializes under that
            // prefix. Any other name is set literally.
            if (qn.length == 2 && qn[0].equals("android"))
                parent.setAttributeNS("http://schemas.android.com/apk/res/android", attrName, "@" + childType + "/" + fileName);
            else
                parent.setAttribute(attrName, "@" + childType + "/" + fileName);
        }
        return serialize(doc);
    }

    static String serialize(Document doc) throws Exception {
        StringWriter w = new StringWriter();
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }

    static List<Path> files(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Returns a sorted, recursive list of .xml files. The list is taken before each pass,
            // so files created during a pass are not visited in that pass.
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

    static void write(Path f, String s) throws IOException { Files.write(f, s.getBytes(StandardCharsets.UTF_8)); }

    static void delete(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes the contents of a folder before the folder itself.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
