package host;

/** Starts the cloud server replacement of stubs/ for the start command, and stops it. */
final class StartServer {
    private StartServer() {
    }

    static Object start() {
        return null;
    }

    static void stop(Object server) {
    }
}
