package app.referrer;

import app.logging.Logger;
import app.resultreceiver.ReferrerResult;
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient;
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener;
import com.samsung.android.sdk.sinstallreferrer.api.ReferrerDetails;
import kotlinx.coroutines.CompletableDeferred;
import referrer.ReferrerSource;

/**
 * Completes the deferred with the Galaxy Store's referrer, or with null when the store can't give one;
 * the connection is ended afterwards.
 */
public final class SamsungReferrerListener implements InstallReferrerStateListener {
    private final CompletableDeferred<ReferrerResult> deferred;
    private final InstallReferrerClient client;

    public SamsungReferrerListener(CompletableDeferred<ReferrerResult> deferred, InstallReferrerClient client) {
        this.deferred = deferred;
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        ReferrerResult info = null;
        if (responseCode == InstallReferrerClient.OK) {
            try {
                ReferrerDetails details = client.getInstallReferrer();
                info = new ReferrerResult();
                info.setSource(ReferrerSource.Samsung_Galaxy_Store.key());
                info.setInstallBeginTimestamp(details.getInstallBeginTimestampSeconds());
                info.setReferrer(details.getInstallReferrer());
                info.setClickTimestamp(details.getReferrerClickTimestampSeconds());
            } catch (Exception e) {
                Logger.Companion.log("getSamsungGalaxyStoreReferrerDetails installReferrer exception: " + e);
            }
        }
        deferred.complete(info);
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        if (!deferred.isCompleted()) {
            deferred.complete(null);
        }
    }
}
