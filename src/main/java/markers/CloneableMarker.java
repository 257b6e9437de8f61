/*
 * An empty final class whose only trait is implementing Cloneable.
 */
package markers;

public final class CloneableMarker implements Cloneable{
}
