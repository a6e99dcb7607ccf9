/*
 * Stateless ListAction marker with one shared INSTANCE to pass.
 */
package app.course.ui;

public final class CompletionAction implements ListAction {
   public static final CompletionAction INSTANCE = new CompletionAction();
}
