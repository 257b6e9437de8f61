/*
 * Holds a key and value fixed at construction, with getters and a key=value string form.
 */
package app.pair;

public abstract class KeyValuePair<K,V> {
    private K key;
    private V value;

    protected KeyValuePair(K k, V v){
        key = k;
        value = v;
    }

    public K getKey()   {   return key; }

    public V getValue() {   return value;   }

    @Override
    public String toString(){
        return getKey() + "=" + getValue();
    }
}
