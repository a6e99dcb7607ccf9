/*
 * Single-method callback that asks the implementer to invalidate itself.
 */
package ui.layout;

public interface Invalidatable {
    void invalidate();
}
