package keys;

/**
 * Marks the classes that give the key under which a view model is bound in the view-model map.
 */
public interface ViewModelKey {
}
