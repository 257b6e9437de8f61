package server;

/**
 * Stand-in for the cloud server (see CloudStubServer): one group of endpoints. Each area of the
 * app has its own class that registers the routes its screens call.
 */
public interface Endpoints {

    void register(Routes routes);
}
