package app.referrer;

import app.logging.Logger;
import app.resultreceiver.ReferrerResult;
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
        ReferrerResult info = null;
        if (responseCode == InstallReferrerClient.OK) {
            try {
                ReferrerDetails details = client.getInstallReferrer();
                info = new ReferrerResult();
                info.setSource(ReferrerSource.Huawei_App_Gallery.key());
                info.setInstallBeginTimestamp(details.getInstallBeginTimestampSeconds());
                info.setReferrer(details.getInstallReferrer());
                info.setClickTimestamp(details.getReferrerClickTimestampSeconds());
            } catch (Exception e) {
                Logger.Companion.log("getHuaweiAppGalleryReferrerDetails installReferrer exception: " + e);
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
