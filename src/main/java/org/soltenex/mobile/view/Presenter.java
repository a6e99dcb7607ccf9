package org.soltenex.mobile.view;

/**
 * Base interface for presenters.
 *
 * @param <V> The type of view attached to this presenter.
 */
public interface Presenter<V> {

    /**
     * Attaches a view to this presenter.
     *
     * @param view The view associated with this presenter.
     */
    void attachView(V view);

    /**
     * Removes the view from this presenter.
     */
    void detachView();

    /**
     * Performs any clean ups required during the lifecycle of this presenter.
     */
    void destroy();
}
