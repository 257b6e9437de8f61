package server;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of part P5: online definitions and store.
 * Its helper registers here the routes that its screens call.
 */
final class DefinitionEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
    }
}
