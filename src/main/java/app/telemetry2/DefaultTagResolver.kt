/*
 * Supplies an SdkContext built only from fixed values, so callers get a context object without any
 * device, user, network or time data being gathered.
 */
package app.telemetry2

import app.consent.ConsentState
import app.context.DeviceInfo
import app.context.DeviceType
import app.context.LocaleInfo
import app.context.NetworkInfo
import app.context.NetworkType
import app.context.ProcessInfo
import app.context.SdkContext
import app.context.TimeInfo
import app.context.UserInfo
import app.site.Site

internal class DefaultTagResolver : TagResolver {
    /**
     * Ignores the given set. Every call builds a new SdkContext with site US1, consent
     * NOT_GRANTED, a single zero, empty strings and collections, nulls and TimeInfo.EMPTY.
     */
    override fun resolveTags(withFeatureContexts: Set<EventListener>): SdkContext = SdkContext(
        Site.US1,

        "",
        "",
        "",
        "",
        0,
        "",
        "",
        "",

        TimeInfo.EMPTY,

        ProcessInfo(true),
        NetworkInfo(NetworkType.NETWORK_OTHER, null, null, null, null, null, null),
        DeviceInfo(
            "",
            "",
            "",
            DeviceType.OTHER,
            "",
            "",
            "",
            "",
            "",
            null,
            LocaleInfo(
                "", "", emptyList()
            )
        ),
        UserInfo(null, null, null, emptyMap(), null),
        ConsentState.NOT_GRANTED,
        null,
        emptyMap(),
    )
}
