package server;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of part P6a: online register, verification and general screens (the login and start calls are in GeneralEndpoints).
 * Its helper registers here the routes that its screens call.
 */
final class RegisterEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
    }
}
