/*
 * View model for the What's New screen. It loads the content once at construction, publishes it
 * both as a Compose MutableState and inside a WhatsNewUiState flow, and sends analytics and
 * navigation requests. The constructor reads the data source, which may throw IOException, builds
 * the UI state from the current screen size and then logs a view event. trackEvent reads the state
 * on each call. markSeenAndNavigate stores the app version under a preference key before
 * navigating, whereas onCloseClick and navigateToMain navigate without storing it.
 */
package app.whatsnew;

import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import app.analytics.Tracker;

import app.appdata.AppData;

import app.preferences.PreferenceProvider;

import app.prefs.PreferenceStore;

import app.ui.WindowSize;
import app.ui5.BaseViewModel;

import app.whatsnew.analytics.AnalyticsSource;

import app.whatsnew.data.VersionStore;
import app.whatsnew.data.WhatsNewStateSource;

import app.whatsnew.data.WhatsNewData;
import app.whatsnew.model.WhatsNewUiState;

import kotlin.collections.builders.MapBuilder;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.IOException;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.galralix.app.AppNavigator;

public final class WhatsNewViewModel extends BaseViewModel {
  public final String routeName;
  public final String appName;
  public final AnalyticsSource analytics;
  public final VersionStore versionStore;
  public final PreferenceProvider preferences;
  public final MutableState whatsNewState;
  public final MutableStateFlow<WhatsNewUiState> uiState;
  public final AppData versionInfo;

  public WhatsNewViewModel(String routeName, String appName, WhatsNewStateSource whatsNewStateSource, AnalyticsSource analytics, VersionStore versionStore, PreferenceProvider preferences, AppData versionInfo) throws IOException {
    this.routeName = routeName;
    this.appName = appName;
    this.analytics = analytics;
    this.versionStore = versionStore;
    this.preferences = preferences;
    this.versionInfo = versionInfo;
    // Created with structural equality, so a later set with an equal value does not notify
    // readers; the next line fills it from the source.
    this.whatsNewState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    whatsNewState.setValue(whatsNewStateSource.get());
    // The flow takes its value once here, and nothing in this class copies later changes of
    // whatsNewState into uiState.
    this.uiState = StateFlowKt.MutableStateFlow(new WhatsNewUiState(WindowSize.ofScreen(), (WhatsNewData) whatsNewState.getValue()));
    // Runs after whatsNewState is set, so TOTAL_SCREENS is filled whenever data was loaded.
    trackEvent(AnalyticsEvent.WHATS_NEW_VIEW, null);
  }

  public final void trackEvent(AnalyticsEvent event, Integer currentlyViewedScreen) {
    var eventName = event.eventName;
    var properties = new MapBuilder();
    properties.put(AnalyticsParam.NAME.key, event.biValue);
    properties.put(AnalyticsParam.CATEGORY.key, AnalyticsParam.WHATS_NEW.key);
    var state = (WhatsNewData) whatsNewState.getValue();
    List screens;
    // TOTAL_SCREENS is always put, with a null value when there is no data or no item list; with
    // five items it is 5.
    properties.put(AnalyticsParam.TOTAL_SCREENS.key, state != null && (screens = state.getItems()) != null ? Integer.valueOf(screens.size()) : null);
    // CURRENTLY_VIEWED is added only when an index is given; onCloseClick passes its page, so
    // closing on page 2 sends 2.
    if (currentlyViewedScreen != null) {
      int value = currentlyViewedScreen.intValue();
      properties.put(AnalyticsParam.CURRENTLY_VIEWED.key, value);
    }
    var props = properties.build();
    var eventTracker = analytics;
    // A source that is not a Tracker throws ClassCastException at this cast.
    var tracker = (Tracker) eventTracker;
    tracker.track(eventName, props);
  }

  public final void markSeenAndNavigate(FragmentManager fragmentManager) {
    var VERSION = versionInfo.getVersionName();
    var preferencesStore = (PreferenceStore) preferences;
    // Records the current version name as the last What's New version before navigating, with the
    // same route and app name as navigateToMain.
    preferencesStore.putString("last_whats_new_version", VERSION);
    ((AppNavigator) versionStore).navigate(fragmentManager, routeName, appName, "");
  }

  /** Closing on a page logs it, then goes to the main screen without marking What's New seen. */
  public final void onCloseClick(int page, FragmentManager fragmentManager) {
    trackEvent(AnalyticsEvent.WHATS_NEW_CLOSE, page);
    navigateToMain(fragmentManager);
  }

  /**
   * Reaches navigation by casting versionStore to AppNavigator. onCloseClick calls this method,
   * while markSeenAndNavigate makes the same call inline.
   */
  public final void navigateToMain(FragmentManager fragmentManager) {
    ((AppNavigator) versionStore).navigate(fragmentManager, routeName, appName, "");
  }
}
