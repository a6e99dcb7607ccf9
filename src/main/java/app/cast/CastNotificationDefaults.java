/*
 * Empty final class with no fields or methods.
 */
package app.cast;

public final class CastNotificationDefaults {
}
