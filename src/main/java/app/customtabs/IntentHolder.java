/*
 * Wraps an intent so it can be passed around as a single value.
 */
package app.customtabs;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
