package app.util2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

object PermissionUtils {
    /**
     * Asks for the notification permission through [launcher], after [onSystemDialogShown]; where the
     * user has already refused it once, calls [onRationale] instead.
     */
    fun requestNotificationPermission(
        activity: Activity,
        launcher: ActivityResultLauncher<String>,
        onSystemDialogShown: () -> Unit,
        onRationale: () -> Unit,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            onRationale()
        } else {
            onSystemDialogShown()
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /** Opens the system's notification settings of this app. */
    fun openNotificationSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
