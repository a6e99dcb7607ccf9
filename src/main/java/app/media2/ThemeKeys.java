/*
 * Provides six static x0.g_2 values built when the class loads, each from false, its own fixed int
 * and a lambda object. The first five wrap app.config2.ModuleDefinition with 16 to 20, and the
 * sixth wraps ScreenContentLambda(0).
 */
package app.media2;

public final class ThemeKeys {

    public static final ThemeKeys INSTANCE = new ThemeKeys();

    public static final x0.g_2 keyOne = new x0.g_2(false, 862041366, new app.config2.ModuleDefinition(16));
    public static final x0.g_2 keyTwo = new x0.g_2(false, 1582803583, new app.config2.ModuleDefinition(17));
    public static final x0.g_2 keyThree = new x0.g_2(false, -1584300296, new app.config2.ModuleDefinition(18));
    public static final x0.g_2 keyFour = new x0.g_2(false, 413363142, new app.config2.ModuleDefinition(19));
    public static final x0.g_2 keyFive = new x0.g_2(false, -334028227, new app.config2.ModuleDefinition(20));
    public static final x0.g_2 keySix = new x0.g_2(false, 1699838777, new ScreenContentLambda(0));
}
