/*
 * Banner action that carries the URL of a clicked call-to-action.
 */
package app.subscription

internal data class SubscriptionBannerCtaClick(val url: String) : SubscriptionBannerAction
