/*
 * One fixed style resource id as an int constant, matching the packaged resources.
 */
package app.scanner;

public final class StyleResourceIds {
    public static final int idStyleOnly = 0x7f130001;
}
