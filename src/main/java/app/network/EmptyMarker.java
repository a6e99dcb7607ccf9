/*
 * A stateless class whose public constructor ignores its int argument.
 */
package app.network;

public final class EmptyMarker {
    public EmptyMarker(int marker) {
        this();
    }

    private EmptyMarker() {}
}
