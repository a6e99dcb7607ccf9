/*
 * Empty final class with no fields or methods; the view model's static block creates one.
 */
package app.login2;

public final class RestorePasswordDefaults {
}
