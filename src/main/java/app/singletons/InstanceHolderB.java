/*
 * Holds one shared instance; the private constructor blocks creating any other.
 */
package app.singletons;

public final class InstanceHolderB {

    public static final InstanceHolderB INSTANCE = new InstanceHolderB();

    private InstanceHolderB() {
    }
}
