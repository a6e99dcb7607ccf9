package observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.galralix.app.GalraLixApp

/** Tells the app's AppLifecycleHandler when the process comes to the foreground and leaves it. */
class AppLifecycleObserver(private val app: GalraLixApp) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = app.lifecycleHandler.onAppForegrounded()
    override fun onStop(owner: LifecycleOwner) = app.lifecycleHandler.onAppBackgrounded()
}
