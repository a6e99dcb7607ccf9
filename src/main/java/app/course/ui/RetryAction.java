/*
 * Stateless ScreenAction marker with one shared INSTANCE to pass.
 */
package app.course.ui;

public final class RetryAction implements ScreenAction {
   public static final RetryAction INSTANCE = new RetryAction();
}
