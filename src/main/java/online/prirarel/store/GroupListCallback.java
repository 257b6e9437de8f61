package online.prirarel.store;

/**
 * Receives the StoreProductGrpList instance once its group list is ready.
 */
public interface GroupListCallback
{
    void onGroupListReady(StoreProductGrpList groupList);
}
