/*
 * Constants that name Persian as both the default and the regular font language. The private
 * constructor stops instantiation.
 */
package app.fonts;

import app.language.Language;

/** Which language's font the app's text uses by default. */
public final class FontResources {
    public static final Language DEFAULT_FONT = Language.Persian;
    public static final Language REGULAR = Language.Persian;

    private FontResources() {
    }
}
