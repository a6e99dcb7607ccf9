package app.translation;

public enum TranslationMode {
    SHOW_ORIGINAL, SHOW_TRANSLATED;

    /**
     * Declaration order sets ordinals; keep it when adding constants.
     */
    private static final ic.a_2 entries = hc.b_2.q(TranslationMode.values());
}
