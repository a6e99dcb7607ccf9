package flows

/** The purchase step an order error came from. */
object Flow {
    const val CREATE_ORDER_CODE = 4
}
