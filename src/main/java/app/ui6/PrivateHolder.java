/*
 * A BaseHolder subclass whose only constructor is private; outside code cannot create an instance.
 */
package app.ui6;

public final class PrivateHolder extends BaseHolder {

    private PrivateHolder() {
    }

}
