/*
 * Stores every argument of one DiscussionContent.Content call so the call can be replayed later
 * given only a composer. Content creates one at the end of each pass and attaches it to the
 * recompose scope. invoke then repeats the call with the stored arguments and the new composer.
 */
package app.flow;

import app.media2.CourseModifier;

import app.ui5.Descriptor;

import bc.Q_2;

import n0.P_2;
import n0.W_2;

// Runs the discussion content again when its recompose scope is invalidated.
public final class ReapplyContent implements pc.e_2 {
    public final CourseModifier courseModifier;
    public final ScreenState screenState;
    public final Descriptor descriptor;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final pc.c_2 onValueChange;
    public final pc.c_2 onItemClick;
    public final pc.a_2 onBack;
    public final pc.a_2 onRefresh;
    public final pc.a_2 onSubmit;
    /**
     * Holds the change bits that were originally passed as i; they are replayed with bit 0 added.
     */
    public final int changed;

    public ReapplyContent(CourseModifier courseModifier, ScreenState screenState, Descriptor descriptor, boolean isLoading, boolean isRefreshing, pc.c_2 onValueChange, pc.c_2 onItemClick, pc.a_2 onBack, pc.a_2 onRefresh, pc.a_2 onSubmit, int changed) {
        this.courseModifier = courseModifier;
        this.screenState = screenState;
        this.descriptor = descriptor;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.onValueChange = onValueChange;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W_2 composerScope2 = (W_2) obj;
        // The second argument is ignored, and bit 0 is ORed into the saved flags before they go
        // through P_2.D.
        DiscussionContent.Content(this.courseModifier, this.screenState, this.descriptor, this.isLoading, this.isRefreshing, this.onValueChange, this.onItemClick, this.onBack, this.onRefresh, this.onSubmit, composerScope2, P_2.D(this.changed | 1));
        return Q_2.a;
    }
}
