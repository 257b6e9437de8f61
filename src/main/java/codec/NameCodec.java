/*
 * Passes the class name through unchanged: encode("a.B") returns "a.B", and the private
 * constructor allows no instances.
 */
package codec;

/**
 * Turns a view model's class name into the key it is bound under. The view-model factory looks
 * models up by their binary class name, so the key is that name.
 */
public final class NameCodec {
    private NameCodec() {
    }

    public static String encode(String className) {
        return className;
    }
}
