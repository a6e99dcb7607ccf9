/*
 * Provides the single shared instance that ScreenMetricsFactory exposes as its DEFAULT.
 */
package display;

public final class ScreenMetricsFactories {
    public static final ScreenMetricsFactories INSTANCE = new ScreenMetricsFactories();

    private ScreenMetricsFactories() {}
}
