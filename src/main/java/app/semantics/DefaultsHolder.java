/*
 * Stateless singleton; the private constructor makes INSTANCE the only instance.
 */
package app.semantics;

public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    private DefaultsHolder() {
    }
}
