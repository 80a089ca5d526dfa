package testsupport;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** Starts the stand-in server (stubs/server) on a free port with its sample data and points api.base at it. */
public final class Backend {
    private Backend() {
    }

    public static StandInServer start() throws IOException {
        // Port 0 lets the system pick a free port. The caller owns the server and must stop it.
        StandInServer server = StandInServer.start(0, Paths.get(StandInServer.DEFAULT_DATA));
        System.setProperty("api.base", server.baseUrl());
        return server;
    }

    /** Runs the main looper, its clock keeping pace, while background work finishes, until done holds (at most 10 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s. The looper clock advances by the same 50 ms, so
        // delayed posts fire as they would on a device.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Fails the test when done still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }
}
