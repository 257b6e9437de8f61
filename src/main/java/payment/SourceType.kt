/*
 * The three money sources a treasury row can use; ordinals follow declaration order.
 */
package payment

/** Where the money of a treasury row goes or comes from. */
enum class SourceType {
    Cash,
    Bank,
    Cheque,
}
