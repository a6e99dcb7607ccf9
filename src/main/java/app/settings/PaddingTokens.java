/*
 * Holds one shared x0.g_2 value, built once at class load from a B0.d_2(7) content object and a
 * fixed key.
 */
package app.settings;

public final class PaddingTokens {
    public static final PaddingTokens INSTANCE = new PaddingTokens();
    public static final x0.g_2 defaultPadding;

    static {
        B0.d_2 content = new B0.d_2(7);
        defaultPadding = new x0.g_2(false, 336857341, content);
    }
}
