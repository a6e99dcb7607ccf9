/*
 * Holds one SharedState, created when the class initializes and reachable through a static field.
 */
package core.support;

import shared.SharedState;

public abstract class SharedHolder {
    public static final SharedState shared = new SharedState();
}
