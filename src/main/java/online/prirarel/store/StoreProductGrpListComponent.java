/*
 * Declares the single entry point that injects a StoreProductGrpList.
 */
package online.prirarel.store;

/**
 * HiltStoreProductGrpListActivity.inject() calls this once, with the activity cast to
 * StoreProductGrpList.
 */
public interface StoreProductGrpListComponent
{
    /**
     * Returns nothing; the list's fields are filled in place.
     */
    void injectStoreProductGrpList(StoreProductGrpList groupList);
}
