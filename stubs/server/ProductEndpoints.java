package server;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of part P3b: online shop, products, prices, cash desk.
 * Its helper registers here the routes that its screens call.
 */
final class ProductEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
    }
}
