package app.course.ui;

/**
 * An action on the course screen.
 */
public interface ScreenAction {
}
