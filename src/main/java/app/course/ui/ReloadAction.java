/*
 * Stateless ScreenAction marker with one shared INSTANCE to pass.
 */
package app.course.ui;

public final class ReloadAction implements ScreenAction {
   public static final ReloadAction INSTANCE = new ReloadAction();
}
