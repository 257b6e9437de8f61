/*
 * An entry whose setValue always throws UnsupportedOperationException, so its value cannot be
 * replaced.
 */
package app.pair;

public final class UnmodifiableEntry<K,V> extends BaseEntry<K,V>{
    public UnmodifiableEntry(K k, V v){
        super(k,v);
    }

    @Override     public V setValue(V value) {
        throw new UnsupportedOperationException("setValue() is not supported");
    }
}
