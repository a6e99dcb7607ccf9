/*
 * Empty final class that declares no fields or methods.
 */
package app.course.ui;

public final class ScreenDefaults {
}
