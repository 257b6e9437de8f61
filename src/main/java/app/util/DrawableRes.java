/*
 * Holds two public integer constants, iconId and iconAltId, for use elsewhere.
 */
package app.util;

public final class DrawableRes {
    public static final int iconId = 2131165349;
    public static final int iconAltId = 2131165350;
}
