/*
 * Empty final class that declares no fields or methods.
 */
package app.course;

public final class WebViewUtils {
}
