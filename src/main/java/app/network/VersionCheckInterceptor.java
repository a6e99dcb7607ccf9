package app.network;

import app.coroutines.CoroutineLauncher;

import app.version.VersionListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the version headers of every response.
 *
 * <p>The server sends the latest app version and the last supported date for the current
 * version. Both are handed on, together with the response code, in the background.
 */
public final class VersionCheckInterceptor implements Interceptor {
    /** The response headers that carry the latest app version and the last supported date of this one. */
    public static final String LATEST_VERSION_HEADER = "EDX-APP-LATEST-VERSION";
    public static final String LAST_SUPPORTED_DATE_HEADER = "EDX-APP-VERSION-LAST-SUPPORTED-DATE";

    public final VersionListener versionListener;

    static {
        new EmptyMarker(0);
    }

    public VersionCheckInterceptor(VersionListener versionListener) {
        this.versionListener = versionListener;
    }

    @Override
    public final Response intercept(Interceptor.Chain raw) throws IOException {
        Request request = raw.request();
        Response response = raw.proceed(request);

        int code = response.code();
        String latestVersion;

        String versionHeader = response.headers().get(LATEST_VERSION_HEADER);
        if (versionHeader == null) versionHeader = null;
        // A missing header is passed on as an empty string, never as null.
        if (versionHeader == null) versionHeader = "";
        latestVersion = versionHeader;

        String header = response.headers().get(LAST_SUPPORTED_DATE_HEADER);
        if (header == null) header = null;
        if (header == null) header = "";

        Date parsed = null;
        try {
            // The XXX pattern accepts an offset such as +05:30 or the letter Z. The default locale
            // is used for parsing.
            parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).parse(header);
        } catch (ParseException e) {
            // A missing or unparseable date is reported as 0.
        }
        // The value is epoch milliseconds. It is 0 when the header is absent or does not match the
        // pattern.
        long date = parsed != null ? parsed.getTime() : 0L;
        // The response code is always reported, even when both headers are missing. The task runs
        // in the background, as the class comment states.
        CoroutineLauncher.launch(new VersionCheckTask(code, this, latestVersion, date));

        return response;
    }
}
