// Stand-in for Google Cast's CastRemoteDisplayLocalService (play-services-cast, not on Maven
// Central): a plain service; app.cast.CastNotificationFactory only registers receivers on it.
package com.google.android.gms.cast

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class CastRemoteDisplayLocalService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
