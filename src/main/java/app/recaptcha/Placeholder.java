/*
 * An empty class with no fields, methods or declared constructor.
 */
package app.recaptcha;

public final class Placeholder {
}
