/*
 * Empty object; the int argument is ignored, so both constructors give the same result.
 */
package app.semantics;

public final class UtilityHolder {
    public UtilityHolder(int i) {
        this();
    }

    private UtilityHolder() {
    }
}
