package model

/** A product's price in micros (1_990_000 = 1.99) and its currency. */
data class PriceInfo(val micros: Long, val priceCurrencyCode: String)
