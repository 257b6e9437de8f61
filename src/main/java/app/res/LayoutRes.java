/*
 * Holds one public integer constant, layoutId, for use elsewhere.
 */
package app.res;

public final class LayoutRes {
    public static final int layoutId = 2130968753;
}
