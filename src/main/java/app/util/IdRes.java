/*
 * Holds three public integer constants, firstId through thirdId, whose values are consecutive.
 */
package app.util;

public final class IdRes {
    public static final int firstId = 2131296257;
    public static final int secondId = 2131296258;
    public static final int thirdId = 2131296259;
}
