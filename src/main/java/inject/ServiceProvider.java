package inject;

import dagger.Lazy;

/**
 * A lazily made dependency that the component hands to a screen: the first get() makes it, later
 * calls return the same object.
 */
public interface ServiceProvider<T> extends Lazy<T> {
}
