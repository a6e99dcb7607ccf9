package app.referrer;

import com.miui.referrer.api.GetAppsReferrerStateListener;

/**
 * Declares no members of its own beyond the listener interface.
 */
public final class MiuiReferrerListener implements GetAppsReferrerStateListener {
}
