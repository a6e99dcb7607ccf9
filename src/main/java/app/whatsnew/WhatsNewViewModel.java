package app.whatsnew;

import androidx.fragment.app.c0_2;

import app.analytics.Tracker;

import app.appdata.AppData;

import app.preferences.PreferenceProvider;

import app.storage.PreferenceStore;

import app.ui5.BaseViewModel;

import app.whatsnew.analytics.AnalyticsEvent;
import app.whatsnew.analytics.AnalyticsParam;
import app.whatsnew.analytics.AnalyticsSource;

import app.whatsnew.data.VersionStore;
import app.whatsnew.data.WhatsNewStateSource;

import app.whatsnew.model.WhatsNewState;

import collections.EventParams;

import compose.ComposeRuntime;
import compose.ObservableState;

import java.io.IOException;
import java.util.List;

import org.galralix.app.AppNavigator;

public final class WhatsNewViewModel extends BaseViewModel {
  public final String routeName;
  public final String appName;
  public final AnalyticsSource analytics;
  public final VersionStore versionStore;
  public final PreferenceProvider preferences;
  public final ObservableState whatsNewState;
  public final AppData versionInfo;

  public WhatsNewViewModel(String routeName, String appName, WhatsNewStateSource whatsNewStateSource, AnalyticsSource analytics, VersionStore versionStore, PreferenceProvider preferences, AppData versionInfo) throws IOException {
    this.routeName = routeName;
    this.appName = appName;
    this.analytics = analytics;
    this.versionStore = versionStore;
    this.preferences = preferences;
    this.versionInfo = versionInfo;
    // State starts null and is then filled from the source. An IOException from get() escapes the
    // constructor, so no instance is created.
    this.whatsNewState = ComposeRuntime.mutableStateOf(null);
    whatsNewState.setValue(whatsNewStateSource.get());
  }

  public final void trackEvent(AnalyticsEvent event, Integer currentlyViewedScreen) {
    var eventName = event.eventName;
    var properties = new EventParams();
    properties.put(AnalyticsParam.NAME.key, event.biValue);
    properties.put(AnalyticsParam.CATEGORY.key, AnalyticsParam.WHATS_NEW.key);
    var state = (WhatsNewState) whatsNewState.getValue();
    List screens;
    // TOTAL_SCREENS is null when there is no state or no screen list; three screens give 3.
    properties.put(AnalyticsParam.TOTAL_SCREENS.key, state != null && (screens = state.screens) != null ? Integer.valueOf(screens.size()) : null);
    // CURRENTLY_VIEWED is added only when an index is given.
    if (currentlyViewedScreen != null) {
      int value = currentlyViewedScreen.intValue();
      properties.put(AnalyticsParam.CURRENTLY_VIEWED.key, value);
    }
    var props = properties.build();
    var eventTracker = analytics;
    // analytics must also be a Tracker, or this cast throws ClassCastException.
    var tracker = (Tracker) eventTracker;
    tracker.track(eventName, props);
  }

  /**
   * Records the current versionName under last_whats_new_version, then navigates through
   * versionStore, which must be an AppNavigator.
   */
  public final void markSeenAndNavigate(c0_2 fragmentManager) {
    var VERSION = versionInfo.versionName;
    var preferencesStore = (PreferenceStore) preferences;
    // Written before navigating, so the version is stored even if navigate throws.
    preferencesStore.putString("last_whats_new_version", VERSION);
    ((AppNavigator) versionStore).navigate(fragmentManager, routeName, appName, "");
  }
}
