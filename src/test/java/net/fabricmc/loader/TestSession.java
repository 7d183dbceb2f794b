package net.fabricmc.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts the stand-in loader, through which JUnit then loads the tests, as the game loads the mod.
 */
public class TestSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // Knot.boot builds its loader once per JVM. Later sessions get the same loader, and
            // entry points are not called again.
            Thread.currentThread().setContextClassLoader(Knot.boot());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
