/*
 * Declares an empty class with no members.
 */
package app.shape;

public class ShapeBase {}
