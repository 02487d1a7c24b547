import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

/**
 * Writes a public.xml that pins every resource the committed R.java files name, and that some
 * resource directory defines, to the id those files give. aapt refuses a public entry for an
 * undefined resource, so undefined ones are left out.
 * Usage: java GenPublic.java OUT R.java... -- RES_DIR...
 */
public class GenPublic {
  static final Pattern FIELD = Pattern.compile("public static int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
  static final Pattern CLASS = Pattern.compile("class (\\w+) \\{");
  static final Pattern VALUE = Pattern.compile(
      "<(string|color|dimen|style|integer|bool|array|string-array|integer-array|plurals|attr|item|declare-styleable|drawable|fraction)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
  static final Pattern TYPE = Pattern.compile("type=\"(\\w+)\"");
  static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

  public static void main(String[] a) throws IOException {
    int sep = Arrays.asList(a).indexOf("--");
    Map<String, Set<String>> defined = new HashMap<>();
    for (int i = sep + 1; i < a.length; i++) {
      try (Stream<Path> files = Files.walk(Paths.get(a[i]))) {
        for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
          String dir = f.getParent().getFileName().toString();
          String type = dir.split("-")[0];
          String name = f.getFileName().toString();
          String text = name.endsWith(".xml") ? Files.readString(f, StandardCharsets.UTF_8) : "";
          if (type.equals("values")) {
            Matcher m = VALUE.matcher(text);
            while (m.find()) {
              String t = m.group(1);
              if (t.equals("declare-styleable")) continue;
              if (t.equals("item")) {
                Matcher tm = TYPE.matcher(m.group(2) + m.group(4));
                if (!tm.find()) continue;
                t = tm.group(1);
              }
              if (t.endsWith("-array")) t = "array";
              add(defined, t, m.group(3));
            }
          } else {
            add(defined, type, name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.')));
          }
          Matcher im = NEW_ID.matcher(text);
          while (im.find()) add(defined, "id", im.group(1));
        }
      }
    }
    Map<String, String> entries = new TreeMap<>();
    for (int i = 1; i < sep; i++) {
      String type = null;
      for (String line : Files.readAllLines(Paths.get(a[i]), StandardCharsets.UTF_8)) {
        Matcher c = CLASS.matcher(line);
        if (c.find() && !c.group(1).equals("R")) type = c.group(1);
        Matcher f = FIELD.matcher(line);
        if (type == null || !f.find()) continue;
        String real = realName(defined.getOrDefault(type, Set.of()), f.group(1));
        if (real == null) continue;
        long id = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
        // aapt v1 insists on attr as type 0x01, where R.anim lies: anim goes to 0x02 here and
        // SwapTypes.java swaps the two types back after packaging.
        if (type.equals("anim")) id += 0x10000;
        entries.put(type + "/" + real, String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>", type, real, id));
      }
    }
    Path out = Paths.get(a[0]);
    Files.createDirectories(out.getParent());
    // Ids that only layouts create are not yet defined when aapt reads public.xml.
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String k : entries.keySet()) {
      if (k.startsWith("id/")) ids.append("    <item type=\"id\" name=\"").append(k.substring(3)).append("\"/>\n");
    }
    Files.writeString(out.resolveSibling("ids.xml"), ids + "</resources>\n", StandardCharsets.UTF_8);
    Files.writeString(out, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
        + String.join("\n", entries.values()) + "\n</resources>\n", StandardCharsets.UTF_8);
  }

  static void add(Map<String, Set<String>> m, String type, String name) {
    m.computeIfAbsent(type, k -> new HashSet<>()).add(name);
  }

  /** R fields spell a style's dots as underscores. */
  static String realName(Set<String> names, String field) {
    if (names.contains(field)) return field;
    for (String n : names) if (n.replace('.', '_').equals(field)) return n;
    return null;
  }
}
