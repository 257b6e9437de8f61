/*
 * Immutable int-keyed map that wraps an IntTree root; put wraps the tree's result in a new map.
 */
package persistent.collections;

final class PersistentIntMap<V> {

    private static final PersistentIntMap<Object> EMPTY = new PersistentIntMap<>(IntTree.EMPTYNODE);

    @SuppressWarnings("unchecked")
    public static <V> PersistentIntMap<V> empty() {
        return (PersistentIntMap<V>) EMPTY;
    }

    private final IntTree<V> root;

    private PersistentIntMap(IntTree<V> root) {
        this.root = root;
    }

    /**
     * Returns the receiver when the tree hands back the same root, so an unchanged put allocates
     * no new map.
     */
    private PersistentIntMap<V> withRoot(IntTree<V> r){
        if (r == root) return this;

        return new PersistentIntMap<>(r);
    }


    public V get(int key) {
        return root.get(key);
    }


    public PersistentIntMap<V> put(int key, V value) {
        return withRoot(root.plus(key, value));
    }

}
