/*
 * Rewrites each outgoing OkHttp request and passes the rebuilt request down the chain. It adds an
 * Authorization header when a stored access token exists, a JSON Accept header, and a User-Agent
 * built from the system agent and the app name.
 */
package app.network;

import android.content.Context;

import config.ConfigStore;

import app.prefs.PreferenceStore;

import app.preferences.PreferenceProvider;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.galralix.app.R;

/**
 * Adds "Authorization", "Accept" and "User-Agent" headers to requests.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public final Context context;
    public final ConfigStore configStore;
    public final PreferenceProvider tokenStore;

    public AuthHeaderInterceptor(Context context, ConfigStore configStore, PreferenceProvider tokenStore) {
        this.context = context;
        this.configStore = configStore;
        this.tokenStore = tokenStore;
    }

    @Override
    public final Response intercept(Interceptor.Chain raw) throws java.io.IOException {
        Request request = raw.request();
        Request.Builder rawBuilder = request.newBuilder();

        // The provider must actually be a PreferenceStore, or this cast throws ClassCastException;
        // a missing token reads as the empty default and no Authorization header is added.
        PreferenceStore preferenceStore = (PreferenceStore) tokenStore;
        String accessToken = preferenceStore.getString("access_token", "");

        if (accessToken.length() > 0) {
            String tokenType = configStore.getString("TOKEN_TYPE");
            // The header value is the configured token type, a space, then the token; for example
            // type Bearer and token abc give Bearer abc.
            rawBuilder.header("Authorization", tokenType + " " + accessToken);
        }

        rawBuilder.header("Accept", "application/json");

        String agent = System.getProperty("http.agent");
        if (agent == null) agent = "";
        String appName = context.getString(R.string.platform_name);
        // With no http.agent property the agent is empty, so the header value starts with a space.
        rawBuilder.header(
            "User-Agent",
            agent + " " + appName + "/org.example.mobile/6.5.0");

        Request newRequest = rawBuilder.build();

        return raw.proceed(newRequest);
    }
}
