/*
 * Callback pair for the AppGallery install-referrer client. The setup callback hands the deferred,
 * a success check and a details reader to ReferrerResultKt.completeReferrer. A service disconnect
 * is passed on to ReferrerResultKt.referrerDisconnected.
 */
package app.referrer;

import app.resultreceiver.ReferrerResult;
import app.resultreceiver.ReferrerResultKt;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails;
import kotlinx.coroutines.CompletableDeferred;
import referrer.ReferrerSource;

/**
 * Completes the deferred with the AppGallery's referrer, or with null when the store can't give one;
 * the connection is ended afterwards.
 */
public final class HuaweiReferrerListener implements InstallReferrerStateListener {
    private final CompletableDeferred<ReferrerResult> deferred;
    private final InstallReferrerClient client;

    public HuaweiReferrerListener(CompletableDeferred<ReferrerResult> deferred, InstallReferrerClient client) {
        this.deferred = deferred;
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Success means responseCode equals InstallReferrerClient.OK. The lambda is passed along
        // rather than run here; it builds a ReferrerResult from the AppGallery source key, the
        // referrer string, and the click and install-begin times in seconds.
        ReferrerResultKt.completeReferrer(deferred, responseCode == InstallReferrerClient.OK, "getHuaweiAppGalleryReferrerDetails", () -> {
            ReferrerDetails details = client.getInstallReferrer();
            return new ReferrerResult(ReferrerSource.Huawei_App_Gallery.key(), details.getInstallReferrer(),
                    details.getReferrerClickTimestampSeconds(), details.getInstallBeginTimestampSeconds());
        });
        // Runs after completeReferrer returns, for OK and non-OK codes alike.
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // Only hands the deferred to referrerDisconnected; endConnection is called only from the
        // setup callback.
        ReferrerResultKt.referrerDisconnected(deferred);
    }
}
