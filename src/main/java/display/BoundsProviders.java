package display;

/**
 * The private constructor keeps INSTANCE as the only instance of this holder.
 */
public final class BoundsProviders {
    public static final BoundsProviders INSTANCE = new BoundsProviders();

    /**
     * The simple name of {@link ActivityBounds}.
     */
    public static final String SIMPLE_NAME = ActivityBounds.class.getSimpleName();

    private BoundsProviders() {}
}
