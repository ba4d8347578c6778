/*
 * Rewrites each library file named on the command line in place. One processor, built from the
 * default jetifier config, is shared by every argument. Each file is transformed into a sibling
 * with a .jetified suffix, and that sibling is then moved over the original. With no arguments
 * nothing happens.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/** Rewrites the android.support references of the given libraries to androidx, as Gradle's jetifier does. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String name : args) {
            File library = new File(name);
            File jetified = new File(name + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(library, jetified)), true, false);
            Files.move(jetified.toPath(), library.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
