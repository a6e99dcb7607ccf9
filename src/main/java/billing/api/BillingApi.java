package billing.api;

import app.context.Continuation2;

import http.HttpResponse;

import httpapi.FormEncoded;
import httpapi.FormField;
import httpapi.PostPath;

import orders.OrderResponse;

public interface BillingApi {
  /**
   * Posts the order fields form-encoded to iap/create-order/; the HttpResponse wrapping
   * OrderResponse is delivered through $completion.
   */
  @FormEncoded
  @PostPath("iap/create-order/")
  public Object createOrder(
      @FormField("course_run_key") String courseRunKey,
      @FormField("currency_code") String currencyCode,
      @FormField("price") double price,
      @FormField("payment_processor") String paymentProcessor,
      @FormField("purchase_token") String purchaseToken,
      Continuation2<? super HttpResponse<OrderResponse>> $completion);
}
