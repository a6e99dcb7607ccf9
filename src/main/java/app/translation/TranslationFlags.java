/*
 * Singleton whose ENABLED constant is set to true in the static initializer.
 */
package app.translation;

public final class TranslationFlags {
    public static final TranslationFlags INSTANCE = new TranslationFlags();

    public static final boolean ENABLED;

    static {
        ENABLED = true;
    }

    private TranslationFlags() {
    }
}
