/*
 * No argument: the caller learns only that it may proceed.
 */
package listeners;

/**
 * Runs once the thing waited for is ready: the network is there (BaseActivity.checkInternet) or the
 * prices are loaded (SaleDocumentActivity.loadProductPrices).
 */
public interface ActionCallback {
    void onReady();
}
