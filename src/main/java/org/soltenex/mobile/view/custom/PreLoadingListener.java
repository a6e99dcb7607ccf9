/*
 * Sets a loading state from three enum values and reports whether the main unit is loaded.
 */
package org.soltenex.mobile.view.custom;

public interface PreLoadingListener {
    void setLoadingState(State state);

    boolean isMainUnitLoaded();

    enum State {
        DEFAULT,
        MAIN_UNIT_LOADING,
        MAIN_UNIT_LOADED
    }
}
