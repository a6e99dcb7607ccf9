/*
 * Holds every argument of one DiscoveryScreen.render call, including its two changed-flag words,
 * so that the same call can be replayed later with a new composer. invoke ignores its integer
 * argument, sets the lowest bit of the first flag word, passes both words through n0.P_2.D, and
 * calls render with the captured state, title, switches, filter and callbacks in their original
 * order.
 */
package app.chat2;

import app.media2.CourseModifier;

import app.ui5.Descriptor;
import app.ui5.FilterState;

public final class DiscoveryScreenContent implements pc.e_2 {
    public final CourseModifier navigationState;
    public final DiscoveryState stateValue;
    public final Descriptor feedState;
    public final String title;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean showBanner;
    public final boolean showToolbar;
    public final FilterState filterState;
    public final pc.a_2 onRetry;
    public final pc.a_2 onRefresh;
    public final pc.a_2 onBack;
    public final pc.a_2 onFilter;
    /**
     * onItemClick is the only one-argument callback (pc.c_2); every other callback is pc.a_2.
     */
    public final pc.c_2 onItemClick;
    public final pc.a_2 onLoadMore;
    public final pc.a_2 onOpenChat;
    public final pc.a_2 onClose;
    /**
     * These are the flag words from the original call; only changedFlags gets bit 0 forced on
     * before the replay.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The parameter order mirrors render's order. Swapping two adjacent booleans or pc.a_2
     * callbacks here still compiles, so keep both orders in step.
     */
    public DiscoveryScreenContent(CourseModifier navigationState, DiscoveryState stateValue, Descriptor feedState, String title, boolean isLoading, boolean isEnabled, boolean isVisible, boolean showBanner, boolean showToolbar, FilterState filterState, pc.a_2 onRetry, pc.a_2 onRefresh, pc.a_2 onBack, pc.a_2 onFilter, pc.c_2 onItemClick, pc.a_2 onLoadMore, pc.a_2 onOpenChat, pc.a_2 onClose, int changedFlags, int changedFlags2) {
        this.navigationState = navigationState;
        this.stateValue = stateValue;
        this.feedState = feedState;
        this.title = title;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.showBanner = showBanner;
        this.showToolbar = showToolbar;
        this.filterState = filterState;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onFilter = onFilter;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onOpenChat = onOpenChat;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.W_2 composer = (n0.W_2) obj;
        ((Integer) obj2).intValue();
        // For example, a changedFlags of 6 becomes 7 before D is applied, while changedFlags2 goes
        // to D as it is.
        int i2 = n0.P_2.D(this.changedFlags | 1);
        int i3 = n0.P_2.D(this.changedFlags2);
        DiscoveryScreen.render(this.navigationState, this.stateValue, this.feedState, this.title, this.isLoading, this.isEnabled, this.isVisible, this.showBanner, this.showToolbar, this.filterState, this.onRetry, this.onRefresh, this.onBack, this.onFilter, this.onItemClick, this.onLoadMore, this.onOpenChat, this.onClose, composer, i2, i3);
        return bc.Q_2.a;
    }
}
