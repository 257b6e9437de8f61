package online.db;

public interface ItemFactoryListener {
    void onFactoryReady(ItemFactory factory);
}
