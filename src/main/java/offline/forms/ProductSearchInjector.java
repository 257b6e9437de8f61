/*
 * Contract through which a component fills a ProductSearch activity's dependencies.
 */
package offline.forms;

public interface ProductSearchInjector {
  void injectProductSearch(ProductSearch productSearch);
}
