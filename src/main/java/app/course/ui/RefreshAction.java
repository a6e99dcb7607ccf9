/*
 * Stateless ScreenAction marker with one shared INSTANCE to pass.
 */
package app.course.ui;

public final class RefreshAction implements ScreenAction {
   public static final RefreshAction INSTANCE = new RefreshAction();
}
