/*
 * Three fixed string resource ids as int constants; each must match the packaged resources.
 */
package app.scanner;

public final class StringResourceIds {

    public static final int idTextFirst = 0x7f1407e7;
    public static final int idTextSecond = 0x7f1407e8;
    public static final int idTextThird = 0x7f1407e9;
}
