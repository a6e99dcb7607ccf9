/*
 * An empty final class with no members apart from its implicit constructor.
 */
package app.video;

public final class EmptyHolder {

}
