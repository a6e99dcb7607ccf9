/*
 * List action compared by identity, item == LoadMoreAction.INSTANCE, so use only INSTANCE.
 */
package app.course.ui;

public final class LoadMoreAction implements ListAction {
   public static final LoadMoreAction INSTANCE = new LoadMoreAction();
}
