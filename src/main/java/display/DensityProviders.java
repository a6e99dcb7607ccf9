/*
 * Exposes one shared instance; the private constructor blocks creating any other.
 */
package display;

public final class DensityProviders {
    public static final DensityProviders INSTANCE = new DensityProviders();

    private DensityProviders() {}
}
