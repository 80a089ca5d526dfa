package testsupport;

import java.io.IOException;
import java.nio.file.Paths;

import stubs.server.StandInServer;

/** Starts the stand-in server (stubs/server) on a free port with its sample data and points api.base at it. */
public final class Backend {
    private Backend() {
    }

    public static StandInServer start() throws IOException {
        StandInServer server = StandInServer.start(0, Paths.get(StandInServer.DEFAULT_DATA));
        System.setProperty("api.base", server.baseUrl());
        return server;
    }
}
