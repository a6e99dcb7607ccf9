package display;

import android.app.Activity;
import android.content.ContextWrapper;

import viewport.ViewportConfig;

/**
 * Builds a ViewportConfig from either a plain context or an activity. Density always comes from
 * the passed provider, so the caller chooses between window metrics and resource metrics.
 */
public interface ScreenMetricsFactory {
    /**
     * Shared companion instance.
     */
    ScreenMetricsFactories DEFAULT = ScreenMetricsFactories.INSTANCE;

    /**
     * Creates a {@link ViewportConfig} for the given context.
     *
     * @param context         instance of {@link ContextWrapper}
     * @param densityProvider used to get the density of the given context
     * @return a new {@link ViewportConfig}
     */
    ViewportConfig createForContext(final ContextWrapper context, final DensityProvider densityProvider);

    /**
     * Creates a {@link ViewportConfig} for the given activity.
     *
     * @param activity        instance of {@link Activity}
     * @param densityProvider used to get the density of the given activity
     * @return a new {@link ViewportConfig}
     */
    ViewportConfig createForActivity(final Activity activity, final DensityProvider densityProvider);
}
