/*
 * Immutable hash map built on a PersistentIntMap that maps each key's hashCode to a PersistentList
 * of the entries sharing that hash. get scans that bucket for an equal key; put returns a new map
 * with the key's entry replaced or added and leaves the receiver unchanged. Keys must be non-null,
 * since both methods call hashCode or equals on them.
 */
package persistent.collections;

public final class PersistentHashMap<K,V>{

    private static final PersistentHashMap<?, ?> EMPTY = new PersistentHashMap<>(PersistentIntMap.empty(), 0);


    public static <K, V> PersistentHashMap<K, V> empty() {
        @SuppressWarnings("unchecked")
        PersistentHashMap<K, V> map = (PersistentHashMap<K, V>) EMPTY;
        if (map == null) {
            throwNullReturn(0);
        }
        return map;
    }

    /**
     * Keyed by the full hashCode, not a reduced index, so two keys share a bucket only when their
     * hash codes are equal.
     */
    private final PersistentIntMap<PersistentList<MapEntry<K, V>>> buckets;
    private final int size;

    private PersistentHashMap(PersistentIntMap<PersistentList<MapEntry<K, V>>> buckets, int size) {
        this.buckets = buckets;
        this.size = size;
    }

    /**
     * A missing bucket reads as the empty list, so callers need no null handling.
     */
    private PersistentList<MapEntry<K, V>> bucketAt(int index){
        PersistentList<MapEntry<K, V>> bucket = buckets.get(index);
        return bucket == null ? PersistentList.empty() : bucket;
    }

    /**
     * Position counted from the head, matching removeAt's indexing; -1 when no entry has an equal
     * key.
     */
    private static <K, V> int indexOfKey(PersistentList<MapEntry<K, V>> bucket, Object key) {
        int index = 0;

        while (bucket != null && bucket.size() > 0) {
            MapEntry<K, V> entry = bucket.head;
            if (entry.key.equals(key)) {
                return index;
            }
            bucket = bucket.tail;
            index++;
        }

        return -1;
    }

    public V get(Object key) {

        int bucketIndex = key.hashCode();

        PersistentList<MapEntry<K, V>> bucket = bucketAt(bucketIndex);

        while (bucket != null && bucket.size() > 0) {
            MapEntry<K, V> entry = bucket.head;
            if (entry.key.equals(key)) {
                return entry.value;
            }
            bucket = bucket.tail;
        }

        return null;
    }


    public PersistentHashMap<K, V> put(K key, V value) {
        int bucketIndex = key.hashCode();

        PersistentList<MapEntry<K, V>> bucket = bucketAt(bucketIndex);

        int oldBucketSize = bucket.size();

        int index = indexOfKey(bucket, key);

        if (index != -1) {
            // Dropping the old entry first keeps each key at most once per bucket.
            bucket = bucket.removeAt(index);
        }

        PersistentList<MapEntry<K, V>> newBucket = bucket.add(new MapEntry<>(key, value));

        // Size moves by the bucket's growth: replacing a key in a bucket of 2 gives 2 - 2 + 2,
        // unchanged; a new key turns 2 into 3 and adds one.
        return new PersistentHashMap<>(buckets.put(key.hashCode(), newBucket), size - oldBucketSize + newBucket.size());
    }

    // Reports a @NotNull method that returned null
    private static void throwNullReturn(int lineNumber) {
        // An argument of 1 names minus in the message, anything else names empty.
        String methodCall;
        switch (lineNumber) {
            case 1:
                methodCall = "minus";
                break;
            default:
                methodCall = "empty";
                break;
        }
        throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null",
                "kotlin/reflect/jvm/internal/pcollections/HashPMap", methodCall));
    }

}
