/*
 * Holds one public integer constant, viewId, for use elsewhere.
 */
package app.res.ids;

public final class ViewRes {
    public static final int viewId = 2131364970;
}
