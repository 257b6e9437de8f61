/*
 * Each option carries a fixed Persian label string.
 */
package types

/** How a cheque is handed over: one written from the shop's cheque book, or a received one passed on. */
enum class ChequeOption(val label: String) {
    Issued("صدور چک"),
    Endorsed("خرج چک دریافتی"),
}
