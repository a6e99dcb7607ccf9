/*
 * An empty class with no fields or methods of its own.
 */
package app.courseui;

public final class EmptyPlaceholder {
}
