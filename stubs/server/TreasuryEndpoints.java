package server;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of part P4: online treasury and reports.
 * Its helper registers here the routes that its screens call.
 */
final class TreasuryEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
    }
}
