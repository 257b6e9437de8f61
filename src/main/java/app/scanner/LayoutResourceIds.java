/*
 * Two fixed layout resource ids kept as int constants; each must match the packaged resource
 * table.
 */
package app.scanner;

public final class LayoutResourceIds {

    public static final int idLayoutFirst = 0x7f0d01d0;
    public static final int idLayoutSecond = 0x7f0d01d1;
}
