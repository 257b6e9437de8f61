package server;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of part P6b: online settings and notices.
 * Its helper registers here the routes that its screens call.
 */
final class SettingsEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
    }
}
