/*
 * View state carrying the price string shown on the purchase button.
 */
package app.screen3

data class ProductData(
    val formattedPrice: String,
) : ViewState()
