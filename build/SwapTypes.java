import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import java.util.zip.*;

/**
 * Swaps resource types 0x01 and 0x02 of package 0x7f after aapt has packaged the resources.
 *
 * The committed R.java files pin R.anim at 0x7f01xxxx (type 0x01 = anim, as newer tools assign),
 * but Debian's aapt v1 fatally insists that type 0x01 is attr ("First type is not attr!"). So
 * GenPublic.java pins anim at 0x7f02xxxx, aapt makes attr 0x01 and anim 0x02, and this program
 * exchanges the two afterwards: anim becomes 0x7f01xxxx and attr 0x7f02xxxx everywhere, i.e. in
 * resources.arsc, in every compiled XML file of the .ap_ and in aapt's generated library R sources.
 * All app attrs move together, so id-sorted lists (XML attributes, style bags, styleable arrays)
 * stay sorted. Usage: java SwapTypes.java APP.ap_ GENERATED_R_SOURCE_DIR
 */
public class SwapTypes {
  static final int PKG = 0x7f, A = 0x01, B = 0x02;

  static int swap(int v) {
    int hi = v >>> 16;
    if (hi == (PKG << 8 | A)) return (PKG << 24 | B << 16) | (v & 0xffff);
    if (hi == (PKG << 8 | B)) return (PKG << 24 | A << 16) | (v & 0xffff);
    return v;
  }

  static int u16(ByteBuffer b, int at) { return b.getShort(at) & 0xffff; }

  /** Rewrites the Res_value at {@code at} if it holds a reference or an attribute. */
  static void value(ByteBuffer b, int at) {
    int type = b.get(at + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(at + 4, swap(b.getInt(at + 4)));
  }

  static void ident(ByteBuffer b, int at) { b.putInt(at, swap(b.getInt(at))); }

  public static void main(String[] args) throws IOException {
    Path apk = Paths.get(args[0]), tmp = Paths.get(args[0] + ".swap");
    try (ZipFile in = new ZipFile(apk.toFile());
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
      ZipEntry arsc = in.getEntry("resources.arsc");
      if (arsc == null) throw new IllegalStateException("no resources.arsc in " + apk);
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] data = in.getInputStream(e).readAllBytes();
        if (e.getName().equals("resources.arsc")) table(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
        else if (e.getName().endsWith(".xml") && data.length >= 8
            && ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getShort(0) == 0x0003) {
          xml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
        }
        ZipEntry o = new ZipEntry(e.getName());
        o.setMethod(e.getMethod());
        o.setTime(e.getTime());
        if (e.getExtra() != null) o.setExtra(e.getExtra());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          o.setSize(data.length);
          o.setCompressedSize(data.length);
          o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(data);
        out.closeEntry();
      }
    } catch (RuntimeException | IOException x) {
      Files.deleteIfExists(tmp);
      throw x;
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);

    Pattern lit = Pattern.compile("\\b0[xX]7[fF]0([12])([0-9a-fA-F]{4})\\b");
    try (Stream<Path> files = Files.walk(Paths.get(args[1]))) {
      for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
        String text = Files.readString(f, StandardCharsets.UTF_8);
        String swapped = lit.matcher(text).replaceAll(m -> "0x7f0" + (m.group(1).equals("1") ? "2" : "1") + m.group(2));
        if (!swapped.equals(text)) Files.writeString(f, swapped, StandardCharsets.UTF_8);
      }
    }
  }

  /** resources.arsc: ResTable_header, global string pool, package chunks. */
  static void table(ByteBuffer b) {
    if (u16(b, 0) != 0x0002) throw new IllegalStateException("resources.arsc is not a resource table");
    int swapped = 0;
    for (int at = u16(b, 2), end = b.getInt(4); at < end; at += b.getInt(at + 4)) {
      if (u16(b, at) == 0x0200 && b.getInt(at + 8) == PKG) { pkg(b, at); swapped++; }
    }
    if (swapped != 1) throw new IllegalStateException("expected one package 0x7f, found " + swapped);
  }

  static void pkg(ByteBuffer b, int p) {
    // ResTable_package: header, id, name[128], typeStrings, lastPublicType, keyStrings, ...
    typeNames(b, p + b.getInt(p + 8 + 4 + 256));
    for (int at = p + u16(b, p + 2), end = p + b.getInt(p + 4); at < end; at += b.getInt(at + 4)) {
      int type = u16(b, at);
      if (type == 0x0202 || type == 0x0201) {
        int id = b.get(at + 8) & 0xff;
        if (id == A || id == B) b.put(at + 8, (byte) (id == A ? B : A));
      }
      if (type == 0x0201) type(b, at);
    }
  }

  /** Swaps "attr" (index 0) and "anim" (index 1) of the type string pool in place. */
  static void typeNames(ByteBuffer b, int sp) {
    if (u16(b, sp) != 0x0001) throw new IllegalStateException("no type string pool");
    boolean utf8 = (b.getInt(sp + 16) & 0x100) != 0;
    int strings = sp + b.getInt(sp + 20), offsets = sp + u16(b, sp + 2);
    int s0 = strings + b.getInt(offsets), s1 = strings + b.getInt(offsets + 4);
    String n0 = name(b, s0, utf8), n1 = name(b, s1, utf8);
    if (!n0.equals("attr") || !n1.equals("anim")) {
      throw new IllegalStateException("type strings 0 and 1 are \"" + n0 + "\" and \"" + n1 + "\", not attr and anim");
    }
    // Same length: the length prefix (2 bytes either way) and the characters swap as they are.
    byte[] x = new byte[utf8 ? 6 : 10], y = new byte[x.length];
    b.get(s0, x).get(s1, y).put(s0, y).put(s1, x);
  }

  /** A short pool string: UTF-8 has a char and a byte length byte, UTF-16 a length char. */
  static String name(ByteBuffer b, int s, boolean utf8) {
    int n = utf8 ? b.get(s + 1) & 0x7f : u16(b, s) & 0x7fff;
    byte[] d = new byte[utf8 ? n : 2 * n];
    b.get(s + 2, d);
    return new String(d, utf8 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16LE);
  }

  /** ResTable_type: header, id, flags, reserved, entryCount, entriesStart, config; then offsets. */
  static void type(ByteBuffer b, int t) {
    int flags = b.get(t + 9) & 0xff, count = b.getInt(t + 12), entries = t + b.getInt(t + 16);
    int offsets = t + u16(b, t + 2);
    boolean sparse = (flags & 0x01) != 0, off16 = (flags & 0x02) != 0;
    for (int i = 0; i < count; i++) {
      int off;
      if (sparse) off = u16(b, offsets + 4 * i + 2) * 4; // ResTable_sparseTypeEntry {idx, offset / 4}
      else if (off16) {
        off = u16(b, offsets + 2 * i);
        off = off == 0xffff ? -1 : off * 4;
      } else off = b.getInt(offsets + 4 * i);
      if (off != -1) entry(b, entries + off);
    }
  }

  /** ResTable_entry {size, flags, key}; simple: Res_value; complex: parent, count, ResTable_map[]. */
  static void entry(ByteBuffer b, int e) {
    int size = u16(b, e), flags = u16(b, e + 2);
    if ((flags & 0x0008) != 0) { // FLAG_COMPACT: {key, flags | dataType << 8, data}
      int type = flags >>> 8;
      if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) ident(b, e + 4);
    } else if ((flags & 0x0001) != 0) {
      ident(b, e + 8);
      int count = b.getInt(e + 12);
      for (int i = 0, m = e + size; i < count; i++, m += 12) {
        ident(b, m);
        value(b, m + 4);
      }
    } else {
      value(b, e + size);
    }
  }

  /** Compiled XML: resource map ids and the typed values of attributes (and CDATA). */
  static void xml(ByteBuffer b) {
    for (int at = u16(b, 2), end = b.getInt(4); at < end; at += b.getInt(at + 4)) {
      int type = u16(b, at), header = u16(b, at + 2), size = b.getInt(at + 4);
      if (type == 0x0180) {
        for (int i = at + header; i < at + size; i += 4) ident(b, i);
      } else if (type == 0x0102) { // ResXMLTree_attrExt: ns, name, attributeStart, attributeSize, attributeCount
        int ext = at + header, start = u16(b, ext + 8), step = u16(b, ext + 10), count = u16(b, ext + 12);
        for (int i = 0; i < count; i++) value(b, ext + start + i * step + 12); // ns, name, rawValue, typedValue
      } else if (type == 0x0104) {
        value(b, at + header + 4); // ResXMLTree_cdataExt: data, typedValue
      }
    }
  }
}
