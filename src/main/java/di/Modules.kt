/*
 * Declares three Koin modules that build the app's object graph: app-wide services, then data
 * sources (network, database, repositories), then screen view models. Data runs one way:
 * ConfigStore and PreferenceStore feed the shared OkHttpClient and Retrofit, Retrofit creates each
 * API interface, repositories take those APIs and DAOs, and view models take the repositories.
 * Each get() is resolved by its requested type when the definition is first built, so every type
 * asked for must be defined in one of the modules loaded into the same Koin application. A single
 * is built once and shared, a viewModel is kept per owner, and a factory is built anew on each
 * request.
 */
package di

import app.course.ui.HomeViewModel
import app.ui.WindowSize
import account.AccountSettingsViewModel
import api.AccountApi
import api.NotificationApi
import app.account.DeleteProfileViewModel
import app.account2.AccountRepository
import app.blocks.CourseViewModel
import app.account2.ServiceContainer
import app.analytics.FirebaseEventTracker
import app.analytics.Tracker
import app.appdata.AppData
import app.auth.PasswordResetApi
import app.auth.PasswordResetUseCase
import app.course.effects.CourseEffectsHandler
import app.feedback.FeedbackSharer
import app.login2.RestorePasswordViewModel
import app.main.MainViewModel
import app.network.VersionCheckInterceptor
import app.notifications.NotificationRepository
import app.permission.NotificationsPrimerViewModel
import app.permission.RemoteConfig
import app.permission.Repository
import app.permission2.ViewModelImpl
import app.panel.ProfileViewModel
import app.quality.QualityViewModel
import app.profile.ProfileViewModel as EditProfileViewModel
import app.prefs.PreferenceStore
import app.auth.AuthRepository
import app.network.AuthHeaderInterceptor
import remote.AuthApi
import app.learn.LearnViewModel
import app.signin.SignInViewModel
import app.registration.RegistrationViewModel
import common.DataSyncer
import navigation.Navigator
import tracking.TokenProvider
import app.rating.ThankYouDialogViewModel
import app.rating.ViewModelResolver
import app.recaptcha.StringResolver
import app.screen2.OtherProfileViewModel
import app.screens.ScreenViewModel
import app.semester.SemesterCompareSelectionViewModel
import app.subscription.SubscriptionManager
import app.version.VersionListener
import app.whatsnew.WhatsNewViewModel
import app.whatsnew.data.WhatsNewStateSource
import thememode.ThemeModeViewModel
import androidx.fragment.app.FragmentActivity
import calendar.CalendarHelper
import calendar.CalendarSettingsViewModel
import config.ConfigStore
import course.flow.CourseFlowHolder
import observer.AppLifecycleHandler
import okhttp3.OkHttpClient
import org.galralix.app.AppRouter
import app.course.ui.AllEnrolledCoursesViewModel
import org.galralix.app.AppViewModel
import org.galralix.app.R
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import auth.FacebookAuth
import auth.GoogleCredentialHelper
import auth.MicrosoftAuth
import auth.SocialLoginLauncher
import app.recaptcha.NoOpRecaptchaHandler
import app.recaptcha.RecaptchaHandler
import app.recaptcha.RecaptchaHolder
import com.google.android.recaptcha.Recaptcha
import org.koin.android.ext.koin.androidApplication
import player.PlayerFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ui.dialog.OptionsViewModel
import androidx.room.Room
import app.api.CourseApi
import app.api.CourseStructureApi
import app.api.EnrollmentApi
import course.outline.ui.CourseViewModel as CourseOutlineViewModel
import app.course.CourseDetailsViewModel
import app.progress.ProgressTracker
import app.repository.CourseRepository
import org.galralix.app.room.AppDatabase
import app.cast.CastSession
import app.network.NetworkConnection
import app.youtube.SavedStateViewModel
import app.youtube.VideoPlayerViewModel
import app.videos.CourseVideoViewModel
import download.db.DownloadDaoImpl

/** App-wide services: the config, the lifecycle handler, the router, the stored settings and analytics. */
val coreModule = module {
    // Built from the application context. The Tracker, the Retrofit base URL, the sign-in view
    // model and the discovery search all read this one instance.
    single { ConfigStore(androidContext()) }
    single { AppLifecycleHandler() }
    // Koin fills each bare get() from the constructor's parameter type; a missing or ambiguous
    // definition fails only when this single is first resolved, not when the module loads.
    single { AppRouter(get(), get()) }
    single { PreferenceStore(androidContext()) }
    single {
        val context = androidContext()
        // PackageInfo.versionName is nullable, so the elvis operator keeps AppData's version
        // non-null.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        AppData(context.getString(R.string.app_name), context.packageName, versionName)
    }
    // Decided once, when the Tracker is first built: listOfNotNull drops each disabled service.
    // For example, Firebase enabled with an empty Segment write key gives a Tracker over one
    // service, and both disabled gives an empty list.
    single {
        // The analytics services that the config switches on.
        Tracker(listOfNotNull(
            FirebaseEventTracker(androidContext()).takeIf { get<ConfigStore>().getFirebaseConfig().enabled },
            if (get<ConfigStore>().getConfig(app.settings.SegmentIoConfig::class.java, "SEGMENT_IO").writeKey.isEmpty()) null
            else app.analytics.SegmentTracker(androidContext(), get()),
        ))
    }
    single { StringResolver(androidContext()) }
    single { VersionListener(get()) }
    single { FeedbackSharer(get(), get()) }
    // The app's event bus: what one screen tells others, such as a saved profile.
    single { CourseFlowHolder() }
    single { SubscriptionManager(get(), get(), get()) }
    single { CastSession() }
    single { NetworkConnection(androidContext()) }
    single { app.recaptcha.ContentIcon(get(), get()) }
    single { app.download.UnitDownloadService() }
    // The Settings and ConsentManager inside the config are constructed inline, so they are not
    // the instances any other definition would receive.
    single {
        app.logging.DefaultErrorLoggingPolicy(
            app.logging.DefaultErrorLoggingPolicy.Config(app.logging.DefaultErrorLoggingPolicy.Settings(get()), app.consent.ConsentManager(get())),
        )
    }
}

/** Sources of data and media: the platform's API at the configured host, and what the app ships. */
val dataModule = module {
    single { PlayerFactory() }
    // Interceptors run in the order they are added, so AuthHeaderInterceptor handles each request
    // before VersionCheckInterceptor. The file downloader builds its own plain OkHttpClient, so
    // neither interceptor applies to its requests.
    single {
        OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(androidContext(), get(), get<PreferenceStore>()))
            .addInterceptor(VersionCheckInterceptor(get())).build()
    }
    // Retrofit.Builder.baseUrl throws if API_HOST_URL is not a valid URL or its path does not end
    // in "/". Because this is a lazy single, that error shows up at the first injection of any API
    // interface.
    single {
        Retrofit.Builder()
            .baseUrl(get<ConfigStore>().getString("API_HOST_URL"))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    // Each create() call returns a proxy for its interface that shares this Retrofit's client and
    // Gson converter; the NotificationRepository below receives it through get().
    single { get<Retrofit>().create(NotificationApi::class.java) }
    single { NotificationRepository(get(), get()) }
    single { get<Retrofit>().create(AccountApi::class.java) }
    single { ServiceContainer(get(), get(), get()) }
    single { AccountRepository(get()) }
    single { Repository(get()) }
    single { RemoteConfig(get()) }
    single { WhatsNewStateSource(androidContext()) }
    single { CalendarHelper(androidContext()) }
    single { get<Retrofit>().create(AuthApi::class.java) }
    // The explicit type on get<PreferenceStore>() only spells out the lookup; Koin still resolves
    // by type.
    single { AuthRepository(get(), get(), get<PreferenceStore>(), get()) }
    single { get<Retrofit>().create(PasswordResetApi::class.java) }
    single { PasswordResetUseCase(get()) }
    single { Navigator() }
    single { DataSyncer(get(), get()) }
    single { TokenProvider(get()) }
    single { MicrosoftAuth() }
    single { FacebookAuth() }
    single { GoogleCredentialHelper(androidContext(), get()) }
    single { SocialLoginLauncher(get(), get(), get()) }
    single { RecaptchaHolder(Recaptcha.getClient(androidApplication())) }
    // Registered under the RecaptchaHandler type, so callers must ask for RecaptchaHandler; a
    // lookup of NoOpRecaptchaHandler by its own class finds no definition.
    single<RecaptchaHandler> { NoOpRecaptchaHandler() }
    // The app's database and its DAOs; the course lists and details fall back to it.
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "galralix.db").build() }
    // Each DAO single is registered under the declared return type of its accessor, and Koin
    // matches later lookups against that type. The get<DownloadDaoImpl>() calls elsewhere resolve
    // only against a definition of exactly that type.
    single { get<AppDatabase>().courseDao() }
    single { get<AppDatabase>().courseProgressDao() }
    single { get<AppDatabase>().enrolledCourseDao() }
    single { get<AppDatabase>().downloadDao() }
    single { get<AppDatabase>().discoveryDao() }
    single { app.chat2.CardRepository(get(), get()) }
    single { app.chatdata.ChatRepository() }
    single { app.configdata.ConfigRepository() }
    single { app.state.SessionState() }
    single { app.di.StorageCleaner(get(), get(), get()) }
    single { session.SessionStore(get()) }
    single { sessionstate.SessionNotifier() }
    // Watches the download table from the start and has the download worker work off what waits.
    single(createdAtStart = true) { downloader.DownloadQueueManager(androidContext(), get<DownloadDaoImpl>()) }
    single { get<Retrofit>().create(CourseApi::class.java) }
    single { get<Retrofit>().create(EnrollmentApi::class.java) }
    // Seven dependencies, each resolved by parameter type from the definitions above, including
    // the course APIs and DAOs.
    single { CourseRepository(get(), get(), get(), get(), get(), get(), get()) }
    single { ProgressTracker() }
    single { get<Retrofit>().create(CourseStructureApi::class.java) }
    single { get<Retrofit>().create(app.course.unit.UnitApi::class.java) }
    single { get<Retrofit>().create(app.api.RemoteService::class.java) }
    single { app.datafile.DatafileRepository() }
    single { app.repository.CacheBackedRepository(get(), get(), get(), get(), get()) }
    // app.deeplink.CourseRepository and app.repository.CourseRepository are different types, so
    // their singles don't clash under Koin's type lookup.
    single { app.deeplink.CourseRepository(get(), get(), get()) }
    // In-app purchases: Play Billing, the orders reported to the platform.
    single { get<Retrofit>().create(billing.api.BillingApi::class.java) }
    single { app.remote.OrderRepository(get()) }
    single { billing.BillingRepository(androidContext()) }
    // Built on the first purchase request, after BillingApi, OrderRepository and BillingRepository
    // above are resolvable.
    single { iap.IAPInteractor(get(), get(), get(), get(), get(), get()) }
}

/** The screens' view models, and what the dialogs ask for. */
val uiModule = module {
    // Each viewModel definition is kept by its ViewModelStoreOwner, so a configuration change
    // returns the same instance.
    viewModel { AppViewModel(get()) }
    // The destructured parameters are taken by position from the caller's parametersOf, so the
    // call must pass courseId and then sku.
    viewModel { (courseId: String, sku: String) -> purchase.PurchaseViewModel(courseId, sku, get(), get(), get(), get()) }
    viewModel { MainViewModel() }
    viewModel { discovery.DiscoveryViewModel(get(), get(), get()) }
    viewModel { app.chat2.NativeDiscoveryViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // Both parameters are nullable, so callers may pass null for either.
    viewModel { (routeName: String?, appName: String?) ->
        WhatsNewViewModel(routeName, appName, get(), get<Tracker>(), get<AppRouter>(), get<PreferenceStore>(), get())
    }
    viewModel { NotificationsPrimerViewModel(get(), get(), get()) }
    viewModel { ViewModelImpl(get(), get()) }
    // A factory rather than a viewModel, so every injection builds a new instance that no owner
    // keeps across configuration changes.
    factory { ThankYouDialogViewModel(androidContext()) }
    // A new resolver is built per request, tied to the FragmentActivity the caller passes.
    factory { (activity: FragmentActivity) -> ViewModelResolver(activity, get(), get()) }
    viewModel { ProfileViewModel(get(), get(), get(), get<Tracker>(), get(), get()) }
    // TapSource and SettingsActions are constructed inline, so each SettingsViewModel gets its own
    // instances; all the other arguments come from get().
    viewModel {
        app.course.effects.SettingsViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), app.interaction.TapSource(), get<Tracker>(), get(),
            app.events.SettingsActions(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    viewModel { DeleteProfileViewModel(get(), get(), get(), get(), get<Tracker>()) }
    viewModel { CourseEffectsHandler(get(), get(), get()) }
    factory { SemesterCompareSelectionViewModel(get(), get()) }
    viewModel { AccountSettingsViewModel(get(), get(), get()) }
    viewModel { EditProfileViewModel(get(), get(), get(), get(), get()) }
    viewModel { (username: String) -> OtherProfileViewModel(get(), get(), username) }
    viewModel { ThemeModeViewModel(get(), get()) }
    viewModel { ScreenViewModel(get<PreferenceStore>(), get(), get<Tracker>(), get<AppRouter>()) }
    viewModel { (qualityType: String) -> QualityViewModel(qualityType, get(), get(), get()) }
    viewModel { OptionsViewModel(get()) }
    viewModel { CalendarSettingsViewModel(get(), get()) }
    viewModel { RestorePasswordViewModel(get(), get(), get(), get()) }
    // The ConfigStore is fetched once and passed twice. OAUTH_CLIENT_ID and API_HOST_URL are read
    // as strings when the view model is created.
    viewModel {
        val config = get<ConfigStore>()
        SignInViewModel(
            get(), get(), get(), config, get(), get<Tracker>(), get(), get(), get(), get(), get(), config,
            config.getString("OAUTH_CLIENT_ID"), config.getString("API_HOST_URL"),
        )
    }
    viewModel { RegistrationViewModel(get(), get(), get(), get(), get(), get<Tracker>(), get(), get()) }
    viewModel { (openTab: String) -> LearnViewModel(openTab, get(), get(), get(), get(), get()) }
    viewModel { (courseId: String) ->
        CourseDetailsViewModel(courseId, get(), get<PreferenceStore>(), get(), get(), get(), get(), get<Tracker>())
    }
    // The WindowSize comes from the caller, so each owner's HomeViewModel keeps the size it was
    // created with.
    viewModel { (windowInfo: WindowSize) -> HomeViewModel(windowInfo, get(), get(), get<Tracker>(), get(), get()) }
    viewModel { CourseViewModel(get(), get(), get<Tracker>(), get<AppRouter>()) }
    viewModel { AllEnrolledCoursesViewModel(get(), get(), get(), get(), get<Tracker>()) }
    viewModel { (courseId: String, courseName: String) -> CourseOutlineViewModel(courseId, courseName, get(), get<AppRouter>(), get<DownloadDaoImpl>(), get<Tracker>(), get(), get()) }
    viewModel { (courseId: String, blockId: String) -> VideoPlayerViewModel(courseId, blockId, get(), get<Tracker>(), get(), get<PreferenceStore>()) }
    viewModel { SavedStateViewModel(app.flow2.StateHolder(app.cast.CastStateHolder())) }
    viewModel { (courseId: String) -> app.courseui.CourseUiViewModel(courseId, get(), get(), get<AppRouter>(), get()) }
    // Callers pass parametersOf(courseId, unitId, componentId, mode, downloads), but UnitViewModel
    // receives mode before componentId. The UnitDownloadService is taken from the caller, not from
    // the coreModule single.
    viewModel { (courseId: String, unitId: String, componentId: String, mode: app.loading.UnitLoadMode, downloads: app.download.UnitDownloadService) ->
        app.course.unit.UnitViewModel(
            courseId, unitId, mode, componentId, app.course.unit.UnitSource(app.course.unit.UnitDataSource(get(), get(), unitId)), downloads, get(),
        )
    }
    viewModel { app.webblock.BlockViewModel(get(), get()) }
    // The list of descendant ids comes from the caller; the DAO is fetched as DownloadDaoImpl.
    viewModel { (descendants: List<String>) -> org.galralix.course.settings.download.DownloadQueueViewModel(descendants, get<DownloadDaoImpl>(), get()) }
    viewModel { (courseId: String) -> app.downloads.DownloadsViewModel(courseId, get(), get<DownloadDaoImpl>(), get<Tracker>(), get(), get()) }
    viewModel { (courseId: String, courseTitle: String) ->
        CourseVideoViewModel(courseId, courseTitle, get(), get<DownloadDaoImpl>(), get(), get(), get<AppRouter>(), get<Tracker>(), get())
    }
    viewModel { (courseId: String, isPostingEnabled: Boolean) ->
        app.discussiontopics.DiscussionTopicsViewModel(courseId, isPostingEnabled, get(), get<Tracker>(), get<AppRouter>())
    }
    viewModel { (courseId: String, action: String, topicId: String) -> app.discussion2.DiscussionViewModel(courseId, action, topicId, get(), get()) }
    viewModel { (courseId: String) -> app.flow.QueryViewModel(courseId, get(), get()) }
    viewModel { (threadId: String, courseId: String, topicId: String) -> app.comments.CommentsViewModel(threadId, courseId, topicId, get(), get(), get()) }
    viewModel { (threadId: String, commentId: String, courseId: String) -> app.comments.ResponsesViewModel(threadId, commentId, courseId, get(), get()) }
    viewModel { (query: String) -> app.chat2.ChatViewModel(query, get(), get<Tracker>(), get(), get()) }
    // The repository, poster, session and mapper are built inline, so each
    // DiscussionAddThreadViewModel gets its own instances.
    viewModel { (courseId: String) -> app.discussion2.DiscussionAddThreadViewModel(courseId, repository.DiscussionRepository(get()), posting.ThreadPoster(), session.UserSession(), base.TopicListMapper(), get(), get(), get()) }
    // Both get<Tracker>() calls return the same single instance. The SearchUseCase is built inline
    // for each view model.
    viewModel { app.search.CourseSearchViewModel(get(), get<Tracker>(), usecase.SearchUseCase(get()), get(), get<Tracker>()) }
    // A single inside uiModule; its class differs from app.notifications.NotificationRepository,
    // so the two don't clash. Its InboxApi is created from the shared Retrofit.
    single { app.inboxdata.NotificationRepository(get<Retrofit>().create(app.inboxdata.InboxApi::class.java)) }
    // EventKeys is constructed inline for each inbox view model.
    viewModel { app.inbox.NotificationsInboxViewModel(get(), app.inboxanalytics.EventKeys(), get(), get<Tracker>(), get<AppRouter>()) }
}
