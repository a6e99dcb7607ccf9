/*
 * Holds one shared instance; the private constructor blocks creating any other.
 */
package app.singletons;

public final class InstanceHolderA {

    public static final InstanceHolderA INSTANCE = new InstanceHolderA();

    private InstanceHolderA() {
    }
}
