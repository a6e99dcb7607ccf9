/*
 * Gets the display density from the window metrics reported by the WindowManager system service,
 * through a single shared INSTANCE.
 */
package display;

import android.content.ContextWrapper;
import android.view.WindowManager;

public final class WindowManagerDensity implements DensityProvider {

    public static final WindowManagerDensity INSTANCE = new WindowManagerDensity();

    private WindowManagerDensity() {}

    @Override
    public float getDensity(ContextWrapper context) {
        // If the context returns no WindowManager service, this chain throws NullPointerException.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
