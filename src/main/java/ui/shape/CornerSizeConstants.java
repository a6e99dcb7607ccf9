/*
 * Holds the integer constant ZERO, which is set to 0 when the class initializes.
 */
package ui.shape;

public abstract class CornerSizeConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ZeroCornerSize();
    }
}
