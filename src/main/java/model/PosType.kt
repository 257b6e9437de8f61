/*
 * Each constant pairs a stored integer code, 1 to 3 in declaration order, with the label the form
 * shows.
 */
package model

/** Kinds of POS device; [type] is what BANK.PosType stores, [label] what the form shows. */
enum class PosType(val type: Int, val label: String) {
    Wired(1, "باسیم"),
    Wireless(2, "سیار"),
    Mobile(3, "موبایلی"),
}
