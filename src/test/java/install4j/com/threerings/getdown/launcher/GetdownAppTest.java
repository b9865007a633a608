/*
 * Builds a throwaway Getdown application in a temporary folder and checks that GetdownApp, run in
 * a separate headless JVM on that folder, starts it. The jar holds only the Touch class,
 * getdown.txt points the appbase at the folder and passes the path of "made" as the app argument,
 * and digests are then generated over the finished folder. Success is judged only by the file
 * Touch creates.
 */
package install4j.com.threerings.getdown.launcher;

import static org.junit.Assert.assertTrue;

import com.threerings.getdown.tools.Digester;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetdownAppTest {

    /** The application that Getdown launches: creates the file named by its one argument. */
    public static class Touch {
        public static void main(String[] args) throws IOException {
            new File(args[0]).createNewFile();
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void launchesApplicationFromItsAppbase() throws Exception {
        File dir = tmp.getRoot();
        File made = new File(dir, "made");
        // For example, a.b.C$Touch becomes a/b/C$Touch.class, the same name both as the jar entry
        // and as the resource lookup; the leading "/" makes the lookup absolute.
        String entry = Touch.class.getName().replace('.', '/') + ".class";
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(dir, "app.jar")))) {
            jar.putNextEntry(new JarEntry(entry));
            // Paths.get on the resource URI needs a file: URI, so this expects the test classes on
            // a directory classpath.
            Files.copy(Paths.get(Touch.class.getResource("/" + entry).toURI()), jar);
        }
        // dir.toURI() gives a file: URL ending in "/" because the folder exists.
        String config = "appbase = " + dir.toURI() + "\ncode = app.jar\nclass = " + Touch.class.getName()
                + "\napparg = " + made + "\n";
        Files.write(new File(dir, "getdown.txt").toPath(), config.getBytes(StandardCharsets.UTF_8));
        // Runs only after both files are written, so the digests cover the finished jar and
        // config.
        Digester.createDigests(dir, null, null, null);

        new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
                "-cp", System.getProperty("java.class.path"), GetdownApp.class.getName(), dir.getPath())
                .inheritIO().start().waitFor();
        // Polls for up to 50 × 200 ms = 10 s, so the file can still show up after the waited-for
        // process has ended.
        for (int i = 0; i < 50 && !made.exists(); i++) {
            Thread.sleep(200);
        }
        assertTrue(made.exists());
    }
}
