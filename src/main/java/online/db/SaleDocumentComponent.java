package online.db;

/**
 * HiltSaleDocumentActivity calls this once to inject the activity.
 */
public interface SaleDocumentComponent {
    void injectSaleDocument(SaleDocumentActivity saleDocumentActivity);
}
