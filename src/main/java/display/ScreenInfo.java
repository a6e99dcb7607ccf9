/*
 * Holds one shared INSTANCE, made private so no further copies exist.
 */
package display;

public final class ScreenInfo {
    public static final ScreenInfo INSTANCE = new ScreenInfo();

    private ScreenInfo() {}
}
