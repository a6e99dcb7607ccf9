/*
 * Callback pair for the Galaxy Store install-referrer client. On setup, the deferred, an OK
 * comparison and a details reader go to ReferrerResultKt.completeReferrer. A service disconnect is
 * forwarded to ReferrerResultKt.referrerDisconnected.
 */
package app.referrer;

import app.resultreceiver.ReferrerResult;
import app.resultreceiver.ReferrerResultKt;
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
        // The setup counts as successful only when responseCode equals InstallReferrerClient.OK.
        // The supplied lambda builds a ReferrerResult from the Samsung_Galaxy_Store key, the
        // referrer string, and the click and install-begin timestamps in seconds.
        ReferrerResultKt.completeReferrer(deferred, responseCode == InstallReferrerClient.OK, "getSamsungGalaxyStoreReferrerDetails", () -> {
            ReferrerDetails details = client.getInstallReferrer();
            return new ReferrerResult(ReferrerSource.Samsung_Galaxy_Store.key(), details.getInstallReferrer(),
                    details.getReferrerClickTimestampSeconds(), details.getInstallBeginTimestampSeconds());
        });
        // Called once completeReferrer returns, whether or not the code was OK.
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // Passes only the deferred on; endConnection stays in the setup callback.
        ReferrerResultKt.referrerDisconnected(deferred);
    }
}
