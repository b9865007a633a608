/*
 * Runs App1397884416Id2746 in a child JVM with argument 2746, the install4j runtime dir set to
 * stubs/.install4j and logging sent to stderr, then checks that it exits with 0 and prints an
 * executable name under the canonical stubs directory.
 */
package install4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import org.junit.Test;

public class App1397884416Id2746Test {

    @Test
    public void runsCustomApplicationFromStubConfig() throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Dinstall4j.runtimeDir=stubs/.install4j", "-Dinstall4j.logToStderr=true",
                "-cp", System.getProperty("java.class.path"), App1397884416Id2746.class.getName(), "2746")
                .redirectErrorStream(true).start();
        // The "\A" delimiter makes next() return the whole merged output as one token, and reading
        // to the end before waitFor keeps the child from blocking on a full pipe; empty output
        // would make next() throw.
        String out = new Scanner(p.getInputStream(), StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        // The output is the assertion message, so a failure shows what the child printed.
        assertEquals(out, 0, p.waitFor());
        String stubs = new File("stubs").getCanonicalPath() + File.separator;
        assertTrue(out, out.contains("Executable name: " + stubs));
    }
}
