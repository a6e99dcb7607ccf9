package app.referrer;

import app.logging.Logger;
import app.resultreceiver.ReferrerResult;
import com.miui.referrer.api.GetAppsReferrerClient;
import com.miui.referrer.api.GetAppsReferrerStateListener;
import com.miui.referrer.api.GetAppsReferrerDetails;
import kotlinx.coroutines.CompletableDeferred;
import referrer.ReferrerSource;

/**
 * Completes the deferred with the GetApps store's referrer, or with null when the store can't give one;
 * the connection is ended afterwards.
 */
public final class MiuiReferrerListener implements GetAppsReferrerStateListener {
    private final CompletableDeferred<ReferrerResult> deferred;
    private final GetAppsReferrerClient client;

    public MiuiReferrerListener(CompletableDeferred<ReferrerResult> deferred, GetAppsReferrerClient client) {
        this.deferred = deferred;
        this.client = client;
    }

    @Override
    public void onGetAppsReferrerSetupFinished(int responseCode) {
        ReferrerResult info = null;
        if (responseCode == GetAppsReferrerClient.OK) {
            try {
                GetAppsReferrerDetails details = client.getInstallReferrer();
                info = new ReferrerResult();
                info.setSource(ReferrerSource.Xiaomi_Get_Apps.key());
                info.setInstallBeginTimestamp(details.getInstallBeginTimestampSeconds());
                info.setReferrer(details.getInstallReferrer());
                info.setClickTimestamp(details.getReferrerClickTimestampSeconds());
            } catch (Exception e) {
                Logger.Companion.log("getXiaomiGetAppsReferrerDetails installReferrer exception: " + e);
            }
        }
        deferred.complete(info);
        client.endConnection();
    }

    @Override
    public void onGetAppsServiceDisconnected() {
        if (!deferred.isCompleted()) {
            deferred.complete(null);
        }
    }
}
