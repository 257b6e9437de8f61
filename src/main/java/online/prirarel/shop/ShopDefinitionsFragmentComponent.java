/*
 * Declares the single method that fills a ShopDefinitionsFragment's injected fields.
 */
package online.prirarel.shop;

public interface ShopDefinitionsFragmentComponent {
  void inject(ShopDefinitionsFragment definitionsFragment);
}
