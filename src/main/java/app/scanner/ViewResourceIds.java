/*
 * Four fixed view resource ids as int constants; each must match its id in the packaged resources.
 */
package app.scanner;

public final class ViewResourceIds {

    public static final int idFirst = 0x7f0603fe;
    public static final int idSecond = 0x7f0603ff;
    public static final int idThird = 0x7f060402;
    public static final int idFourth = 0x7f060403;
}
