package orders

import app.remote.Order

/** The platform's answer to a created order. */
class OrderResponse(val id: Long?, val status: String?) {
    fun mapToDomain(): Order = Order(id ?: 0, status.orEmpty())
}
