/*
 * Holds one public integer constant, stringId, for use elsewhere.
 */
package app.res;

public final class StringRes {
    public static final int stringId = 2132082992;
}
