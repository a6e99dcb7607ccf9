package app.media2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Sets the state to true while the visible display frame ends more than 15% of the
 * root view's height above the root view's bottom.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final n0.m0_2 state;

    public KeyboardVisibilityListener(View view, n0.m0_2 state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        View rootView = this.view.getRootView();
        Rect rect = new Rect();
        this.view.getWindowVisibleDisplayFrame(rect);
        int height = rootView.getHeight();
        // True when the strip of the root view below the visible frame exceeds 15% of its height;
        // e.g. height 2000 and rect.bottom 1600 give 400 > 300.
        this.state.setValue(Boolean.valueOf(((double) (height - rect.bottom)) > ((double) height) * 0.15d));
    }
}
