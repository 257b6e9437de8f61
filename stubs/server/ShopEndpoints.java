package server;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of part P3a: online shop, invoices and payments.
 * Its helper registers here the routes that its screens call.
 */
final class ShopEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
    }
}
