/*
 * Stateless ListAction marker with one shared INSTANCE to pass.
 */
package app.course.ui;

public final class ClearFilterAction implements ListAction {
   public static final ClearFilterAction INSTANCE = new ClearFilterAction();
}
