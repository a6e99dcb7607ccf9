package app.course.ui;

/**
 * An action on the course list.
 */
public interface ListAction {
}
