package backend;

/**
 * The replacement server the app tests talk to: one per test JVM, on a free port, and the
 * app's server setting (westar.server) pointed at it before the app starts. The runner keeps the
 * backend package out of Robolectric's sandbox, so tests and runner share this one instance.
 */
public final class TestServer {
    public static final Server SERVER;

    static {
        try {
            SERVER = Server.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("westar.server", SERVER.baseUrl());
    }

    private TestServer() {
    }
}
