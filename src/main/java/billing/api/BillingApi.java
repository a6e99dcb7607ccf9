package billing.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import orders.OrderResponse;

public interface BillingApi {
  /**
   * Posts the order fields form-encoded to iap/create-order/; the Response wrapping
   * OrderResponse is delivered through $completion.
   */
  @FormUrlEncoded
  @POST("iap/create-order/")
  public Object createOrder(
      @Field("course_run_key") String courseRunKey,
      @Field("currency_code") String currencyCode,
      @Field("price") double price,
      @Field("payment_processor") String paymentProcessor,
      @Field("purchase_token") String purchaseToken,
      Continuation<? super Response<OrderResponse>> $completion);
}
