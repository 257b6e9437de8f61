/*
 * The two ways a discount value is read: as a percentage or as a fixed amount.
 */
package enums

/** How a product's discount is typed: as a percentage of its total price, or as an amount. */
enum class DiscountType {
    Percentage,
    Price
}
