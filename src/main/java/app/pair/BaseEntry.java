/*
 * An abstract pair that keeps its key and value through KeyValuePair and gives them Map.Entry
 * equality and hashing. As a result it compares equal to matching entries from any Map
 * implementation.
 */
package app.pair;

import java.util.Map;
import java.util.Objects;

/**
 * A key-value pair usable as a map entry: equal to any entry with equal key and value, with the
 * hash code Map.Entry prescribes.
 */
public abstract class BaseEntry<K,V> extends KeyValuePair<K,V> implements Map.Entry<K,V> {

    protected BaseEntry(K k, V v) {
        super(k, v);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
        return Objects.equals(getKey(), e.getKey()) && Objects.equals(getValue(), e.getValue());
    }

    @Override
    public int hashCode() {
        // Nulls hash to 0, so an entry with a null key and value v hashes like v alone.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }
}
