/*
 * Stateless ListAction marker with one shared INSTANCE to pass.
 */
package app.course.ui;

public final class CloseAction implements ListAction {
   public static final CloseAction INSTANCE = new CloseAction();
}
