/*
 * Exposes one method returning a presenter whose type argument is left open.
 */
package org.soltenex.mobile.test;

import org.soltenex.mobile.view.Presenter;

public interface PresenterInjector {
    Presenter<?> getPresenter();
}
