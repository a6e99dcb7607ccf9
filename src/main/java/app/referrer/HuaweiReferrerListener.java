package app.referrer;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

/**
 * Declares no members of its own beyond the listener interface.
 */
public final class HuaweiReferrerListener implements InstallReferrerStateListener {
}
