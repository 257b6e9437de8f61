/*
 * The three kinds of party a treasury filter can pick from.
 */
package enums

/** The kind of a party picked in the treasury filter. */
enum class Side {
    CORRESPONDENT,
    SANDOGH,
    BANK,
}
