package app.recaptcha;

import android.content.Context;

/**
 * Reads strings from the app's resources for code that holds no Context of its own.
 */
public final class StringResolver {
    public final Context context;

    public StringResolver(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        return this.context.getString(resId);
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        return this.context.getString(resId, formatArgs);
    }
}
