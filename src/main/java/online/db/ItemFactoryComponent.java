/*
 * Declares the single inject call HiltItemFactory makes on its component.
 */
package online.db;

public interface ItemFactoryComponent {
    void injectItemFactory(ItemFactory factory);
}
