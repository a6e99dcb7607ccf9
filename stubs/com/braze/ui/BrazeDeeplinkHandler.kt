// Stand-in for Braze's deep-link handler (Braze's SDK is not on Maven Central): a link opens in a viewer
// chosen by the system unless the app sets its own handler.
package com.braze.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

open class BrazeDeeplinkHandler {
    open fun gotoUri(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        @JvmStatic
        var instance: BrazeDeeplinkHandler = BrazeDeeplinkHandler()
            private set

        @JvmStatic
        fun setBrazeDeeplinkHandler(handler: BrazeDeeplinkHandler) {
            instance = handler
        }
    }
}
