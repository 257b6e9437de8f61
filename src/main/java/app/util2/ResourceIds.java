/*
 * Holds two fixed int constants named for a dialog layout and an item layout.
 */
package app.util2;

public final class ResourceIds {

    public static final int dialogLayout = 2131558629;
    public static final int itemLayout = 2131558636;
}
