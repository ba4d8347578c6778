/*
 * Base of the Robolectric tests: one StubServer is started per JVM and made the HTTP proxy through
 * system properties, and ARouter is reset after each test. Subclasses get helpers to drain the
 * main looper, to poll until results from other threads have landed, to read the app's global
 * preferences and to take the next started activity.
 */
package com.gl.sfxing.robolectric;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;


import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.stubs.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.ClientExtensionsKt;

/**
 * The host's part for every test: the stand-in servers behind the JVM's proxy setting, the main
 * looper drained on demand, and ARouter's static state reset between applications.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static and started once: later test classes find it non-null and keep the same port, so the
     * proxy properties stay valid.
     */
    private static StubServer server;

    @BeforeClass
    public static void startStubs() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, read back through port().
            server = StubServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    @After
    public void resetRouter() {
        // ARouter's destroy only acts in debug mode, so openDebug must come first or the next
        // test's application would find ARouter still set up.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    protected static void idle() {
        // Runs only tasks already queued on the main looper; work still running on other threads
        // is not waited for, which is what idleUntil adds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the asynchronous requests' posted results, then runs them on the main thread. */
    protected static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 seconds; it returns quietly when time runs out,
        // leaving the caller's assertions to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    protected static SharedPreferences prefs() {
        return ClientExtensionsKt.getGlobalPrefs(RuntimeEnvironment.getApplication());
    }

    protected static Intent nextStarted() {
        // Idling first lets posted startActivity calls happen; each call takes one intent off the
        // queue and gives null when none is left.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
