package callbacks

import com.facebook.CallbackManager

/** The Facebook callback manager: routes an activity result to the callback registered under its request code. */
class FacebookCallbacks : CallbackManager {
    @JvmField
    val callbacks = mutableMapOf<Int, (Int, android.content.Intent?) -> Boolean>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean =
        callbacks[requestCode]?.invoke(resultCode, data) ?: false
}
