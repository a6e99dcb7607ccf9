/*
 * Sends an order-creation request through the billing API and turns the HTTP result into a domain
 * Order or a PurchaseException tagged with Flow.CREATE_ORDER_CODE.
 */
package app.remote

import billing.api.BillingApi
import flows.Flow
import org.json.JSONObject
import purchase.PurchaseException

class OrderRepository(private val api: BillingApi) {

    suspend fun createOrder(
        productId: String,
        currencyCode: String,
        price: Double,
        paymentProcessor: String,
        purchaseToken: String,
    ): Order {
        val httpResponse = api.createOrder(
            productId,
            currencyCode,
            price,
            paymentProcessor,
            purchaseToken,
        )
        val body = httpResponse.body()
        // A successful response with a null body still counts as a failure and reports the HTTP
        // status message.
        if (httpResponse.isSuccessful && body != null) {
            return body.mapToDomain()
        } else {
            throw PurchaseException(
                errorMapping = Flow.CREATE_ORDER_CODE,
                code = httpResponse.code(),
                error = if (!httpResponse.isSuccessful) {
                    // A missing error body is parsed as "{}", so optString gives an empty string,
                    // and JSON that cannot be parsed also yields an empty string.
                    try {
                        JSONObject(httpResponse.errorBody()?.string() ?: "{}").optString(
                            "error"
                        )
                    } catch (e: Exception) {
                        ""
                    }
                } else {
                    httpResponse.message()
                }
            )
        }
    }

}
