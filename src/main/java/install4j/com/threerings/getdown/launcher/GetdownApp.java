/*
 * Sets two install4j system properties, then passes control to the install4j Unix launcher with
 * the command-line arguments, a fixed settings table and the name of a Getdown launcher class.
 */
package install4j.com.threerings.getdown.launcher;

import com.install4j.runtime.launcher.UnixLauncher;

import java.util.Properties;

public final class GetdownApp {

    /**
     * Static-only class; the private constructor blocks instances.
     */
    private GetdownApp() {}

    public static void main(String[] args) {
        // These are set before UnixLauncher.start so they are already in place when it runs.
        System.setProperty("install4j.launcherId", "737");
        System.setProperty("install4j.swt", "false");
        UnixLauncher.start("com.threerings.getdown.launcher.GetdownApp", "launch", "5d729ee1", getProperties(), args);
    }

    // Launcher settings handed to the install4j runtime, keyed by its numeric option ids.
    private static Properties getProperties() {
        // A new table is built on each call, so no state is shared between calls.
        Properties properties = new Properties();
        properties.setProperty("10005", "1");
        properties.setProperty("10011", "1");
        properties.setProperty("102", "1");
        properties.setProperty("103", "error.log");
        properties.setProperty("104", "1");
        properties.setProperty("105", "output.log");
        properties.setProperty("106", "1");
        properties.setProperty("125", "1");
        properties.setProperty("148", "0");
        properties.setProperty("158", "0");
        properties.setProperty("162", "1");
        properties.setProperty("164", "1");
        properties.setProperty("169", "0");
        // This is the only entry with a named key.
        properties.setProperty("executablePath", "jalviewg");
        return properties;
    }

}
