/*
 * Supplies a display density as a float for a context wrapper; DEFAULT refers to the shared
 * DensityProviders instance.
 */
package display;

import android.content.ContextWrapper;

public interface DensityProvider {
    DensityProviders DEFAULT = DensityProviders.INSTANCE;

    float getDensity(final ContextWrapper context);
}
