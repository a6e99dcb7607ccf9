/*
 * Reads the display density from the context's resource display metrics. It is used through the
 * shared INSTANCE, since the constructor is private.
 */
package display;

import android.content.ContextWrapper;

public final class ResourcesDensity implements DensityProvider {

    public static final ResourcesDensity INSTANCE = new ResourcesDensity();

    private ResourcesDensity() {}

    @Override
    public float getDensity(ContextWrapper context) {
        // Returns the resources' density factor as is, with no rounding or fallback.
        return context.getResources().getDisplayMetrics().density;
    }
}
