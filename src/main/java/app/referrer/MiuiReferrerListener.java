/*
 * Callback pair for the GetApps referrer client. The setup callback passes the deferred, an OK
 * check and a details reader to ReferrerResultKt.completeReferrer. A service disconnect goes to
 * ReferrerResultKt.referrerDisconnected.
 */
package app.referrer;

import app.resultreceiver.ReferrerResult;
import app.resultreceiver.ReferrerResultKt;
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
        // The check compares responseCode with GetAppsReferrerClient.OK. The lambda handed over
        // reads the details and builds a ReferrerResult from the Xiaomi_Get_Apps source key, the
        // referrer string, and the click and install-begin seconds.
        ReferrerResultKt.completeReferrer(deferred, responseCode == GetAppsReferrerClient.OK, "getXiaomiGetAppsReferrerDetails", () -> {
            GetAppsReferrerDetails details = client.getInstallReferrer();
            return new ReferrerResult(ReferrerSource.Xiaomi_Get_Apps.key(), details.getInstallReferrer(),
                    details.getReferrerClickTimestampSeconds(), details.getInstallBeginTimestampSeconds());
        });
        // Reached after completeReferrer returns, whatever the response code was.
        client.endConnection();
    }

    @Override
    public void onGetAppsServiceDisconnected() {
        // Touches only the deferred; the connection is ended solely in the setup callback.
        ReferrerResultKt.referrerDisconnected(deferred);
    }
}
