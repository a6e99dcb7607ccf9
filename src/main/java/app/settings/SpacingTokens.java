/*
 * Holds one shared x0.g_2 value, built once at class load from a D.b_2(1) content object and a
 * fixed key.
 */
package app.settings;

public final class SpacingTokens {
    public static final SpacingTokens INSTANCE = new SpacingTokens();
    public static final x0.g_2 defaultSpacing;

    static {
        D.b_2 content = new D.b_2(1);
        defaultSpacing = new x0.g_2(false, -1977548245, content);
    }
}
