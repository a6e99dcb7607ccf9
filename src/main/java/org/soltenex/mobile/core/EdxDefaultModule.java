/*
 * Declares singleton-scoped bindings installed in the application component. ProvideModule builds
 * platform and library objects, and two repositories from their APIs. ProviderEntryPoint exposes
 * chosen graph objects to code that cannot be injected, as MainApplication.getEnvironment does.
 * Each @Singleton binding is meant to give every consumer in the component one shared instance.
 */
package org.soltenex.mobile.core;

import android.app.DownloadManager;
import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

import org.soltenex.mobile.authentication.LoginAPI;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.course.CourseService;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.http.provider.OkHttpClientProvider;
import org.soltenex.mobile.inapppurchases.InAppPurchasesAPI;
import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.player.TranscriptManager;
import org.soltenex.mobile.repositorie.CourseDatesRepository;
import org.soltenex.mobile.repositorie.InAppPurchasesRepository;
import org.soltenex.mobile.services.CourseManager;
import org.soltenex.mobile.services.EdxCookieManager;
import org.soltenex.mobile.user.UserAPI;
import org.soltenex.mobile.user.UserService;

/**
 * The application's singleton bindings: the objects provided below, and the entry point through
 * which code outside injection reaches the graph.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class EdxDefaultModule {

    @Module
    @InstallIn(SingletonComponent.class)
    public static class ProvideModule {
        @Singleton
        @Provides
        public static DownloadManager provideDownloadManager(@ApplicationContext Context context) {
            // The cast is needed because getSystemService returns Object; the matching factory
            // rejects a null result through checkNotNullFromProvides.
            return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        @Singleton
        @Provides
        public static Gson provideGson() {
            return new Gson();
        }

        @Singleton
        @Provides
        public static EventBus provideEventBus() {
            // Returns EventBus's process-wide default instance, so the graph and any direct
            // EventBus.getDefault callers share one bus.
            return EventBus.getDefault();
        }

        @Singleton
        @Provides
        public static CourseDatesRepository provideCourseDatesRepository(CourseAPI courseAPI) {
            // The CourseAPI argument comes from the graph; CourseAPI is itself a @Singleton built
            // through its @Inject constructor.
            return new CourseDatesRepository(courseAPI);
        }

        @Singleton
        @Provides
        public static InAppPurchasesRepository provideInAppPurchasesRepository(InAppPurchasesAPI inAppPurchasesAPI) {
            return new InAppPurchasesRepository(inAppPurchasesAPI);
        }
    }

    /**
     * Read through EntryPointAccessors.fromApplication, which is how
     * MainApplication.getEnvironment reaches the environment; each getter returns whatever the
     * singleton graph binds for that type.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ProviderEntryPoint {
        IEdxEnvironment getEnvironment();

        LoginAPI getLoginAPI();

        UserAPI getUserAPI();

        LoginPrefs getLoginPrefs();

        EdxCookieManager getEdxCookieManager();

        CourseManager getCourseManager();

        TranscriptManager getTranscriptManager();

        IDatabase getIDatabase();

        OkHttpClientProvider getOkHttpClientProvider();

        DiscussionService getDiscussionService();

        CourseService getCourseService();

        CourseAPI getCourseAPI();

        UserService getUserService();

        Gson getGSon();

        InAppPurchasesAPI getInAppPurchasesAPI();
    }
}
