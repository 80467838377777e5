/*
 * Dumps the packaged resource table with aapt, then looks up each public field of R's nested
 * classes in that text by id, type and name, and exits with status 1 on any miss.
 */
package delivery.oneid.systems;

import java.lang.reflect.Field;

// Checks that each id in R names its resource, at exactly that id, in build/app.ap_.
public class RTest {
    public static void main(String[] args) throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "build/app.ap_").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        int passed = 0, failed = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R turns dots in style names into underscores, so Theme_App is searched for as
                // Theme.App.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                // The id is zero-padded to eight hex digits to match the dump, so 2130771968
                // becomes 0x7f010000.
                String entry = String.format("0x%08x delivery.oneid.systems:%s/%s:", field.getInt(null), type.getSimpleName(), name);
                if (dump.contains(entry)) {
                    passed++;
                } else {
                    failed++;
                    System.out.println("missing " + entry);
                }
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        System.exit(failed == 0 ? 0 : 1);
    }
}
