/*
 * Declares an empty final class with no members or behavior.
 */
package app.panel;

public final class PanelStub {
}
