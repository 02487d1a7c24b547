/*
 * Rewrites each jar named on the command line in place. Every entry is copied into a sibling .tmp
 * jar, class files pass through an ASM ClassRemapper driven by the prefix table, other entries are
 * copied byte for byte, and the temp jar then replaces the original.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites the old support-library class names in an AAR's classes.jar to their AndroidX names (the
 * served SmartRefreshLayout AARs still name android.support classes and expect the Android build's
 * jetifier). Usage: java -cp asm.jar:asm-commons.jar:asm-tree.jar Jetify.java CLASSES_JAR...
 */
public class Jetify {
  /**
   * Order matters because the first matching prefix wins: the ViewPager entry must stay above the
   * general v4/view/ prefix, or ViewPager would land in androidx/core/view.
   */
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override public String map(String name) {
        // Example: android/support/v4/view/ViewCompat matches no earlier entry and becomes
        // androidx/core/view/ViewCompat; a name that matches nothing comes back unchanged.
        for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        return name;
      }
    };
    for (String jar : args) {
      Path in = Paths.get(jar), tmp = Paths.get(jar + ".tmp");
      try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
           ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
          byte[] bytes = zin.readAllBytes();
          if (e.getName().endsWith(".class")) {
            ClassReader reader = new ClassReader(bytes);
            // Flag 0 recomputes neither frames nor max stack; the remapper only renames types, so
            // the values as read still hold.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            bytes = writer.toByteArray();
          }
          zout.putNextEntry(new ZipEntry(e.getName()));
          zout.write(bytes);
        }
      }
      // Runs only after both streams have closed, so the temp jar is complete when it replaces the
      // input.
      Files.move(tmp, in, StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
