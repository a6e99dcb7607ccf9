package app.referrer;

import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener;

/**
 * Declares no members of its own beyond the listener interface.
 */
public final class SamsungReferrerListener implements InstallReferrerStateListener {
}
