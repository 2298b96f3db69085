// Build tool: renames the old support-library names (android.support.*) in SmartRefreshLayout 2's classes to
// their AndroidX names, as Gradle's Jetifier does for Android builds.
// Usage: java -cp <asm.jar>:<asm-commons.jar> build/Jetify.java <folder of .class files>
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites every .class file under the given folder in place, with MAP deciding the renaming and
 * main doing the walk and the rewrite.
 */
public class Jetify {

    /** Pairs of old name prefix and new name prefix; the first match wins. */
    static final String[] MAP = {
            "android/support/annotation/", "androidx/annotation/",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
    };

    public static void main(String[] args) throws Exception {
        // ClassRemapper sends every internal class name in the bytecode (super types, descriptors,
        // signatures) through map, so map alone holds the renaming rules.
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override
            public String map(String name) {
                // Order matters: the ViewPager pair must come before the general
                // android/support/v4/view/ prefix, or ViewPager would land in androidx/core/view/;
                // android/support/v4/view/ViewCompat matches the fifth pair and becomes
                // androidx/core/view/ViewCompat.
                for (int i = 0; i < MAP.length; i += 2) {
                    if (name.startsWith(MAP[i])) {
                        return MAP[i + 1] + name.substring(MAP[i].length());
                    }
                }
                // An old name that no pair covers stops the run with an exception rather than
                // being written unchanged; files rewritten before it stay rewritten.
                if (name.startsWith("android/support/")) {
                    throw new IllegalStateException("no AndroidX name for " + name);
                }
                // Names outside android/support/, such as java/lang/String, pass through
                // untouched.
                return name;
            }
        };
        List<Path> files;
        // All paths are collected before any file is written, so the directory stream is closed
        // first.
        try (Stream<Path> walk = Files.walk(Paths.get(args[0]))) {
            files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            // Flags 0 make ASM keep stack sizes and frames as read, which holds because only names
            // change, not instructions.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
            // Overwrites the input; a second run changes nothing, as AndroidX names no longer
            // start with android/support/.
            Files.write(file, writer.toByteArray());
        }
    }
}
