/*
 * Copies a SkuDetails' price micros and currency code into PriceInfo.
 */
package iap

import com.android.billingclient.api.SkuDetails
import model.PriceInfo

fun SkuDetails.priceInfo(): PriceInfo = PriceInfo(priceAmountMicros, priceCurrencyCode)
