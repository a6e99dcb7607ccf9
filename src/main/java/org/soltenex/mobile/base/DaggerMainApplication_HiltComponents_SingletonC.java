/*
 * Builds and holds the app's object graph for Hilt. The application-wide component keeps one
 * lazily created, cached instance of each shared service, and nested component classes hand those
 * instances to activities, fragments, services, views and ViewModels. Each singleton field wraps a
 * SwitchingProvider whose integer id picks the construction code in one switch, and DoubleCheck
 * caches the first result so later get() calls return the same object. Creation happens on demand,
 * so the first get() of a high-level object such as EdxEnvironment walks down its dependencies and
 * builds any not yet made. Components nest by lifetime, each keeping references to its parents to
 * reach their bindings, and cycles among the services are broken with DoubleCheck.lazy handles
 * that resolve only when first used.
 */
package org.soltenex.mobile.base;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.soltenex.mobile.authentication.LoginAPI;
import org.soltenex.mobile.authentication.LoginService;
import org.soltenex.mobile.authentication.LoginService_Provider_GetFactory;
import org.soltenex.mobile.core.EdxDefaultModule;
import org.soltenex.mobile.core.EdxDefaultModule_ProvideModule_ProvideCourseDatesRepositoryFactory;
import org.soltenex.mobile.core.EdxDefaultModule_ProvideModule_ProvideDownloadManagerFactory;
import org.soltenex.mobile.core.EdxDefaultModule_ProvideModule_ProvideEventBusFactory;
import org.soltenex.mobile.core.EdxDefaultModule_ProvideModule_ProvideGsonFactory;
import org.soltenex.mobile.core.EdxDefaultModule_ProvideModule_ProvideInAppPurchasesRepositoryFactory;
import org.soltenex.mobile.core.EdxEnvironment;
import org.soltenex.mobile.core.EdxEnvironment_Factory;
import org.soltenex.mobile.core.EdxEnvironment_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.course.CourseService;
import org.soltenex.mobile.course.CourseService_Provider_GetFactory;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.discussion.DiscussionService_Provider_GetFactory;
import org.soltenex.mobile.http.authenticator.OauthRefreshTokenAuthenticator;
import org.soltenex.mobile.http.provider.OkHttpClientProvider;
import org.soltenex.mobile.http.provider.RetrofitProvider;
import org.soltenex.mobile.http.provider.RetrofitProvider_Impl_Factory;
import org.soltenex.mobile.http.provider.RetrofitProvider_Impl_MembersInjector;
import org.soltenex.mobile.inapppurchases.InAppPurchasesAPI;
import org.soltenex.mobile.inapppurchases.InAppPurchasesService;
import org.soltenex.mobile.inapppurchases.InAppPurchasesService_Provider_GetFactory;
import org.soltenex.mobile.instrumentation.EndEmmaBroadcast;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.analytics.FirebaseAnalytics;
import org.soltenex.mobile.module.analytics.SegmentAnalytics;
import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.db.impl.IDatabaseImpl;
import org.soltenex.mobile.module.db.impl.IDatabaseImpl_Factory;
import org.soltenex.mobile.module.db.impl.IDatabaseImpl_MembersInjector;
import org.soltenex.mobile.module.download.DownloadCompleteReceiver;
import org.soltenex.mobile.module.download.DownloadCompleteReceiver_MembersInjector;
import org.soltenex.mobile.module.download.IDownloadManagerImpl;
import org.soltenex.mobile.module.download.IDownloadManagerImpl_Factory;
import org.soltenex.mobile.module.download.IDownloadManagerImpl_MembersInjector;
import org.soltenex.mobile.module.notification.DummyNotificationDelegate;
import org.soltenex.mobile.module.prefs.CourseCalendarPrefs;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.module.prefs.RemoteFeaturePrefs;
import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.module.prefs.VideoPrefs;
import org.soltenex.mobile.module.storage.Storage;
import org.soltenex.mobile.module.storage.Storage_Factory;
import org.soltenex.mobile.module.storage.Storage_MembersInjector;
import org.soltenex.mobile.player.PlayerFragment;
import org.soltenex.mobile.player.PlayerFragment_MembersInjector;
import org.soltenex.mobile.player.TranscriptManager;
import org.soltenex.mobile.profiles.UserProfileAccomplishmentsFragment;
import org.soltenex.mobile.profiles.UserProfileAccomplishmentsFragment_MembersInjector;
import org.soltenex.mobile.profiles.UserProfileActivity;
import org.soltenex.mobile.profiles.UserProfileBioFragment;
import org.soltenex.mobile.profiles.UserProfileBioFragment_MembersInjector;
import org.soltenex.mobile.profiles.UserProfileFragment;
import org.soltenex.mobile.profiles.UserProfileFragment_MembersInjector;
import org.soltenex.mobile.receivers.MediaStatusReceiver;
import org.soltenex.mobile.receivers.MediaStatusReceiver_MembersInjector;
import org.soltenex.mobile.receivers.NetworkConnectivityReceiver;
import org.soltenex.mobile.receivers.NetworkConnectivityReceiver_MembersInjector;
import org.soltenex.mobile.repositorie.CourseDatesRepository;
import org.soltenex.mobile.repositorie.InAppPurchasesRepository;
import org.soltenex.mobile.services.CourseManager;
import org.soltenex.mobile.services.CourseManager_Factory;
import org.soltenex.mobile.services.CourseManager_MembersInjector;
import org.soltenex.mobile.services.DownloadSpeedService;
import org.soltenex.mobile.services.DownloadSpeedService_MembersInjector;
import org.soltenex.mobile.services.EdxCookieManager;
import org.soltenex.mobile.services.VideoDownloadHelper;
import org.soltenex.mobile.services.VideoDownloadHelper_Factory;
import org.soltenex.mobile.services.VideoDownloadHelper_MembersInjector;
import org.soltenex.mobile.user.UserAPI;
import org.soltenex.mobile.user.UserService;
import org.soltenex.mobile.user.UserService_Provider_GetFactory;
import org.soltenex.mobile.util.Config;
import org.soltenex.mobile.view.AccountActivity;
import org.soltenex.mobile.view.AccountFragment;
import org.soltenex.mobile.view.AccountFragment_MembersInjector;
import org.soltenex.mobile.view.AuthenticatedWebViewActivity;
import org.soltenex.mobile.view.AuthenticatedWebViewFragment;
import org.soltenex.mobile.view.AuthenticatedWebViewFragment_MembersInjector;
import org.soltenex.mobile.view.BaseCourseUnitVideoFragment_MembersInjector;
import org.soltenex.mobile.view.BaseWebViewFragment_MembersInjector;
import org.soltenex.mobile.view.BulkDownloadFragment;
import org.soltenex.mobile.view.BulkDownloadFragment_MembersInjector;
import org.soltenex.mobile.view.CertificateActivity;
import org.soltenex.mobile.view.CertificateFragment;
import org.soltenex.mobile.view.CertificateFragment_MembersInjector;
import org.soltenex.mobile.view.CourseAnnouncementsActivity;
import org.soltenex.mobile.view.CourseAnnouncementsActivity_MembersInjector;
import org.soltenex.mobile.view.CourseAnnouncementsFragment;
import org.soltenex.mobile.view.CourseAnnouncementsFragment_MembersInjector;
import org.soltenex.mobile.view.CourseBaseActivity_MembersInjector;
import org.soltenex.mobile.view.CourseDatesPageFragment;
import org.soltenex.mobile.view.CourseDetailActivity;
import org.soltenex.mobile.view.CourseDetailFragment;
import org.soltenex.mobile.view.CourseDetailFragment_MembersInjector;
import org.soltenex.mobile.view.CourseDiscussionCommentsActivity;
import org.soltenex.mobile.view.CourseDiscussionCommentsActivity_MembersInjector;
import org.soltenex.mobile.view.CourseDiscussionCommentsFragment;
import org.soltenex.mobile.view.CourseDiscussionCommentsFragment_Factory;
import org.soltenex.mobile.view.CourseDiscussionCommentsFragment_MembersInjector;
import org.soltenex.mobile.view.CourseDiscussionPostsActivity;
import org.soltenex.mobile.view.CourseDiscussionPostsActivity_MembersInjector;
import org.soltenex.mobile.view.CourseDiscussionPostsBaseFragment_MembersInjector;
import org.soltenex.mobile.view.CourseDiscussionPostsSearchFragment;
import org.soltenex.mobile.view.CourseDiscussionPostsSearchFragment_Factory;
import org.soltenex.mobile.view.CourseDiscussionPostsSearchFragment_MembersInjector;
import org.soltenex.mobile.view.CourseDiscussionPostsThreadFragment;
import org.soltenex.mobile.view.CourseDiscussionPostsThreadFragment_Factory;
import org.soltenex.mobile.view.CourseDiscussionPostsThreadFragment_MembersInjector;
import org.soltenex.mobile.view.CourseDiscussionResponsesActivity;
import org.soltenex.mobile.view.CourseDiscussionResponsesActivity_MembersInjector;
import org.soltenex.mobile.view.CourseDiscussionResponsesFragment;
import org.soltenex.mobile.view.CourseDiscussionResponsesFragment_Factory;
import org.soltenex.mobile.view.CourseDiscussionResponsesFragment_MembersInjector;
import org.soltenex.mobile.view.CourseDiscussionTopicsFragment;
import org.soltenex.mobile.view.CourseDiscussionTopicsFragment_MembersInjector;
import org.soltenex.mobile.view.CourseHandoutActivity;
import org.soltenex.mobile.view.CourseHandoutFragment;
import org.soltenex.mobile.view.CourseHandoutFragment_MembersInjector;
import org.soltenex.mobile.view.CourseInfoActivity;
import org.soltenex.mobile.view.CourseOutlineActivity;
import org.soltenex.mobile.view.CourseOutlineFragment;
import org.soltenex.mobile.view.CourseOutlineFragment_MembersInjector;
import org.soltenex.mobile.view.CourseTabsDashboardActivity;
import org.soltenex.mobile.view.CourseTabsDashboardFragment;
import org.soltenex.mobile.view.CourseTabsDashboardFragment_MembersInjector;
import org.soltenex.mobile.view.CourseUnitDiscussionFragment;
import org.soltenex.mobile.view.CourseUnitDiscussionFragment_MembersInjector;
import org.soltenex.mobile.view.CourseUnitEmptyFragment;
import org.soltenex.mobile.view.CourseUnitFragment_MembersInjector;
import org.soltenex.mobile.view.CourseUnitMobileNotSupportedFragment;
import org.soltenex.mobile.view.CourseUnitNavigationActivity;
import org.soltenex.mobile.view.CourseUnitNavigationActivity_MembersInjector;
import org.soltenex.mobile.view.CourseUnitOnlyOnYoutubeFragment;
import org.soltenex.mobile.view.CourseUnitVideoPlayerFragment;
import org.soltenex.mobile.view.CourseUnitWebViewFragment;
import org.soltenex.mobile.view.CourseUnitWebViewFragment_MembersInjector;
import org.soltenex.mobile.view.CourseUnitYoutubePlayerFragment;
import org.soltenex.mobile.view.CourseUpgradeWebViewActivity;
import org.soltenex.mobile.view.CourseUpgradeWebViewFragment;
import org.soltenex.mobile.view.CourseUpgradeWebViewFragment_MembersInjector;
import org.soltenex.mobile.view.CropImageActivity;
import org.soltenex.mobile.view.CropImageActivity_MembersInjector;
import org.soltenex.mobile.view.DiscoveryActivity;
import org.soltenex.mobile.view.DiscoveryLaunchActivity;
import org.soltenex.mobile.view.DiscussionAddCommentActivity;
import org.soltenex.mobile.view.DiscussionAddCommentActivity_MembersInjector;
import org.soltenex.mobile.view.DiscussionAddCommentFragment;
import org.soltenex.mobile.view.DiscussionAddCommentFragment_Factory;
import org.soltenex.mobile.view.DiscussionAddCommentFragment_MembersInjector;
import org.soltenex.mobile.view.DiscussionAddPostActivity;
import org.soltenex.mobile.view.DiscussionAddPostActivity_MembersInjector;
import org.soltenex.mobile.view.DiscussionAddPostFragment;
import org.soltenex.mobile.view.DiscussionAddPostFragment_Factory;
import org.soltenex.mobile.view.DiscussionAddPostFragment_MembersInjector;
import org.soltenex.mobile.view.DiscussionAddResponseActivity;
import org.soltenex.mobile.view.DiscussionAddResponseActivity_MembersInjector;
import org.soltenex.mobile.view.DiscussionAddResponseFragment;
import org.soltenex.mobile.view.DiscussionAddResponseFragment_Factory;
import org.soltenex.mobile.view.DiscussionAddResponseFragment_MembersInjector;
import org.soltenex.mobile.view.DownloadListActivity;
import org.soltenex.mobile.view.EditUserProfileActivity;
import org.soltenex.mobile.view.EditUserProfileFragment;
import org.soltenex.mobile.view.EditUserProfileFragment_MembersInjector;
import org.soltenex.mobile.view.FormFieldActivity;
import org.soltenex.mobile.view.LaunchActivity;
import org.soltenex.mobile.view.LaunchActivity_MembersInjector;
import org.soltenex.mobile.view.LockedCourseUnitFragment;
import org.soltenex.mobile.view.LockedCourseUnitFragment_MembersInjector;
import org.soltenex.mobile.view.LoginActivity;
import org.soltenex.mobile.view.LoginActivity_MembersInjector;
import org.soltenex.mobile.view.MainDashboardActivity;
import org.soltenex.mobile.view.MainDashboardActivity_MembersInjector;
import org.soltenex.mobile.view.MainDiscoveryFragment;
import org.soltenex.mobile.view.MainDiscoveryFragment_MembersInjector;
import org.soltenex.mobile.view.MainTabsDashboardFragment;
import org.soltenex.mobile.view.MyCoursesListFragment;
import org.soltenex.mobile.view.MyCoursesListFragment_MembersInjector;
import org.soltenex.mobile.view.OfflineSupportBaseFragment_MembersInjector;
import org.soltenex.mobile.view.PaymentsBannerFragment;
import org.soltenex.mobile.view.PaymentsBannerFragment_MembersInjector;
import org.soltenex.mobile.view.PaymentsInfoActivity;
import org.soltenex.mobile.view.ProgramInfoActivity;
import org.soltenex.mobile.view.ProgramWebViewActivity;
import org.soltenex.mobile.view.RegisterActivity;
import org.soltenex.mobile.view.RegisterActivity_MembersInjector;
import org.soltenex.mobile.view.ResourcesFragment;
import org.soltenex.mobile.view.ResourcesFragment_MembersInjector;
import org.soltenex.mobile.view.Router;
import org.soltenex.mobile.view.Router_Factory;
import org.soltenex.mobile.view.Router_MembersInjector;
import org.soltenex.mobile.view.SplashActivity;
import org.soltenex.mobile.view.SplashActivity_MembersInjector;
import org.soltenex.mobile.view.TabsBaseFragment_MembersInjector;
import org.soltenex.mobile.view.WebViewDiscoverFragment;
import org.soltenex.mobile.view.WebViewProgramFragment;
import org.soltenex.mobile.view.WebViewProgramFragment_MembersInjector;
import org.soltenex.mobile.view.adapters.DiscussionPostsAdapter;
import org.soltenex.mobile.view.adapters.DiscussionTopicsAdapter;
import org.soltenex.mobile.view.dialog.AlertDialogFragment;
import org.soltenex.mobile.view.dialog.CCLanguageDialogFragment;
import org.soltenex.mobile.view.dialog.CCLanguageDialogFragment_MembersInjector;
import org.soltenex.mobile.view.dialog.CourseModalDialogFragment;
import org.soltenex.mobile.view.dialog.CourseModalDialogFragment_MembersInjector;
import org.soltenex.mobile.view.dialog.FullscreenLoaderDialogFragment;
import org.soltenex.mobile.view.dialog.FullscreenLoaderDialogFragment_MembersInjector;
import org.soltenex.mobile.view.dialog.NativeFindCoursesFragment;
import org.soltenex.mobile.view.dialog.NativeFindCoursesFragment_MembersInjector;
import org.soltenex.mobile.view.dialog.RatingDialogFragment;
import org.soltenex.mobile.view.dialog.RatingDialogFragment_MembersInjector;
import org.soltenex.mobile.view.dialog.ResetPasswordDialogFragment;
import org.soltenex.mobile.view.dialog.ResetPasswordDialogFragment_MembersInjector;
import org.soltenex.mobile.view.dialog.SpeedDialogFragment;
import org.soltenex.mobile.view.dialog.SpeedDialogFragment_MembersInjector;
import org.soltenex.mobile.view.dialog.WebViewActivity;
import org.soltenex.mobile.viewModel.CourseDateViewModel;
import org.soltenex.mobile.viewModel.CourseDateViewModel_HiltModules_KeyModule_ProvideFactory;
import org.soltenex.mobile.viewModel.InAppPurchasesViewModel;
import org.soltenex.mobile.viewModel.InAppPurchasesViewModel_HiltModules_KeyModule_ProvideFactory;
import org.soltenex.mobile.whatsnew.WhatsNewActivity;
import org.soltenex.mobile.whatsnew.WhatsNewFragment;
import org.soltenex.mobile.whatsnew.WhatsNewFragment_MembersInjector;

/**
 * Holds one Provider field per app-wide binding. initialize assigns these fields once, and
 * afterwards this class and every nested component read them through their singletonC reference
 * without replacing them. Because each is wrapped in DoubleCheck, one component instance yields
 * exactly one object per binding for its lifetime. A second component made by another build() call
 * would hold its own separate set of objects.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * The only required module. Every switch case that needs a Context passes it to
   * ApplicationContextModule_ProvideContextFactory. ActivityCImpl passes it to
   * ApplicationContextModule_ProvideApplicationFactory to get the Application for the ViewModel
   * factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference handed to every SwitchingProvider and child builder. As a field initializer it
   * is set before the constructor body runs, so initialize can already pass it on.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Module instance whose get method turns the shared RetrofitProvider.Impl into the LoginService
   * (SwitchingProvider id 16). Builder.build supplies a new default instance when the caller gave
   * none; the four module fields below work the same way.
   */
  private final LoginService.Provider loginServiceProviderModule;

  /**
   * Read by id 23 to create CourseService from the Retrofit wrapper.
   */
  private final CourseService.Provider courseServiceProviderModule;

  /**
   * Read by id 26 to create UserService from the Retrofit wrapper.
   */
  private final UserService.Provider userServiceProviderModule;

  /**
   * Read by id 30 to create DiscussionService.
   */
  private final DiscussionService.Provider discussionServiceProviderModule;

  /**
   * Read by id 32 to create InAppPurchasesService.
   */
  private final InAppPurchasesService.Provider inAppPurchasesServiceProviderModule;

  /**
   * Id 0. Config needs only the application Context, so it is a leaf in the graph. Almost every
   * other binding reads it: analytics, Retrofit, Router, Storage, EdxEnvironment, LoginAPI,
   * CourseAPI and the cookie manager, and the token authenticator through a lazy handle.
   */
  private Provider<Config> configProvider;

  /**
   * Id 1. It is built with no arguments, so its first get() never causes another binding to be
   * created.
   */
  private Provider<AnalyticsRegistry> analyticsRegistryProvider;

  /**
   * Id 2. Its first get() also creates Config if nothing has done so yet. Only
   * injectMainApplication2 reads this provider and the Firebase one.
   */
  private Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Id 3; depends only on the application Context.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Id 7. A Context-only leaf shared by the database, UserPrefs, Router, LoginAPI, the
   * authenticator and several screens, all of which receive the same instance.
   */
  private Provider<LoginPrefs> loginPrefsProvider;

  /**
   * Id 6. Typed as the implementation class, while getIDatabase hands it out as the IDatabase
   * interface. injectIDatabaseImpl adds LoginPrefs after construction.
   */
  private Provider<IDatabaseImpl> iDatabaseImplProvider;

  /**
   * Id 9. The platform DownloadManager comes from the EdxDefaultModule provide method and is
   * consumed only by injectIDownloadManagerImpl.
   */
  private Provider<DownloadManager> provideDownloadManagerProvider;

  /**
   * Id 8. Exposed to EdxEnvironment and Storage; its first get() also pulls in the platform
   * DownloadManager.
   */
  private Provider<IDownloadManagerImpl> iDownloadManagerImplProvider;

  /**
   * Id 10. Constructing UserPrefs needs LoginPrefs, so its first get() also creates LoginPrefs if
   * it does not exist yet.
   */
  private Provider<UserPrefs> userPrefsProvider;

  /**
   * Id 11, a Context-only leaf read by EdxEnvironment.
   */
  private Provider<CourseCalendarPrefs> courseCalendarPrefsProvider;

  /**
   * Id 12, another Context-only leaf read by EdxEnvironment.
   */
  private Provider<RemoteFeaturePrefs> remoteFeaturePrefsProvider;

  /**
   * Id 13. Its constructor takes nothing, and the same instance goes to EdxEnvironment, LoginAPI
   * and MainDashboardActivity.
   */
  private Provider<DummyNotificationDelegate> dummyNotificationDelegateProvider;

  /**
   * Id 14. Router is created empty and filled by injectRouter. The LoginAPI and Storage reads
   * there can start the network stack and the storage graph on first use.
   */
  private Provider<Router> routerProvider;

  /**
   * Id 19. It receives lazy handles rather than instances, which lets the OkHttp and Retrofit
   * providers depend on each other without recursing.
   */
  private Provider<OauthRefreshTokenAuthenticator> oauthRefreshTokenAuthenticatorProvider;

  /**
   * Id 18. OkHttpClientProvider.Impl is built from the Context and the authenticator.
   * getOkHttpClientProvider hands it out, and it also goes to several fragments and the download
   * speed service.
   */
  private Provider<OkHttpClientProvider.Impl> okHttpClientImplProvider;

  /**
   * Id 20. The one Gson instance shared by RetrofitProvider.Impl, LoginAPI and getGSon.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Id 17. The Retrofit wrapper from which every service interface is created: login, course,
   * user, discussion and in-app purchases.
   */
  private Provider<RetrofitProvider.Impl> retrofitImplProvider;

  /**
   * Id 16. The LoginService endpoint object, read by LoginAPI, EdxCookieManager, RegisterActivity
   * and the password-reset dialog.
   */
  private Provider<LoginService> loginServiceProvider;

  /**
   * Id 15. LoginAPI combines LoginService with Config, LoginPrefs, analytics, the notification
   * delegate and Gson.
   */
  private Provider<LoginAPI> loginAPIProvider;

  /**
   * Id 21. One EventBus shared by EdxEnvironment and UserProfileFragment.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Id 5. Most screens and the three receivers that take members get this environment object. Its
   * first get() sets twelve members, so it creates most of the graph at once.
   */
  private Provider<EdxEnvironment> edxEnvironmentProvider;

  /**
   * Id 23. The CourseService endpoint object, read by CourseAPI and CourseDetailFragment.
   */
  private Provider<CourseService> courseServiceProvider;

  /**
   * Id 22. CourseAPI wraps CourseService with Config and UserPrefs. It feeds Storage,
   * CourseManager, the course dates repository and many screens.
   */
  private Provider<CourseAPI> courseAPIProvider;

  /**
   * Id 24; read only by injectStorage.
   */
  private Provider<VideoPrefs> videoPrefsProvider;

  /**
   * Id 4. Storage receives the environment only as a lazy handle, because the environment itself
   * needs Storage; see switch case 4.
   */
  private Provider<Storage> storageProvider;

  /**
   * Id 26. The UserService endpoint object, used by UserAPI and by the account and profile
   * fragments.
   */
  private Provider<UserService> userServiceProvider;

  /**
   * Id 25. Exposed through getUserAPI and built solely from UserService.
   */
  private Provider<UserAPI> userAPIProvider;

  /**
   * Id 27. Built from Config and LoginService and exposed only through getEdxCookieManager.
   */
  private Provider<EdxCookieManager> edxCookieManagerProvider;

  /**
   * Id 28. Created empty, then given CourseAPI by injectCourseManager.
   */
  private Provider<CourseManager> courseManagerProvider;

  /**
   * Id 29. A Context-only leaf given to the two video unit fragments.
   */
  private Provider<TranscriptManager> transcriptManagerProvider;

  /**
   * Id 30. Shared by every discussion fragment, whichever component injects it.
   */
  private Provider<DiscussionService> discussionServiceProvider;

  /**
   * Id 31. Built from InAppPurchasesService; it feeds the in-app purchases repository.
   */
  private Provider<InAppPurchasesAPI> inAppPurchasesAPIProvider;

  /**
   * Id 32. The in-app purchases endpoint object made from the Retrofit wrapper.
   */
  private Provider<InAppPurchasesService> inAppPurchasesServiceProvider;

  /**
   * Id 33; read only by CourseOutlineFragment.
   */
  private Provider<VideoDownloadHelper> videoDownloadHelperProvider;

  /**
   * Id 34. CourseDatesRepository is made by a static module method from CourseAPI and is read only
   * by the ViewModel component.
   */
  private Provider<CourseDatesRepository> provideCourseDatesRepositoryProvider;

  /**
   * Id 35. InAppPurchasesRepository is made the same way from InAppPurchasesAPI, again only for
   * the ViewModel component.
   */
  private Provider<InAppPurchasesRepository> provideInAppPurchasesRepositoryProvider;

  /**
   * Private, so Builder.build is the only caller. The module references are stored first, then
   * initialize installs the provider wrappers. No service object exists when the constructor
   * returns.
   */
  private DaggerMainApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      CourseService.Provider courseServiceProviderModuleParam,
      DiscussionService.Provider discussionServiceProviderModuleParam,
      InAppPurchasesService.Provider inAppPurchasesServiceProviderModuleParam,
      LoginService.Provider loginServiceProviderModuleParam,
      UserService.Provider userServiceProviderModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.loginServiceProviderModule = loginServiceProviderModuleParam;
    this.courseServiceProviderModule = courseServiceProviderModuleParam;
    this.userServiceProviderModule = userServiceProviderModuleParam;
    this.discussionServiceProviderModule = discussionServiceProviderModuleParam;
    this.inAppPurchasesServiceProviderModule = inAppPurchasesServiceProviderModuleParam;
    // After this call every provider field is non-null, which any get() on them requires.
    initialize(applicationContextModuleParam, courseServiceProviderModuleParam, discussionServiceProviderModuleParam, inAppPurchasesServiceProviderModuleParam, loginServiceProviderModuleParam, userServiceProviderModuleParam);

  }

  /**
   * Entry point for creating the component. applicationContextModule must be supplied before
   * build; the service modules may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Installs one DoubleCheck-wrapped SwitchingProvider per binding, using each id from 0 to 35
   * exactly once. The assignment order does not follow the ids and does not matter, because a
   * SwitchingProvider reads its sibling fields only when get() runs. A get() inside this method,
   * however, would reach fields that are still null; id 5, for example, reads storageProvider,
   * which is assigned later. The parameters are not read; the switch uses the stored module fields
   * instead.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final CourseService.Provider courseServiceProviderModuleParam,
      final DiscussionService.Provider discussionServiceProviderModuleParam,
      final InAppPurchasesService.Provider inAppPurchasesServiceProviderModuleParam,
      final LoginService.Provider loginServiceProviderModuleParam,
      final UserService.Provider userServiceProviderModuleParam) {
    // DoubleCheck.provider runs the inner provider once and stores its result. Later get() calls,
    // including concurrent first calls from several threads, return that one object. Without the
    // wrapper, every get() would build a fresh Config.
    this.configProvider = DoubleCheck.provider(new SwitchingProvider<Config>(singletonC, 0));
    this.analyticsRegistryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRegistry>(singletonC, 1));
    this.segmentAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<SegmentAnalytics>(singletonC, 2));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonC, 3));
    this.loginPrefsProvider = DoubleCheck.provider(new SwitchingProvider<LoginPrefs>(singletonC, 7));
    this.iDatabaseImplProvider = DoubleCheck.provider(new SwitchingProvider<IDatabaseImpl>(singletonC, 6));
    this.provideDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonC, 9));
    this.iDownloadManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<IDownloadManagerImpl>(singletonC, 8));
    this.userPrefsProvider = DoubleCheck.provider(new SwitchingProvider<UserPrefs>(singletonC, 10));
    this.courseCalendarPrefsProvider = DoubleCheck.provider(new SwitchingProvider<CourseCalendarPrefs>(singletonC, 11));
    this.remoteFeaturePrefsProvider = DoubleCheck.provider(new SwitchingProvider<RemoteFeaturePrefs>(singletonC, 12));
    this.dummyNotificationDelegateProvider = DoubleCheck.provider(new SwitchingProvider<DummyNotificationDelegate>(singletonC, 13));
    // The OkHttp client (18), the authenticator (19) and Retrofit (17) form a cycle. Retrofit
    // needs the client, the client needs the authenticator, and the authenticator needs Retrofit,
    // which it gets only as a lazy handle.
    this.oauthRefreshTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<OauthRefreshTokenAuthenticator>(singletonC, 19));
    this.okHttpClientImplProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClientProvider.Impl>(singletonC, 18));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 20));
    this.retrofitImplProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitProvider.Impl>(singletonC, 17));
    this.loginServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoginService>(singletonC, 16));
    this.loginAPIProvider = DoubleCheck.provider(new SwitchingProvider<LoginAPI>(singletonC, 15));
    this.routerProvider = DoubleCheck.provider(new SwitchingProvider<Router>(singletonC, 14));
    this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonC, 21));
    this.edxEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<EdxEnvironment>(singletonC, 5));
    this.courseServiceProvider = DoubleCheck.provider(new SwitchingProvider<CourseService>(singletonC, 23));
    this.courseAPIProvider = DoubleCheck.provider(new SwitchingProvider<CourseAPI>(singletonC, 22));
    this.videoPrefsProvider = DoubleCheck.provider(new SwitchingProvider<VideoPrefs>(singletonC, 24));
    // Storage (id 4) is assigned after the environment (id 5) although each refers to the other.
    // Only the lazy handle in switch case 4 keeps their first get() calls from recursing.
    this.storageProvider = DoubleCheck.provider(new SwitchingProvider<Storage>(singletonC, 4));
    this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonC, 26));
    this.userAPIProvider = DoubleCheck.provider(new SwitchingProvider<UserAPI>(singletonC, 25));
    this.edxCookieManagerProvider = DoubleCheck.provider(new SwitchingProvider<EdxCookieManager>(singletonC, 27));
    this.courseManagerProvider = DoubleCheck.provider(new SwitchingProvider<CourseManager>(singletonC, 28));
    this.transcriptManagerProvider = DoubleCheck.provider(new SwitchingProvider<TranscriptManager>(singletonC, 29));
    this.discussionServiceProvider = DoubleCheck.provider(new SwitchingProvider<DiscussionService>(singletonC, 30));
    this.inAppPurchasesServiceProvider = DoubleCheck.provider(new SwitchingProvider<InAppPurchasesService>(singletonC, 32));
    this.inAppPurchasesAPIProvider = DoubleCheck.provider(new SwitchingProvider<InAppPurchasesAPI>(singletonC, 31));
    this.videoDownloadHelperProvider = DoubleCheck.provider(new SwitchingProvider<VideoDownloadHelper>(singletonC, 33));
    this.provideCourseDatesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CourseDatesRepository>(singletonC, 34));
    this.provideInAppPurchasesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InAppPurchasesRepository>(singletonC, 35));
  }

  /**
   * Returns an empty set. No module contributes to this flag, so the library's default for
   * Fragment context handling stays in effect.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Every call gives a new builder, and every build() on it a new ActivityRetainedCImpl. That
   * component reads this component's singletons rather than copying them.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * A new builder per call; the service to inject must be passed to it before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Called once the application object exists, and sets its five members. The storage member alone
   * creates Storage and, through it, the database, download manager, prefs and the CourseAPI
   * network stack.
   */
  @Override
  public void injectMainApplication(MainApplication mainApplication) {
    injectMainApplication2(mainApplication);
  }

  /**
   * Returns the cached EdxEnvironment under its interface type. On the first call, case 5 creates
   * the object and injectEdxEnvironment requests its members. The database (id 6) asks for
   * LoginPrefs (id 7). Storage (id 4) asks for the download manager (ids 8 and 9), UserPrefs (10),
   * Config (0), CourseAPI (22) and VideoPrefs (24). A second call returns the same object at once.
   */
  @Override
  public IEdxEnvironment getEnvironment() {
    return edxEnvironmentProvider.get();
  }

  /**
   * The first call builds LoginAPI. Its LoginService argument creates Retrofit, the OkHttp client
   * and the authenticator before Config and the other arguments are read.
   */
  @Override
  public LoginAPI getLoginAPI() {
    return loginAPIProvider.get();
  }

  /**
   * On first use this creates UserService through the shared Retrofit wrapper.
   */
  @Override
  public UserAPI getUserAPI() {
    return userAPIProvider.get();
  }

  @Override
  public LoginPrefs getLoginPrefs() {
    return loginPrefsProvider.get();
  }

  @Override
  public EdxCookieManager getEdxCookieManager() {
    return edxCookieManagerProvider.get();
  }

  /**
   * CourseManager is created empty and then given CourseAPI; later calls return that same manager.
   */
  @Override
  public CourseManager getCourseManager() {
    return courseManagerProvider.get();
  }

  @Override
  public TranscriptManager getTranscriptManager() {
    return transcriptManagerProvider.get();
  }

  /**
   * Hands out the database implementation through its interface. It is the same instance that
   * EdxEnvironment, Storage and MediaStatusReceiver hold.
   */
  @Override
  public IDatabase getIDatabase() {
    return iDatabaseImplProvider.get();
  }

  /**
   * The same OkHttp wrapper that the Retrofit instance uses, so every caller shares its
   * authenticator.
   */
  @Override
  public OkHttpClientProvider getOkHttpClientProvider() {
    return okHttpClientImplProvider.get();
  }

  @Override
  public DiscussionService getDiscussionService() {
    return discussionServiceProvider.get();
  }

  @Override
  public CourseService getCourseService() {
    return courseServiceProvider.get();
  }

  @Override
  public CourseAPI getCourseAPI() {
    return courseAPIProvider.get();
  }

  @Override
  public UserService getUserService() {
    return userServiceProvider.get();
  }

  /**
   * Returns the Gson that Retrofit and LoginAPI also use, so serialization settings match across
   * them.
   */
  @Override
  public Gson getGSon() {
    return provideGsonProvider.get();
  }

  @Override
  public InAppPurchasesAPI getInAppPurchasesAPI() {
    // On first use this builds InAppPurchasesService and then InAppPurchasesAPI. The same API
    // backs the in-app purchases repository.
    return inAppPurchasesAPIProvider.get();
  }

  /**
   * The receiver object already exists when this is called, so members are set on it. Here only
   * the environment is set, and it is built if nothing has requested it yet.
   */
  @Override
  public void injectDownloadCompleteReceiver(DownloadCompleteReceiver downloadCompleteReceiver) {
    injectDownloadCompleteReceiver2(downloadCompleteReceiver);
  }

  /**
   * Sets the database, LoginPrefs and environment. The environment already holds that same
   * database and LoginPrefs, so the receiver and the environment share their state.
   */
  @Override
  public void injectMediaStatusReceiver(MediaStatusReceiver mediaStatusReceiver) {
    injectMediaStatusReceiver2(mediaStatusReceiver);
  }

  @Override
  public void injectNetworkConnectivityReceiver(
      NetworkConnectivityReceiver networkConnectivityReceiver) {
    injectNetworkConnectivityReceiver2(networkConnectivityReceiver);
  }

  /**
   * Sets nothing on the receiver, so injecting it creates no singleton.
   */
  @Override
  public void injectEndEmmaBroadcast(EndEmmaBroadcast endEmmaBroadcast) {
  }

  /**
   * Field injection runs after the constructor returns, so IDatabaseImpl's constructor cannot yet
   * see LoginPrefs. The same holds for every inject helper below.
   */
  private IDatabaseImpl injectIDatabaseImpl(IDatabaseImpl instance) {
    IDatabaseImpl_MembersInjector.injectLoginPrefs(instance, loginPrefsProvider.get());
    return instance;
  }

  /**
   * Gives the download manager wrapper the platform DownloadManager from id 9.
   */
  private IDownloadManagerImpl injectIDownloadManagerImpl(IDownloadManagerImpl instance) {
    IDownloadManagerImpl_MembersInjector.injectDm(instance, provideDownloadManagerProvider.get());
    return instance;
  }

  /**
   * Sets Config, the OkHttp client and Gson on a Retrofit wrapper that is still inside its own
   * first get(). Fetching the client builds the authenticator, which stores a lazy Retrofit handle
   * instead of calling back. A direct call there would re-enter the Retrofit provider before its
   * result is stored.
   */
  private RetrofitProvider.Impl injectImpl(RetrofitProvider.Impl instance) {
    RetrofitProvider_Impl_MembersInjector.injectConfig(instance, configProvider.get());
    RetrofitProvider_Impl_MembersInjector.injectClientProvider(instance, okHttpClientImplProvider.get());
    RetrofitProvider_Impl_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Router's LoginAPI member pulls in the whole login and network stack. Storage may also be built
   * here if the environment has not been built yet.
   */
  private Router injectRouter(Router instance) {
    Router_MembersInjector.injectConfig(instance, configProvider.get());
    Router_MembersInjector.injectLoginAPI(instance, loginAPIProvider.get());
    Router_MembersInjector.injectLoginPrefs(instance, loginPrefsProvider.get());
    Router_MembersInjector.injectStorage(instance, storageProvider.get());
    return instance;
  }

  /**
   * Sets twelve members in a fixed order. Storage is requested second, while the environment's own
   * provider has not yet stored this object. Storage therefore holds the environment only lazily;
   * resolving that handle before this method returns would re-enter the environment provider.
   */
  private EdxEnvironment injectEdxEnvironment(EdxEnvironment instance) {
    EdxEnvironment_MembersInjector.injectDatabase(instance, iDatabaseImplProvider.get());
    EdxEnvironment_MembersInjector.injectStorage(instance, storageProvider.get());
    EdxEnvironment_MembersInjector.injectDownloadManager(instance, iDownloadManagerImplProvider.get());
    EdxEnvironment_MembersInjector.injectUserPrefs(instance, userPrefsProvider.get());
    EdxEnvironment_MembersInjector.injectLoginPrefs(instance, loginPrefsProvider.get());
    EdxEnvironment_MembersInjector.injectCourseCalendarPrefs(instance, courseCalendarPrefsProvider.get());
    EdxEnvironment_MembersInjector.injectRemoteFeaturePrefs(instance, remoteFeaturePrefsProvider.get());
    EdxEnvironment_MembersInjector.injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    EdxEnvironment_MembersInjector.injectNotificationDelegate(instance, dummyNotificationDelegateProvider.get());
    EdxEnvironment_MembersInjector.injectRouter(instance, routerProvider.get());
    EdxEnvironment_MembersInjector.injectConfig(instance, configProvider.get());
    EdxEnvironment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Sets seven members. The CourseAPI request may be the first use of Retrofit, so it can build
   * the OkHttp client and authenticator here.
   */
  private Storage injectStorage(Storage instance) {
    Storage_MembersInjector.injectDb(instance, iDatabaseImplProvider.get());
    Storage_MembersInjector.injectDm(instance, iDownloadManagerImplProvider.get());
    Storage_MembersInjector.injectPref(instance, userPrefsProvider.get());
    Storage_MembersInjector.injectConfig(instance, configProvider.get());
    Storage_MembersInjector.injectLoginPrefs(instance, loginPrefsProvider.get());
    Storage_MembersInjector.injectApi(instance, courseAPIProvider.get());
    Storage_MembersInjector.injectVideoPrefs(instance, videoPrefsProvider.get());
    return instance;
  }

  /**
   * Storage is requested last. By then Config and the analytics objects already exist, and Storage
   * brings in the database, prefs and network objects.
   */
  private MainApplication injectMainApplication2(MainApplication instance) {
    MainApplication_MembersInjector.injectConfig(instance, configProvider.get());
    MainApplication_MembersInjector.injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    MainApplication_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    MainApplication_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    MainApplication_MembersInjector.injectIStorage(instance, storageProvider.get());
    return instance;
  }

  /**
   * CourseManager receives only CourseAPI from this component.
   */
  private CourseManager injectCourseManager(CourseManager instance) {
    CourseManager_MembersInjector.injectCourseApi(instance, courseAPIProvider.get());
    return instance;
  }

  private DownloadCompleteReceiver injectDownloadCompleteReceiver2(
      DownloadCompleteReceiver instance) {
    DownloadCompleteReceiver_MembersInjector.injectEnvironment(instance, edxEnvironmentProvider.get());
    return instance;
  }

  private MediaStatusReceiver injectMediaStatusReceiver2(MediaStatusReceiver instance) {
    MediaStatusReceiver_MembersInjector.injectDb(instance, iDatabaseImplProvider.get());
    MediaStatusReceiver_MembersInjector.injectLoginPrefs(instance, loginPrefsProvider.get());
    MediaStatusReceiver_MembersInjector.injectEnvironment(instance, edxEnvironmentProvider.get());
    return instance;
  }

  private NetworkConnectivityReceiver injectNetworkConnectivityReceiver2(
      NetworkConnectivityReceiver instance) {
    NetworkConnectivityReceiver_MembersInjector.injectEnvironment(instance, edxEnvironmentProvider.get());
    return instance;
  }

  /**
   * Sets Storage and analytics, both singletons shared with EdxEnvironment.
   */
  private VideoDownloadHelper injectVideoDownloadHelper(VideoDownloadHelper instance) {
    VideoDownloadHelper_MembersInjector.injectStorage(instance, storageProvider.get());
    VideoDownloadHelper_MembersInjector.injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    return instance;
  }

  /**
   * One class serves all 36 singleton bindings: the id chooses the case, and each call makes a new
   * object. Caching therefore comes only from the DoubleCheck wrapper around it. The unchecked
   * cast trusts that T matches the type of the chosen case. A wrong pairing would fail only where
   * the caller uses the result, with a ClassCastException.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * Valid values are 0 to 35, matching the cases below.
     */
    private final int id;

    SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // org.soltenex.mobile.util.Config 
        return (T) new Config(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 1: // org.soltenex.mobile.module.analytics.AnalyticsRegistry 
        return (T) new AnalyticsRegistry();

        case 2: // org.soltenex.mobile.module.analytics.SegmentAnalytics 
        // Calls configProvider.get(), so requesting Segment analytics first also creates Config.
        return (T) new SegmentAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.configProvider.get());

        case 3: // org.soltenex.mobile.module.analytics.FirebaseAnalytics 
        return (T) new FirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 4: // org.soltenex.mobile.module.storage.Storage 
        // Storage gets the Context and a DoubleCheck.lazy view of the environment provider; the
        // raw Provider cast drops the type parameter so the handle fits the factory's parameter.
        // Trace: case 5 runs injectEdxEnvironment, which calls storageProvider.get() and arrives
        // here. This case wraps the environment provider without calling it, so construction
        // finishes instead of looping back to case 5.
        return (T) singletonC.injectStorage(Storage_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), DoubleCheck.lazy((Provider) singletonC.edxEnvironmentProvider)));

        case 5: // org.soltenex.mobile.core.EdxEnvironment 
        // The environment is built with no arguments and gets all twelve members by field
        // injection, so every dependency is requested after the object exists.
        return (T) singletonC.injectEdxEnvironment(EdxEnvironment_Factory.newInstance());

        case 6: // org.soltenex.mobile.module.db.impl.IDatabaseImpl 
        // The Context goes to the constructor first, then members are injected. The database and
        // the download manager wrapper both follow this two-step pattern.
        return (T) singletonC.injectIDatabaseImpl(IDatabaseImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        case 7: // org.soltenex.mobile.module.prefs.LoginPrefs 
        return (T) new LoginPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 8: // org.soltenex.mobile.module.download.IDownloadManagerImpl 
        return (T) singletonC.injectIDownloadManagerImpl(IDownloadManagerImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        case 9: // android.app.DownloadManager 
        // A static provide method, so no EdxDefaultModule.ProvideModule instance is needed. That
        // is why the builder's provideModule setter discards its argument.
        return (T) EdxDefaultModule_ProvideModule_ProvideDownloadManagerFactory.provideDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 10: // org.soltenex.mobile.module.prefs.UserPrefs 
        // UserPrefs is constructed with LoginPrefs, fetched through its provider so both share the
        // cached instance.
        return (T) new UserPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.loginPrefsProvider.get());

        case 11: // org.soltenex.mobile.module.prefs.CourseCalendarPrefs 
        return (T) new CourseCalendarPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 12: // org.soltenex.mobile.module.prefs.RemoteFeaturePrefs 
        return (T) new RemoteFeaturePrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 13: // org.soltenex.mobile.module.notification.DummyNotificationDelegate 
        return (T) new DummyNotificationDelegate();

        case 14: // org.soltenex.mobile.view.Router 
        return (T) singletonC.injectRouter(Router_Factory.newInstance());

        case 15: // org.soltenex.mobile.authentication.LoginAPI 
        // Java evaluates these six arguments left to right. LoginService, and with it Retrofit,
        // OkHttp and the authenticator, is built before Config, LoginPrefs, analytics, the
        // notification delegate and Gson are fetched.
        return (T) new LoginAPI(singletonC.loginServiceProvider.get(), singletonC.configProvider.get(), singletonC.loginPrefsProvider.get(), singletonC.analyticsRegistryProvider.get(), singletonC.dummyNotificationDelegateProvider.get(), singletonC.provideGsonProvider.get());

        case 16: // org.soltenex.mobile.authentication.LoginService 
        // The LoginService module's get method receives the Retrofit wrapper, and the id 16
        // provider caches the returned object.
        return (T) LoginService_Provider_GetFactory.proxyGet(singletonC.loginServiceProviderModule, singletonC.retrofitImplProvider.get());

        case 17: // org.soltenex.mobile.http.provider.RetrofitProvider.Impl 
        // An empty wrapper first, then injectImpl sets its three members. This is the step during
        // which the cycle through the OkHttp client is entered.
        return (T) singletonC.injectImpl(RetrofitProvider_Impl_Factory.newInstance());

        case 18: // org.soltenex.mobile.http.provider.OkHttpClientProvider.Impl 
        // Needs the authenticator as a finished instance, so requesting the client first builds id
        // 19.
        return (T) new OkHttpClientProvider.Impl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.oauthRefreshTokenAuthenticatorProvider.get());

        case 19: // org.soltenex.mobile.http.authenticator.OauthRefreshTokenAuthenticator 
        // All three arguments are lazy. Worked case: getLoginAPI goes through ids 15, 16 and 17,
        // and injectImpl asks for 18, which asks for 19. Id 19 wraps Config, Retrofit and
        // LoginPrefs without calling them and returns; 18 then completes, and 17 completes with
        // its client and Gson. The Retrofit handle later resolves to that same cached wrapper.
        return (T) new OauthRefreshTokenAuthenticator(DoubleCheck.lazy(singletonC.configProvider), DoubleCheck.lazy(singletonC.retrofitImplProvider), DoubleCheck.lazy(singletonC.loginPrefsProvider));

        case 20: // com.google.gson.Gson 
        // A static call with no inputs. Retrofit, LoginAPI and getGSon share its result.
        return (T) EdxDefaultModule_ProvideModule_ProvideGsonFactory.provideGson();

        case 21: // de.greenrobot.event.EventBus 
        return (T) EdxDefaultModule_ProvideModule_ProvideEventBusFactory.provideEventBus();

        case 22: // org.soltenex.mobile.course.CourseAPI 
        // Fetching CourseService goes through Retrofit, so the first CourseAPI also completes the
        // network stack.
        return (T) new CourseAPI(singletonC.configProvider.get(), singletonC.courseServiceProvider.get(), singletonC.userPrefsProvider.get());

        case 23: // org.soltenex.mobile.course.CourseService 
        return (T) CourseService_Provider_GetFactory.proxyGet(singletonC.courseServiceProviderModule, singletonC.retrofitImplProvider.get());

        case 24: // org.soltenex.mobile.module.prefs.VideoPrefs 
        return (T) new VideoPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 25: // org.soltenex.mobile.user.UserAPI 
        return (T) new UserAPI(singletonC.userServiceProvider.get());

        case 26: // org.soltenex.mobile.user.UserService 
        return (T) UserService_Provider_GetFactory.proxyGet(singletonC.userServiceProviderModule, singletonC.retrofitImplProvider.get());

        case 27: // org.soltenex.mobile.services.EdxCookieManager 
        // Uses LoginService directly, not LoginAPI, so it needs neither LoginPrefs nor analytics.
        return (T) new EdxCookieManager(singletonC.configProvider.get(), singletonC.loginServiceProvider.get());

        case 28: // org.soltenex.mobile.services.CourseManager 
        // CourseManager starts empty; injectCourseManager then sets CourseAPI.
        return (T) singletonC.injectCourseManager(CourseManager_Factory.newInstance());

        case 29: // org.soltenex.mobile.player.TranscriptManager 
        return (T) new TranscriptManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 30: // org.soltenex.mobile.discussion.DiscussionService 
        return (T) DiscussionService_Provider_GetFactory.proxyGet(singletonC.discussionServiceProviderModule, singletonC.retrofitImplProvider.get());

        case 31: // org.soltenex.mobile.inapppurchases.InAppPurchasesAPI 
        // InAppPurchasesAPI is built from the endpoint object (id 32).
        return (T) new InAppPurchasesAPI(singletonC.inAppPurchasesServiceProvider.get());

        case 32: // org.soltenex.mobile.inapppurchases.InAppPurchasesService 
        return (T) InAppPurchasesService_Provider_GetFactory.proxyGet(singletonC.inAppPurchasesServiceProviderModule, singletonC.retrofitImplProvider.get());

        case 33: // org.soltenex.mobile.services.VideoDownloadHelper 
        return (T) singletonC.injectVideoDownloadHelper(VideoDownloadHelper_Factory.newInstance());

        case 34: // org.soltenex.mobile.repositorie.CourseDatesRepository 
        // Every CourseDateViewModel created through ViewModelCImpl receives this one cached
        // repository.
        return (T) EdxDefaultModule_ProvideModule_ProvideCourseDatesRepositoryFactory.provideCourseDatesRepository(singletonC.courseAPIProvider.get());

        case 35: // org.soltenex.mobile.repositorie.InAppPurchasesRepository 
        return (T) EdxDefaultModule_ProvideModule_ProvideInAppPurchasesRepositoryFactory.provideInAppPurchasesRepository(singletonC.inAppPurchasesAPIProvider.get());

        // Reached only for an id with no case. initialize passes each of 0 to 35 once, so this
        // throws only if a binding is added without its case.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects module instances for build(). Only applicationContextModule is required; each
   * service-provider module falls back to a new default instance when not set.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private CourseService.Provider courseServiceProviderModule;

    private DiscussionService.Provider discussionServiceProviderModule;

    private InAppPurchasesService.Provider inAppPurchasesServiceProviderModule;

    private LoginService.Provider loginServiceProviderModule;

    private UserService.Provider userServiceProviderModule;

    private Builder() {
    }

    /**
     * A null argument fails here with a NullPointerException from Preconditions, not later in
     * build(). Calling a setter twice keeps the last value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Overloads are chosen by the argument's static type, and each stores the module for one
     * service.
     */
    public Builder provider(CourseService.Provider courseServiceProviderModule) {
      this.courseServiceProviderModule = Preconditions.checkNotNull(courseServiceProviderModule);
      return this;
    }

    public Builder provider(DiscussionService.Provider discussionServiceProviderModule) {
      this.discussionServiceProviderModule = Preconditions.checkNotNull(discussionServiceProviderModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder provideModule(EdxDefaultModule.ProvideModule provideModule) {
      Preconditions.checkNotNull(provideModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Works like provideModule: the argument is checked for null and dropped. The flag comes
      // from the empty set returned by the singleton component instead.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder provider(
        InAppPurchasesService.Provider inAppPurchasesServiceProviderModule) {
      this.inAppPurchasesServiceProviderModule = Preconditions.checkNotNull(inAppPurchasesServiceProviderModule);
      return this;
    }

    public Builder provider(LoginService.Provider loginServiceProviderModule) {
      this.loginServiceProviderModule = Preconditions.checkNotNull(loginServiceProviderModule);
      return this;
    }

    public Builder provider(UserService.Provider userServiceProviderModule) {
      this.userServiceProviderModule = Preconditions.checkNotNull(userServiceProviderModule);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming ApplicationContextModule if that module was never
     * set. The builder is not reset, so a second build() yields a second component. That component
     * shares the module objects but has its own separate singletons.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (courseServiceProviderModule == null) {
        this.courseServiceProviderModule = new CourseService.Provider();
      }
      if (discussionServiceProviderModule == null) {
        this.discussionServiceProviderModule = new DiscussionService.Provider();
      }
      if (inAppPurchasesServiceProviderModule == null) {
        this.inAppPurchasesServiceProviderModule = new InAppPurchasesService.Provider();
      }
      if (loginServiceProviderModule == null) {
        this.loginServiceProviderModule = new LoginService.Provider();
      }
      if (userServiceProviderModule == null) {
        this.userServiceProviderModule = new UserService.Provider();
      }
      return new DaggerMainApplication_HiltComponents_SingletonC(applicationContextModule, courseServiceProviderModule, discussionServiceProviderModule, inAppPurchasesServiceProviderModule, loginServiceProviderModule, userServiceProviderModule);
    }
  }

  /**
   * The scope between the application and activities. It owns only its lifecycle object and
   * otherwise forwards to singletonC.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck keeps one ActivityRetainedLifecycle per retained component, so every activity
     * component made from it sees the same lifecycle.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Uses the same id-switch scheme as the application-level provider and holds parent
     * references; only id 0 exists.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Takes no inputs, and build() always returns a fresh retained component.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Per-activity component. Besides member injection for each activity type, it builds discussion
   * fragments and adapters itself. Those are not cached, so each call produces new objects bound
   * to this activity.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The injected activity, used as the first argument of adapters built here and in
     * FragmentCImpl.
     */
    private final Activity activity;

    private ActivityCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Builds and injects a new comments fragment. Only injectCourseDiscussionCommentsActivity2
     * uses it, so each activity injection creates one fragment.
     */
    private CourseDiscussionCommentsFragment courseDiscussionCommentsFragment() {
      return injectCourseDiscussionCommentsFragment(CourseDiscussionCommentsFragment_Factory.newInstance());
    }

    /**
     * A new adapter on each call, built with this activity and the shared environment, so
     * fragments never share an adapter instance.
     */
    private DiscussionPostsAdapter discussionPostsAdapter() {
      return new DiscussionPostsAdapter(activity, singletonC.edxEnvironmentProvider.get());
    }

    private CourseDiscussionPostsThreadFragment courseDiscussionPostsThreadFragment() {
      return injectCourseDiscussionPostsThreadFragment(CourseDiscussionPostsThreadFragment_Factory.newInstance());
    }

    private CourseDiscussionPostsSearchFragment courseDiscussionPostsSearchFragment() {
      return injectCourseDiscussionPostsSearchFragment(CourseDiscussionPostsSearchFragment_Factory.newInstance());
    }

    private CourseDiscussionResponsesFragment courseDiscussionResponsesFragment() {
      return injectCourseDiscussionResponsesFragment(CourseDiscussionResponsesFragment_Factory.newInstance());
    }

    private DiscussionAddCommentFragment discussionAddCommentFragment() {
      return injectDiscussionAddCommentFragment(DiscussionAddCommentFragment_Factory.newInstance());
    }

    private DiscussionAddPostFragment discussionAddPostFragment() {
      return injectDiscussionAddPostFragment(DiscussionAddPostFragment_Factory.newInstance());
    }

    private DiscussionAddResponseFragment discussionAddResponseFragment() {
      return injectDiscussionAddResponseFragment(DiscussionAddResponseFragment_Factory.newInstance());
    }

    /**
     * Combines the Application, the ViewModel key set and a new ViewModelCBuilder. The builder is
     * tied to this activity's retained component, so the ViewModels it creates read singletons
     * from the same application component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The keys name the ViewModel classes that the Hilt factory routes to ViewModelCImpl:
      // CourseDateViewModel and InAppPurchasesViewModel.
      return ImmutableSet.<String>of(CourseDateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InAppPurchasesViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as a parent, which lets them reach the
      // activity for adapters and the shared ViewModel factory.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method forwards to a private helper of the same name with a 2 suffix,
     * which sets members on the existing activity and returns it.
     */
    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity2(userProfileActivity);
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
      injectAccountActivity2(accountActivity);
    }

    @Override
    public void injectAuthenticatedWebViewActivity(
        AuthenticatedWebViewActivity authenticatedWebViewActivity) {
      injectAuthenticatedWebViewActivity2(authenticatedWebViewActivity);
    }

    @Override
    public void injectCertificateActivity(CertificateActivity certificateActivity) {
      injectCertificateActivity2(certificateActivity);
    }

    @Override
    public void injectCourseAnnouncementsActivity(
        CourseAnnouncementsActivity courseAnnouncementsActivity) {
      injectCourseAnnouncementsActivity2(courseAnnouncementsActivity);
    }

    @Override
    public void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity) {
      injectCourseDetailActivity2(courseDetailActivity);
    }

    @Override
    public void injectCourseDiscussionCommentsActivity(
        CourseDiscussionCommentsActivity courseDiscussionCommentsActivity) {
      injectCourseDiscussionCommentsActivity2(courseDiscussionCommentsActivity);
    }

    @Override
    public void injectCourseDiscussionPostsActivity(
        CourseDiscussionPostsActivity courseDiscussionPostsActivity) {
      injectCourseDiscussionPostsActivity2(courseDiscussionPostsActivity);
    }

    @Override
    public void injectCourseDiscussionResponsesActivity(
        CourseDiscussionResponsesActivity courseDiscussionResponsesActivity) {
      injectCourseDiscussionResponsesActivity2(courseDiscussionResponsesActivity);
    }

    @Override
    public void injectCourseHandoutActivity(CourseHandoutActivity courseHandoutActivity) {
      injectCourseHandoutActivity2(courseHandoutActivity);
    }

    @Override
    public void injectCourseInfoActivity(CourseInfoActivity courseInfoActivity) {
      injectCourseInfoActivity2(courseInfoActivity);
    }

    @Override
    public void injectCourseOutlineActivity(CourseOutlineActivity courseOutlineActivity) {
      injectCourseOutlineActivity2(courseOutlineActivity);
    }

    @Override
    public void injectCourseTabsDashboardActivity(
        CourseTabsDashboardActivity courseTabsDashboardActivity) {
      injectCourseTabsDashboardActivity2(courseTabsDashboardActivity);
    }

    @Override
    public void injectCourseUnitNavigationActivity(
        CourseUnitNavigationActivity courseUnitNavigationActivity) {
      injectCourseUnitNavigationActivity2(courseUnitNavigationActivity);
    }

    @Override
    public void injectCourseUpgradeWebViewActivity(
        CourseUpgradeWebViewActivity courseUpgradeWebViewActivity) {
      injectCourseUpgradeWebViewActivity2(courseUpgradeWebViewActivity);
    }

    @Override
    public void injectCropImageActivity(CropImageActivity cropImageActivity) {
      injectCropImageActivity2(cropImageActivity);
    }

    @Override
    public void injectDiscoveryActivity(DiscoveryActivity discoveryActivity) {
      injectDiscoveryActivity2(discoveryActivity);
    }

    @Override
    public void injectDiscoveryLaunchActivity(DiscoveryLaunchActivity discoveryLaunchActivity) {
      injectDiscoveryLaunchActivity2(discoveryLaunchActivity);
    }

    @Override
    public void injectDiscussionAddCommentActivity(
        DiscussionAddCommentActivity discussionAddCommentActivity) {
      injectDiscussionAddCommentActivity2(discussionAddCommentActivity);
    }

    @Override
    public void injectDiscussionAddPostActivity(DiscussionAddPostActivity discussionAddPostActivity) {
      injectDiscussionAddPostActivity2(discussionAddPostActivity);
    }

    @Override
    public void injectDiscussionAddResponseActivity(
        DiscussionAddResponseActivity discussionAddResponseActivity) {
      injectDiscussionAddResponseActivity2(discussionAddResponseActivity);
    }

    @Override
    public void injectDownloadListActivity(DownloadListActivity downloadListActivity) {
      injectDownloadListActivity2(downloadListActivity);
    }

    @Override
    public void injectEditUserProfileActivity(EditUserProfileActivity editUserProfileActivity) {
      injectEditUserProfileActivity2(editUserProfileActivity);
    }

    @Override
    public void injectFormFieldActivity(FormFieldActivity formFieldActivity) {
      injectFormFieldActivity2(formFieldActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainDashboardActivity(MainDashboardActivity mainDashboardActivity) {
      injectMainDashboardActivity2(mainDashboardActivity);
    }

    @Override
    public void injectPaymentsInfoActivity(PaymentsInfoActivity paymentsInfoActivity) {
      injectPaymentsInfoActivity2(paymentsInfoActivity);
    }

    @Override
    public void injectProgramInfoActivity(ProgramInfoActivity programInfoActivity) {
      injectProgramInfoActivity2(programInfoActivity);
    }

    @Override
    public void injectProgramWebViewActivity(ProgramWebViewActivity programWebViewActivity) {
      injectProgramWebViewActivity2(programWebViewActivity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    @Override
    public void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity) {
      injectWhatsNewActivity2(whatsNewActivity);
    }

    private UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
      // The base-class injector supplies the environment; most activities need nothing more from
      // this component.
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private AccountActivity injectAccountActivity2(AccountActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private AuthenticatedWebViewActivity injectAuthenticatedWebViewActivity2(
        AuthenticatedWebViewActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CertificateActivity injectCertificateActivity2(CertificateActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CourseAnnouncementsActivity injectCourseAnnouncementsActivity2(
        CourseAnnouncementsActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      // Also receives the shared CourseAPI.
      CourseAnnouncementsActivity_MembersInjector.injectApi(instance, singletonC.courseAPIProvider.get());
      return instance;
    }

    private CourseDetailActivity injectCourseDetailActivity2(CourseDetailActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CourseDiscussionCommentsFragment injectCourseDiscussionCommentsFragment(
        CourseDiscussionCommentsFragment instance) {
      // Serves the fragment built by this activity component. FragmentCImpl has a twin for
      // fragments it is asked to inject, which sets the same three members.
      CourseDiscussionCommentsFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      CourseDiscussionCommentsFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      CourseDiscussionCommentsFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private CourseDiscussionCommentsActivity injectCourseDiscussionCommentsActivity2(
        CourseDiscussionCommentsActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      // The environment is set before the comments fragment is built, and the fragment is stored
      // as a member rather than looked up later.
      CourseDiscussionCommentsActivity_MembersInjector.injectCommentsFragment(instance, courseDiscussionCommentsFragment());
      return instance;
    }

    private CourseDiscussionPostsThreadFragment injectCourseDiscussionPostsThreadFragment(
        CourseDiscussionPostsThreadFragment instance) {
      // Each posts fragment gets its own adapter from discussionPostsAdapter.
      CourseDiscussionPostsBaseFragment_MembersInjector.injectDiscussionPostsAdapter(instance, discussionPostsAdapter());
      CourseDiscussionPostsBaseFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      CourseDiscussionPostsBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseDiscussionPostsThreadFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      return instance;
    }

    private CourseDiscussionPostsSearchFragment injectCourseDiscussionPostsSearchFragment(
        CourseDiscussionPostsSearchFragment instance) {
      CourseDiscussionPostsBaseFragment_MembersInjector.injectDiscussionPostsAdapter(instance, discussionPostsAdapter());
      CourseDiscussionPostsBaseFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      CourseDiscussionPostsBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseDiscussionPostsSearchFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      return instance;
    }

    private CourseDiscussionPostsActivity injectCourseDiscussionPostsActivity2(
        CourseDiscussionPostsActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      // Two fragments are built here, so one injection of this activity creates two adapters, one
      // for each fragment.
      CourseDiscussionPostsActivity_MembersInjector.injectCourseDiscussionPostsThreadFragment(instance, courseDiscussionPostsThreadFragment());
      CourseDiscussionPostsActivity_MembersInjector.injectCourseDiscussionPostsSearchFragment(instance, courseDiscussionPostsSearchFragment());
      return instance;
    }

    private CourseDiscussionResponsesFragment injectCourseDiscussionResponsesFragment(
        CourseDiscussionResponsesFragment instance) {
      CourseDiscussionResponsesFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      CourseDiscussionResponsesFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      CourseDiscussionResponsesFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private CourseDiscussionResponsesActivity injectCourseDiscussionResponsesActivity2(
        CourseDiscussionResponsesActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseDiscussionResponsesActivity_MembersInjector.injectCourseDiscussionResponsesFragment(instance, courseDiscussionResponsesFragment());
      return instance;
    }

    private CourseHandoutActivity injectCourseHandoutActivity2(CourseHandoutActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CourseInfoActivity injectCourseInfoActivity2(CourseInfoActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CourseOutlineActivity injectCourseOutlineActivity2(CourseOutlineActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CourseTabsDashboardActivity injectCourseTabsDashboardActivity2(
        CourseTabsDashboardActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CourseUnitNavigationActivity injectCourseUnitNavigationActivity2(
        CourseUnitNavigationActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      // The base and subclass injectors both receive CourseAPI. They are handed the same
      // singleton, so the two members refer to one object.
      CourseBaseActivity_MembersInjector.injectCourseApi(instance, singletonC.courseAPIProvider.get());
      CourseBaseActivity_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      CourseBaseActivity_MembersInjector.injectConfig(instance, singletonC.configProvider.get());
      CourseUnitNavigationActivity_MembersInjector.injectCourseApi(instance, singletonC.courseAPIProvider.get());
      return instance;
    }

    private CourseUpgradeWebViewActivity injectCourseUpgradeWebViewActivity2(
        CourseUpgradeWebViewActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CropImageActivity injectCropImageActivity2(CropImageActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      // The base injector and the CropImageActivity injector each set an environment member, both
      // with the same instance.
      CropImageActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private DiscoveryActivity injectDiscoveryActivity2(DiscoveryActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private DiscoveryLaunchActivity injectDiscoveryLaunchActivity2(DiscoveryLaunchActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private DiscussionAddCommentFragment injectDiscussionAddCommentFragment(
        DiscussionAddCommentFragment instance) {
      DiscussionAddCommentFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      DiscussionAddCommentFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      DiscussionAddCommentFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      DiscussionAddCommentFragment_MembersInjector.injectConfig(instance, singletonC.configProvider.get());
      return instance;
    }

    private DiscussionAddCommentActivity injectDiscussionAddCommentActivity2(
        DiscussionAddCommentActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      DiscussionAddCommentActivity_MembersInjector.injectDiscussionAddCommentFragment(instance, discussionAddCommentFragment());
      return instance;
    }

    private DiscussionAddPostFragment injectDiscussionAddPostFragment(
        DiscussionAddPostFragment instance) {
      DiscussionAddPostFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      DiscussionAddPostFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private DiscussionAddPostActivity injectDiscussionAddPostActivity2(
        DiscussionAddPostActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      DiscussionAddPostActivity_MembersInjector.injectDiscussionAddPostFragment(instance, discussionAddPostFragment());
      return instance;
    }

    private DiscussionAddResponseFragment injectDiscussionAddResponseFragment(
        DiscussionAddResponseFragment instance) {
      DiscussionAddResponseFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      DiscussionAddResponseFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      DiscussionAddResponseFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      DiscussionAddResponseFragment_MembersInjector.injectConfig(instance, singletonC.configProvider.get());
      return instance;
    }

    private DiscussionAddResponseActivity injectDiscussionAddResponseActivity2(
        DiscussionAddResponseActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      DiscussionAddResponseActivity_MembersInjector.injectDiscussionAddResponseFragment(instance, discussionAddResponseFragment());
      return instance;
    }

    private DownloadListActivity injectDownloadListActivity2(DownloadListActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private EditUserProfileActivity injectEditUserProfileActivity2(EditUserProfileActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private FormFieldActivity injectFormFieldActivity2(FormFieldActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      // The launch, login and register activities additionally get LoginPrefs, the same object the
      // environment holds.
      LaunchActivity_MembersInjector.injectLoginPrefs(instance, singletonC.loginPrefsProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      LoginActivity_MembersInjector.injectLoginPrefs(instance, singletonC.loginPrefsProvider.get());
      return instance;
    }

    private MainDashboardActivity injectMainDashboardActivity2(MainDashboardActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      // Gets the shared notification delegate, the same object given to EdxEnvironment and
      // LoginAPI.
      MainDashboardActivity_MembersInjector.injectNotificationDelegate(instance, singletonC.dummyNotificationDelegateProvider.get());
      return instance;
    }

    private PaymentsInfoActivity injectPaymentsInfoActivity2(PaymentsInfoActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private ProgramInfoActivity injectProgramInfoActivity2(ProgramInfoActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private ProgramWebViewActivity injectProgramWebViewActivity2(ProgramWebViewActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      RegisterActivity_MembersInjector.injectLoginPrefs(instance, singletonC.loginPrefsProvider.get());
      // Uses LoginService directly. Requesting it may build Retrofit and the OkHttp client on
      // first use.
      RegisterActivity_MembersInjector.injectLoginService(instance, singletonC.loginServiceProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // The splash screen gets only Config, so opening it does not force the environment graph to
      // be built.
      SplashActivity_MembersInjector.injectConfig(instance, singletonC.configProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private WhatsNewActivity injectWhatsNewActivity2(WhatsNewActivity instance) {
      BaseFragmentActivity_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }
  }

  /**
   * Collects the View, then builds a view component under this activity.
   */
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      // Calling build() before view() fails with an IllegalStateException naming View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Keeps references to its parents and exposes no bindings of its own.
   */
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Collects the Fragment and builds a fragment component under the given activity component; a
   * fragment is required before build().
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component for a view inside a fragment, chaining all three parent components.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. It injects fragments handed to it, reading singletons from singletonC
   * and per-activity objects from activityCImpl.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * A new adapter per call, built with the parent activity rather than the fragment.
     */
    private DiscussionTopicsAdapter discussionTopicsAdapter() {
      return new DiscussionTopicsAdapter(activityCImpl.activity, singletonC.edxEnvironmentProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments and their activity use the same
      // ViewModel key set and Application.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets four members, including UserService; the first injection may build Retrofit and the
     * OkHttp client.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectConfig(instance, singletonC.configProvider.get());
      AccountFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      AccountFragment_MembersInjector.injectLoginPrefs(instance, singletonC.loginPrefsProvider.get());
      AccountFragment_MembersInjector.injectUserService(instance, singletonC.userServiceProvider.get());
      return instance;
    }

    private AuthenticatedWebViewFragment injectAuthenticatedWebViewFragment2(
        AuthenticatedWebViewFragment instance) {
      AuthenticatedWebViewFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private BulkDownloadFragment injectBulkDownloadFragment2(BulkDownloadFragment instance) {
      BulkDownloadFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CCLanguageDialogFragment injectCCLanguageDialogFragment2(
        CCLanguageDialogFragment instance) {
      CCLanguageDialogFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CertificateFragment injectCertificateFragment2(CertificateFragment instance) {
      CertificateFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private CourseAnnouncementsFragment injectCourseAnnouncementsFragment2(
        CourseAnnouncementsFragment instance) {
      CourseAnnouncementsFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      // Gets the shared OkHttp wrapper, the same one Retrofit uses.
      CourseAnnouncementsFragment_MembersInjector.injectOkHttpClientProvider(instance, singletonC.okHttpClientImplProvider.get());
      return instance;
    }

    private CourseDatesPageFragment injectCourseDatesPageFragment2(CourseDatesPageFragment instance) {
      // Offline-capable fragments get CourseManager and the environment from the
      // OfflineSupportBaseFragment injector.
      OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CourseDetailFragment injectCourseDetailFragment2(CourseDetailFragment instance) {
      CourseDetailFragment_MembersInjector.injectCourseService(instance, singletonC.courseServiceProvider.get());
      CourseDetailFragment_MembersInjector.injectCourseApi(instance, singletonC.courseAPIProvider.get());
      CourseDetailFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CourseDiscussionCommentsFragment injectCourseDiscussionCommentsFragment2(
        CourseDiscussionCommentsFragment instance) {
      CourseDiscussionCommentsFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      CourseDiscussionCommentsFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      CourseDiscussionCommentsFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private CourseDiscussionPostsSearchFragment injectCourseDiscussionPostsSearchFragment2(
        CourseDiscussionPostsSearchFragment instance) {
      // Unlike the activity-level twin, the adapter here comes from the parent activity
      // component's discussionPostsAdapter. It is still a new adapter per call.
      CourseDiscussionPostsBaseFragment_MembersInjector.injectDiscussionPostsAdapter(instance, activityCImpl.discussionPostsAdapter());
      CourseDiscussionPostsBaseFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      CourseDiscussionPostsBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseDiscussionPostsSearchFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      return instance;
    }

    private CourseDiscussionPostsThreadFragment injectCourseDiscussionPostsThreadFragment2(
        CourseDiscussionPostsThreadFragment instance) {
      CourseDiscussionPostsBaseFragment_MembersInjector.injectDiscussionPostsAdapter(instance, activityCImpl.discussionPostsAdapter());
      CourseDiscussionPostsBaseFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      CourseDiscussionPostsBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseDiscussionPostsThreadFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      return instance;
    }

    private CourseDiscussionResponsesFragment injectCourseDiscussionResponsesFragment2(
        CourseDiscussionResponsesFragment instance) {
      CourseDiscussionResponsesFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      CourseDiscussionResponsesFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      CourseDiscussionResponsesFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private CourseDiscussionTopicsFragment injectCourseDiscussionTopicsFragment2(
        CourseDiscussionTopicsFragment instance) {
      OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseDiscussionTopicsFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      // The topics adapter is made fresh by this fragment component for each injection.
      CourseDiscussionTopicsFragment_MembersInjector.injectDiscussionTopicsAdapter(instance, discussionTopicsAdapter());
      CourseDiscussionTopicsFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      return instance;
    }

    private CourseHandoutFragment injectCourseHandoutFragment2(CourseHandoutFragment instance) {
      CourseHandoutFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      CourseHandoutFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseHandoutFragment_MembersInjector.injectOkHttpClientProvider(instance, singletonC.okHttpClientImplProvider.get());
      return instance;
    }

    private CourseModalDialogFragment injectCourseModalDialogFragment2(
        CourseModalDialogFragment instance) {
      CourseModalDialogFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private CourseOutlineFragment injectCourseOutlineFragment2(CourseOutlineFragment instance) {
      OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseOutlineFragment_MembersInjector.injectCourseApi(instance, singletonC.courseAPIProvider.get());
      // The member set by injectDownloadManager receives VideoDownloadHelper (id 33), not the
      // IDownloadManagerImpl singleton.
      CourseOutlineFragment_MembersInjector.injectDownloadManager(instance, singletonC.videoDownloadHelperProvider.get());
      return instance;
    }

    private CourseTabsDashboardFragment injectCourseTabsDashboardFragment2(
        CourseTabsDashboardFragment instance) {
      // The TabsBaseFragment injector sets the environment for both tab dashboard fragments.
      TabsBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseTabsDashboardFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      CourseTabsDashboardFragment_MembersInjector.injectCourseApi(instance, singletonC.courseAPIProvider.get());
      return instance;
    }

    private CourseUnitDiscussionFragment injectCourseUnitDiscussionFragment2(
        CourseUnitDiscussionFragment instance) {
      // Course unit fragments share the CourseUnitFragment injector for the environment and
      // CourseManager; subtypes add their own members after it.
      CourseUnitFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseUnitFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      CourseUnitDiscussionFragment_MembersInjector.injectCourseApi(instance, singletonC.courseAPIProvider.get());
      return instance;
    }

    private CourseUnitEmptyFragment injectCourseUnitEmptyFragment2(CourseUnitEmptyFragment instance) {
      CourseUnitFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseUnitFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      return instance;
    }

    private CourseUnitMobileNotSupportedFragment injectCourseUnitMobileNotSupportedFragment2(
        CourseUnitMobileNotSupportedFragment instance) {
      CourseUnitFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseUnitFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      return instance;
    }

    private CourseUnitOnlyOnYoutubeFragment injectCourseUnitOnlyOnYoutubeFragment2(
        CourseUnitOnlyOnYoutubeFragment instance) {
      CourseUnitFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseUnitFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      return instance;
    }

    private CourseUnitVideoPlayerFragment injectCourseUnitVideoPlayerFragment2(
        CourseUnitVideoPlayerFragment instance) {
      CourseUnitFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseUnitFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      // Both video unit fragments add LoginPrefs, CourseAPI and the TranscriptManager through the
      // BaseCourseUnitVideoFragment injector.
      BaseCourseUnitVideoFragment_MembersInjector.injectLoginPrefs(instance, singletonC.loginPrefsProvider.get());
      BaseCourseUnitVideoFragment_MembersInjector.injectCourseApi(instance, singletonC.courseAPIProvider.get());
      BaseCourseUnitVideoFragment_MembersInjector.injectTranscriptManager(instance, singletonC.transcriptManagerProvider.get());
      return instance;
    }

    private CourseUnitWebViewFragment injectCourseUnitWebViewFragment2(
        CourseUnitWebViewFragment instance) {
      CourseUnitFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseUnitFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      // The base injector and the subclass injector both set CourseManager, with the same
      // instance.
      CourseUnitWebViewFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      return instance;
    }

    private CourseUnitYoutubePlayerFragment injectCourseUnitYoutubePlayerFragment2(
        CourseUnitYoutubePlayerFragment instance) {
      CourseUnitFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseUnitFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      BaseCourseUnitVideoFragment_MembersInjector.injectLoginPrefs(instance, singletonC.loginPrefsProvider.get());
      BaseCourseUnitVideoFragment_MembersInjector.injectCourseApi(instance, singletonC.courseAPIProvider.get());
      BaseCourseUnitVideoFragment_MembersInjector.injectTranscriptManager(instance, singletonC.transcriptManagerProvider.get());
      return instance;
    }

    private CourseUpgradeWebViewFragment injectCourseUpgradeWebViewFragment2(
        CourseUpgradeWebViewFragment instance) {
      // The AuthenticatedWebViewFragment injector supplies the environment to this subclass and to
      // WebViewProgramFragment.
      AuthenticatedWebViewFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseUpgradeWebViewFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private DiscussionAddCommentFragment injectDiscussionAddCommentFragment2(
        DiscussionAddCommentFragment instance) {
      DiscussionAddCommentFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      DiscussionAddCommentFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      DiscussionAddCommentFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      DiscussionAddCommentFragment_MembersInjector.injectConfig(instance, singletonC.configProvider.get());
      return instance;
    }

    private DiscussionAddPostFragment injectDiscussionAddPostFragment2(
        DiscussionAddPostFragment instance) {
      DiscussionAddPostFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      DiscussionAddPostFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private DiscussionAddResponseFragment injectDiscussionAddResponseFragment2(
        DiscussionAddResponseFragment instance) {
      DiscussionAddResponseFragment_MembersInjector.injectDiscussionService(instance, singletonC.discussionServiceProvider.get());
      DiscussionAddResponseFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      DiscussionAddResponseFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      DiscussionAddResponseFragment_MembersInjector.injectConfig(instance, singletonC.configProvider.get());
      return instance;
    }

    private EditUserProfileFragment injectEditUserProfileFragment2(EditUserProfileFragment instance) {
      EditUserProfileFragment_MembersInjector.injectUserService(instance, singletonC.userServiceProvider.get());
      EditUserProfileFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      EditUserProfileFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private FullscreenLoaderDialogFragment injectFullscreenLoaderDialogFragment2(
        FullscreenLoaderDialogFragment instance) {
      FullscreenLoaderDialogFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private LockedCourseUnitFragment injectLockedCourseUnitFragment2(LockedCourseUnitFragment instance) {
      CourseUnitFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      CourseUnitFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      LockedCourseUnitFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private MainDiscoveryFragment injectMainDiscoveryFragment2(MainDiscoveryFragment instance) {
      MainDiscoveryFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private MainTabsDashboardFragment injectMainTabsDashboardFragment2(
        MainTabsDashboardFragment instance) {
      TabsBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private MyCoursesListFragment injectMyCoursesListFragment2(MyCoursesListFragment instance) {
      OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      MyCoursesListFragment_MembersInjector.injectCourseAPI(instance, singletonC.courseAPIProvider.get());
      MyCoursesListFragment_MembersInjector.injectLoginAPI(instance, singletonC.loginAPIProvider.get());
      return instance;
    }

    private NativeFindCoursesFragment injectNativeFindCoursesFragment2(
        NativeFindCoursesFragment instance) {
      NativeFindCoursesFragment_MembersInjector.injectCourseAPI(instance, singletonC.courseAPIProvider.get());
      NativeFindCoursesFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private PaymentsBannerFragment injectPaymentsBannerFragment2(PaymentsBannerFragment instance) {
      PaymentsBannerFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private PlayerFragment injectPlayerFragment2(PlayerFragment instance) {
      PlayerFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      PlayerFragment_MembersInjector.injectLoginPrefs(instance, singletonC.loginPrefsProvider.get());
      return instance;
    }

    private RatingDialogFragment injectRatingDialogFragment2(RatingDialogFragment instance) {
      // This dialog's router member is set through injectMRouter.
      RatingDialogFragment_MembersInjector.injectMRouter(instance, singletonC.routerProvider.get());
      RatingDialogFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    private ResetPasswordDialogFragment injectResetPasswordDialogFragment2(
        ResetPasswordDialogFragment instance) {
      // Sets only LoginService, so the first password-reset dialog may build the network stack.
      ResetPasswordDialogFragment_MembersInjector.injectLoginService(instance, singletonC.loginServiceProvider.get());
      return instance;
    }

    private ResourcesFragment injectResourcesFragment2(ResourcesFragment instance) {
      OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      ResourcesFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private SpeedDialogFragment injectSpeedDialogFragment2(SpeedDialogFragment instance) {
      SpeedDialogFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private UserProfileAccomplishmentsFragment injectUserProfileAccomplishmentsFragment2(
        UserProfileAccomplishmentsFragment instance) {
      UserProfileAccomplishmentsFragment_MembersInjector.injectUserService(instance, singletonC.userServiceProvider.get());
      UserProfileAccomplishmentsFragment_MembersInjector.injectUserPrefs(instance, singletonC.userPrefsProvider.get());
      return instance;
    }

    private UserProfileBioFragment injectUserProfileBioFragment2(UserProfileBioFragment instance) {
      UserProfileBioFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      return instance;
    }

    private UserProfileFragment injectUserProfileFragment2(UserProfileFragment instance) {
      UserProfileFragment_MembersInjector.injectRouter(instance, singletonC.routerProvider.get());
      UserProfileFragment_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      UserProfileFragment_MembersInjector.injectUserService(instance, singletonC.userServiceProvider.get());
      // The only fragment given the EventBus, the same instance EdxEnvironment holds.
      UserProfileFragment_MembersInjector.injectEventBus(instance, singletonC.provideEventBusProvider.get());
      UserProfileFragment_MembersInjector.injectUserPrefs(instance, singletonC.userPrefsProvider.get());
      UserProfileFragment_MembersInjector.injectConfig(instance, singletonC.configProvider.get());
      return instance;
    }

    private WebViewCourseInfoFragment injectWebViewCourseInfoFragment2(
        WebViewCourseInfoFragment instance) {
      OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      // Offline-capable web view fragments also get the environment and the OkHttp wrapper from
      // the BaseWebViewFragment injector.
      BaseWebViewFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      BaseWebViewFragment_MembersInjector.injectOkHttpClientProvider(instance, singletonC.okHttpClientImplProvider.get());
      return instance;
    }

    private WebViewDiscoverFragment injectWebViewDiscoverFragment2(
        WebViewDiscoverFragment instance) {
      OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      BaseWebViewFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      BaseWebViewFragment_MembersInjector.injectOkHttpClientProvider(instance, singletonC.okHttpClientImplProvider.get());
      return instance;
    }

    private WebViewProgramFragment injectWebViewProgramFragment2(WebViewProgramFragment instance) {
      AuthenticatedWebViewFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      WebViewProgramFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    private WebViewProgramInfoFragment injectWebViewProgramInfoFragment2(
        WebViewProgramInfoFragment instance) {
      OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, singletonC.courseManagerProvider.get());
      OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      BaseWebViewFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      BaseWebViewFragment_MembersInjector.injectOkHttpClientProvider(instance, singletonC.okHttpClientImplProvider.get());
      return instance;
    }

    private WhatsNewFragment injectWhatsNewFragment2(WhatsNewFragment instance) {
      WhatsNewFragment_MembersInjector.injectEnvironment(instance, singletonC.edxEnvironmentProvider.get());
      return instance;
    }

    /**
     * Public fragment entry points, like the activity ones, forward to private helpers that set
     * members on the existing fragment.
     */
    @Override
    public void injectPlayerFragment(PlayerFragment playerFragment) {
      injectPlayerFragment2(playerFragment);
    }

    @Override
    public void injectUserProfileAccomplishmentsFragment(
        UserProfileAccomplishmentsFragment userProfileAccomplishmentsFragment) {
      injectUserProfileAccomplishmentsFragment2(userProfileAccomplishmentsFragment);
    }

    @Override
    public void injectUserProfileBioFragment(UserProfileBioFragment userProfileBioFragment) {
      injectUserProfileBioFragment2(userProfileBioFragment);
    }

    @Override
    public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
      injectUserProfileFragment2(userProfileFragment);
    }

    @Override
    public void injectAuthenticatedWebViewFragment(
        AuthenticatedWebViewFragment authenticatedWebViewFragment) {
      injectAuthenticatedWebViewFragment2(authenticatedWebViewFragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectWebViewCourseInfoFragment(
        WebViewCourseInfoFragment webViewCourseInfoFragment) {
      injectWebViewCourseInfoFragment2(webViewCourseInfoFragment);
    }

    @Override
    public void injectWebViewProgramInfoFragment(
        WebViewProgramInfoFragment webViewProgramInfoFragment) {
      injectWebViewProgramInfoFragment2(webViewProgramInfoFragment);
    }

    @Override
    public void injectCourseAnnouncementsFragment(
        CourseAnnouncementsFragment courseAnnouncementsFragment) {
      injectCourseAnnouncementsFragment2(courseAnnouncementsFragment);
    }

    @Override
    public void injectCourseHandoutFragment(CourseHandoutFragment courseHandoutFragment) {
      injectCourseHandoutFragment2(courseHandoutFragment);
    }

    @Override
    public void injectCertificateFragment(CertificateFragment certificateFragment) {
      injectCertificateFragment2(certificateFragment);
    }

    @Override
    public void injectCourseDiscussionTopicsFragment(
        CourseDiscussionTopicsFragment courseDiscussionTopicsFragment) {
      injectCourseDiscussionTopicsFragment2(courseDiscussionTopicsFragment);
    }

    @Override
    public void injectCourseDiscussionPostsSearchFragment(
        CourseDiscussionPostsSearchFragment courseDiscussionPostsSearchFragment) {
      injectCourseDiscussionPostsSearchFragment2(courseDiscussionPostsSearchFragment);
    }

    @Override
    public void injectMainTabsDashboardFragment(
        MainTabsDashboardFragment mainTabsDashboardFragment) {
      injectMainTabsDashboardFragment2(mainTabsDashboardFragment);
    }

    @Override
    public void injectCourseTabsDashboardFragment(
        CourseTabsDashboardFragment courseTabsDashboardFragment) {
      injectCourseTabsDashboardFragment2(courseTabsDashboardFragment);
    }

    @Override
    public void injectWebViewProgramFragment(WebViewProgramFragment webViewProgramFragment) {
      injectWebViewProgramFragment2(webViewProgramFragment);
    }

    @Override
    public void injectMyCoursesListFragment(MyCoursesListFragment myCoursesListFragment) {
      injectMyCoursesListFragment2(myCoursesListFragment);
    }

    @Override
    public void injectCourseDatesPageFragment(CourseDatesPageFragment courseDatesPageFragment) {
      injectCourseDatesPageFragment2(courseDatesPageFragment);
    }

    /**
     * Sets nothing, so injecting this dialog builds no singleton.
     */
    @Override
    public void injectAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
    }

    @Override
    public void injectCCLanguageDialogFragment(CCLanguageDialogFragment cCLanguageDialogFragment) {
      injectCCLanguageDialogFragment2(cCLanguageDialogFragment);
    }

    @Override
    public void injectCourseModalDialogFragment(CourseModalDialogFragment courseModalDialogFragment) {
      injectCourseModalDialogFragment2(courseModalDialogFragment);
    }

    @Override
    public void injectFullscreenLoaderDialogFragment(
        FullscreenLoaderDialogFragment fullscreenLoaderDialogFragment) {
      injectFullscreenLoaderDialogFragment2(fullscreenLoaderDialogFragment);
    }

    @Override
    public void injectNativeFindCoursesFragment(NativeFindCoursesFragment nativeFindCoursesFragment) {
      injectNativeFindCoursesFragment2(nativeFindCoursesFragment);
    }

    @Override
    public void injectRatingDialogFragment(RatingDialogFragment ratingDialogFragment) {
      injectRatingDialogFragment2(ratingDialogFragment);
    }

    @Override
    public void injectResetPasswordDialogFragment(
        ResetPasswordDialogFragment resetPasswordDialogFragment) {
      injectResetPasswordDialogFragment2(resetPasswordDialogFragment);
    }

    @Override
    public void injectSpeedDialogFragment(SpeedDialogFragment speedDialogFragment) {
      injectSpeedDialogFragment2(speedDialogFragment);
    }

    @Override
    public void injectCourseDiscussionCommentsFragment(
        CourseDiscussionCommentsFragment courseDiscussionCommentsFragment) {
      injectCourseDiscussionCommentsFragment2(courseDiscussionCommentsFragment);
    }

    @Override
    public void injectCourseDiscussionPostsThreadFragment(
        CourseDiscussionPostsThreadFragment courseDiscussionPostsThreadFragment) {
      injectCourseDiscussionPostsThreadFragment2(courseDiscussionPostsThreadFragment);
    }

    @Override
    public void injectCourseDiscussionResponsesFragment(
        CourseDiscussionResponsesFragment courseDiscussionResponsesFragment) {
      injectCourseDiscussionResponsesFragment2(courseDiscussionResponsesFragment);
    }

    @Override
    public void injectDiscussionAddCommentFragment(
        DiscussionAddCommentFragment discussionAddCommentFragment) {
      injectDiscussionAddCommentFragment2(discussionAddCommentFragment);
    }

    @Override
    public void injectDiscussionAddPostFragment(DiscussionAddPostFragment discussionAddPostFragment) {
      injectDiscussionAddPostFragment2(discussionAddPostFragment);
    }

    @Override
    public void injectDiscussionAddResponseFragment(
        DiscussionAddResponseFragment discussionAddResponseFragment) {
      injectDiscussionAddResponseFragment2(discussionAddResponseFragment);
    }

    @Override
    public void injectResourcesFragment(ResourcesFragment resourcesFragment) {
      injectResourcesFragment2(resourcesFragment);
    }

    @Override
    public void injectMainDiscoveryFragment(MainDiscoveryFragment mainDiscoveryFragment) {
      injectMainDiscoveryFragment2(mainDiscoveryFragment);
    }

    @Override
    public void injectWebViewDiscoverFragment(WebViewDiscoverFragment webViewDiscoverFragment) {
      injectWebViewDiscoverFragment2(webViewDiscoverFragment);
    }

    @Override
    public void injectLockedCourseUnitFragment(LockedCourseUnitFragment lockedCourseUnitFragment) {
      injectLockedCourseUnitFragment2(lockedCourseUnitFragment);
    }

    @Override
    public void injectCourseUnitEmptyFragment(CourseUnitEmptyFragment courseUnitEmptyFragment) {
      injectCourseUnitEmptyFragment2(courseUnitEmptyFragment);
    }

    @Override
    public void injectCourseUnitDiscussionFragment(
        CourseUnitDiscussionFragment courseUnitDiscussionFragment) {
      injectCourseUnitDiscussionFragment2(courseUnitDiscussionFragment);
    }

    @Override
    public void injectEditUserProfileFragment(EditUserProfileFragment editUserProfileFragment) {
      injectEditUserProfileFragment2(editUserProfileFragment);
    }

    @Override
    public void injectCourseUnitVideoPlayerFragment(
        CourseUnitVideoPlayerFragment courseUnitVideoPlayerFragment) {
      injectCourseUnitVideoPlayerFragment2(courseUnitVideoPlayerFragment);
    }

    @Override
    public void injectCourseUnitWebViewFragment(CourseUnitWebViewFragment courseUnitWebViewFragment) {
      injectCourseUnitWebViewFragment2(courseUnitWebViewFragment);
    }

    @Override
    public void injectPaymentsBannerFragment(PaymentsBannerFragment paymentsBannerFragment) {
      injectPaymentsBannerFragment2(paymentsBannerFragment);
    }

    @Override
    public void injectCourseDetailFragment(CourseDetailFragment courseDetailFragment) {
      injectCourseDetailFragment2(courseDetailFragment);
    }

    @Override
    public void injectCourseUpgradeWebViewFragment(
        CourseUpgradeWebViewFragment courseUpgradeWebViewFragment) {
      injectCourseUpgradeWebViewFragment2(courseUpgradeWebViewFragment);
    }

    @Override
    public void injectCourseUnitOnlyOnYoutubeFragment(
        CourseUnitOnlyOnYoutubeFragment courseUnitOnlyOnYoutubeFragment) {
      injectCourseUnitOnlyOnYoutubeFragment2(courseUnitOnlyOnYoutubeFragment);
    }

    @Override
    public void injectBulkDownloadFragment(BulkDownloadFragment bulkDownloadFragment) {
      injectBulkDownloadFragment2(bulkDownloadFragment);
    }

    @Override
    public void injectWhatsNewFragment(WhatsNewFragment whatsNewFragment) {
      injectWhatsNewFragment2(whatsNewFragment);
    }

    @Override
    public void injectCourseOutlineFragment(CourseOutlineFragment courseOutlineFragment) {
      injectCourseOutlineFragment2(courseOutlineFragment);
    }

    @Override
    public void injectCourseUnitMobileNotSupportedFragment(
        CourseUnitMobileNotSupportedFragment courseUnitMobileNotSupportedFragment) {
      injectCourseUnitMobileNotSupportedFragment2(courseUnitMobileNotSupportedFragment);
    }

    @Override
    public void injectCourseUnitYoutubePlayerFragment(
        CourseUnitYoutubePlayerFragment courseUnitYoutubePlayerFragment) {
      injectCourseUnitYoutubePlayerFragment2(courseUnitYoutubePlayerFragment);
    }
  }

  /**
   * The ViewModel component, made by ViewModelCBuilder with a SavedStateHandle. Its map tells the
   * Hilt factory how to create each ViewModel class.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so every get() creates a new CourseDateViewModel; reuse is left
     * to whoever stores the result.
     */
    private Provider<CourseDateViewModel> courseDateViewModelProvider;

    private Provider<InAppPurchasesViewModel> inAppPurchasesViewModelProvider;

    private ViewModelCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.courseDateViewModelProvider = new SwitchingProvider<CourseDateViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.inAppPurchasesViewModelProvider = new SwitchingProvider<InAppPurchasesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are fully qualified class names, and ImmutableMap.of would throw
      // IllegalArgumentException on a duplicate key. The raw casts let the typed providers fill a
      // map of Provider<ViewModel>.
      return ImmutableMap.<String, Provider<ViewModel>>of("org.soltenex.mobile.viewModel.CourseDateViewModel", ((Provider) (courseDateViewModelProvider)), "org.soltenex.mobile.viewModel.InAppPurchasesViewModel", ((Provider) (inAppPurchasesViewModelProvider)));
    }

    /**
     * Two ids, 0 and 1, one per ViewModel class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.soltenex.mobile.viewModel.CourseDateViewModel 
          // The repository comes from the application component, so every CourseDateViewModel
          // shares one CourseDatesRepository and, behind it, one CourseAPI.
          return (T) new CourseDateViewModel(singletonC.provideCourseDatesRepositoryProvider.get());

          case 1: // org.soltenex.mobile.viewModel.InAppPurchasesViewModel 
          // Likewise, each InAppPurchasesViewModel gets the single repository from id 35 and,
          // through it, the shared InAppPurchasesAPI.
          return (T) new InAppPurchasesViewModel(singletonC.provideInAppPurchasesRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a SavedStateHandle before build(). The activity component makes a new builder for
   * each request.
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Collects the Service; build() fails with IllegalStateException if none was given.
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * The service component. It injects DownloadSpeedService with the OkHttp wrapper and analytics,
   * both shared singletons.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    private DownloadSpeedService injectDownloadSpeedService2(DownloadSpeedService instance) {
      DownloadSpeedService_MembersInjector.injectOkHttpClientProvider(instance, singletonC.okHttpClientImplProvider.get());
      DownloadSpeedService_MembersInjector.injectAnalyticsRegistry(instance, singletonC.analyticsRegistryProvider.get());
      return instance;
    }

    @Override
    public void injectDownloadSpeedService(DownloadSpeedService downloadSpeedService) {
      injectDownloadSpeedService2(downloadSpeedService);
    }
  }

  /**
   * Collects the Activity for a new ActivityCImpl under the retained component that created this
   * builder.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }
}
