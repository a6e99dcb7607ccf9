/*
 * Empty final class with no fields, methods or declared constructors.
 */
package app.screen2;

public final class ScreenHolder {
}
