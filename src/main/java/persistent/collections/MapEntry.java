/*
 * Immutable key/value pair stored in PersistentHashMap buckets, with null-safe equality on both
 * fields.
 */
package persistent.collections;

import java.io.Serializable;

final class MapEntry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapEntry<?,?>
                && (key == null ? ((MapEntry<?,?>) other).key == null : key.equals(((MapEntry<?,?>) other).key))
                && (value == null ? ((MapEntry<?,?>) other).value == null : value.equals(((MapEntry<?,?>) other).value));
    }

    @Override
    public int hashCode() {
        // XOR of both hashes, 0 for null, keeps equal entries hashing alike; key hash 6 and value
        // hash 3 give 5.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
