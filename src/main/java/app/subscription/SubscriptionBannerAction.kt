package app.subscription

/** An action from the subscription banner, such as SubscriptionBannerCtaClick. */
internal interface SubscriptionBannerAction
