package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braze.ui.BrazeDeeplinkHandler
import org.galralix.app.AppActivity

/**
 * Opens Braze's deep links in the app's launcher screen instead of a browser, where Branch, whose session
 * is set to start late, reads the link.
 */
class BranchBrazeDeeplinkHandler : BrazeDeeplinkHandler() {
    override fun gotoUri(context: Context, uri: Uri) {
        context.startActivity(
            Intent(context, AppActivity::class.java).setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
