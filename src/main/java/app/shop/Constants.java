/*
 * Holds a shared default count of decimal places.
 */
package app.shop;

public class Constants {
    public static final Integer DEFAULT_DECIMALS = 2;
}
