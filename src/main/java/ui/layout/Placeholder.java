/*
 * Stateless class; the int constructor ignores placeId and stores nothing.
 */
package ui.layout;

public final class Placeholder {
    private Placeholder() {
    }

    public Placeholder(int placeId) {
        this();
    }
}
