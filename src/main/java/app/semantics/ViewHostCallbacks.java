/*
 * Forwards system callbacks to a SessionWork. Configuration changes go to applyConfiguration, any
 * memory warning clears the resource and memory caches, and window focus changes update the focus
 * state.
 */
package app.semantics;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ViewHostCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final SessionWork owner;

    public ViewHostCallbacks(SessionWork sessionWork) {
        this.owner = sessionWork;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.applyConfiguration(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.owner.resourceCache.entries.clear();
        this.owner.memoryCache.clear();
    }

    /**
     * The trim level i is ignored, so every level clears both caches just as onLowMemory does.
     */
    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        this.owner.resourceCache.entries.clear();
        this.owner.memoryCache.clear();
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        // Stores the new focus flag for whatever reads windowInfo.focusState.
        this.owner.windowInfo.focusState.setValue(z);
    }
}
