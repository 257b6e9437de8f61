/*
 * A generic callback that takes a loaded list of type T and returns a result of type R.
 */
package callback;

/**
 * Handed a list once it has been loaded; apply works on it and returns its result (Void when
 * there is none).
 */
public interface ItemListCallback<R, T> {
    R apply(T items);
}
