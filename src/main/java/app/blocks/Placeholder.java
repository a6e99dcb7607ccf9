/*
 * Empty final class with no fields, methods or behaviour.
 */
package app.blocks;

public final class Placeholder {
}
