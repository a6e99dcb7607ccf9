/*
 * Declares the Dagger component tree that Hilt uses to inject this app's application object,
 * activities, fragments, views, view models, a service and broadcast receivers. SingletonC is the
 * root. Each nested builder module names one child subcomponent and binds its concrete Builder to
 * the matching Hilt builder interface. Together they nest ActivityRetainedC and ServiceC under
 * SingletonC, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under
 * ActivityC, and ViewWithFragmentC under FragmentC. A child sees every binding of its ancestors,
 * so a component has to be built from its parent's builder entry point. Each injector interface a
 * component implements adds one inject method to it.
 */
package org.soltenex.mobile.base;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.soltenex.mobile.authentication.LoginService;
import org.soltenex.mobile.core.EdxDefaultModule;
import org.soltenex.mobile.course.CourseService;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.inapppurchases.InAppPurchasesService;
import org.soltenex.mobile.instrumentation.EndEmmaBroadcast_GeneratedInjector;
import org.soltenex.mobile.module.download.DownloadCompleteReceiver_GeneratedInjector;
import org.soltenex.mobile.player.PlayerFragment_GeneratedInjector;
import org.soltenex.mobile.profiles.UserProfileAccomplishmentsFragment_GeneratedInjector;
import org.soltenex.mobile.profiles.UserProfileActivity_GeneratedInjector;
import org.soltenex.mobile.profiles.UserProfileBioFragment_GeneratedInjector;
import org.soltenex.mobile.profiles.UserProfileFragment_GeneratedInjector;
import org.soltenex.mobile.receivers.MediaStatusReceiver_GeneratedInjector;
import org.soltenex.mobile.receivers.NetworkConnectivityReceiver_GeneratedInjector;
import org.soltenex.mobile.services.DownloadSpeedService_GeneratedInjector;
import org.soltenex.mobile.user.UserService;
import org.soltenex.mobile.view.AccountActivity_GeneratedInjector;
import org.soltenex.mobile.view.AccountFragment_GeneratedInjector;
import org.soltenex.mobile.view.AuthenticatedWebViewActivity_GeneratedInjector;
import org.soltenex.mobile.view.AuthenticatedWebViewFragment_GeneratedInjector;
import org.soltenex.mobile.view.BulkDownloadFragment_GeneratedInjector;
import org.soltenex.mobile.view.CertificateActivity_GeneratedInjector;
import org.soltenex.mobile.view.CertificateFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseAnnouncementsActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseAnnouncementsFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseDatesPageFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseDetailActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseDetailFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseDiscussionCommentsActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseDiscussionCommentsFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseDiscussionPostsActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseDiscussionPostsSearchFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseDiscussionPostsThreadFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseDiscussionResponsesActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseDiscussionResponsesFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseDiscussionTopicsFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseHandoutActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseHandoutFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseInfoActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseOutlineActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseOutlineFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseTabsDashboardActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseTabsDashboardFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseUnitDiscussionFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseUnitEmptyFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseUnitMobileNotSupportedFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseUnitNavigationActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseUnitOnlyOnYoutubeFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseUnitVideoPlayerFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseUnitWebViewFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseUnitYoutubePlayerFragment_GeneratedInjector;
import org.soltenex.mobile.view.CourseUpgradeWebViewActivity_GeneratedInjector;
import org.soltenex.mobile.view.CourseUpgradeWebViewFragment_GeneratedInjector;
import org.soltenex.mobile.view.CropImageActivity_GeneratedInjector;
import org.soltenex.mobile.view.DiscoveryActivity_GeneratedInjector;
import org.soltenex.mobile.view.DiscoveryLaunchActivity_GeneratedInjector;
import org.soltenex.mobile.view.DiscussionAddCommentActivity_GeneratedInjector;
import org.soltenex.mobile.view.DiscussionAddCommentFragment_GeneratedInjector;
import org.soltenex.mobile.view.DiscussionAddPostActivity_GeneratedInjector;
import org.soltenex.mobile.view.DiscussionAddPostFragment_GeneratedInjector;
import org.soltenex.mobile.view.DiscussionAddResponseActivity_GeneratedInjector;
import org.soltenex.mobile.view.DiscussionAddResponseFragment_GeneratedInjector;
import org.soltenex.mobile.view.DownloadListActivity_GeneratedInjector;
import org.soltenex.mobile.view.EditUserProfileActivity_GeneratedInjector;
import org.soltenex.mobile.view.EditUserProfileFragment_GeneratedInjector;
import org.soltenex.mobile.view.FormFieldActivity_GeneratedInjector;
import org.soltenex.mobile.view.LaunchActivity_GeneratedInjector;
import org.soltenex.mobile.view.LockedCourseUnitFragment_GeneratedInjector;
import org.soltenex.mobile.view.LoginActivity_GeneratedInjector;
import org.soltenex.mobile.view.MainDashboardActivity_GeneratedInjector;
import org.soltenex.mobile.view.MainDiscoveryFragment_GeneratedInjector;
import org.soltenex.mobile.view.MainTabsDashboardFragment_GeneratedInjector;
import org.soltenex.mobile.view.MyCoursesListFragment_GeneratedInjector;
import org.soltenex.mobile.view.PaymentsBannerFragment_GeneratedInjector;
import org.soltenex.mobile.view.PaymentsInfoActivity_GeneratedInjector;
import org.soltenex.mobile.view.ProgramInfoActivity_GeneratedInjector;
import org.soltenex.mobile.view.ProgramWebViewActivity_GeneratedInjector;
import org.soltenex.mobile.view.RegisterActivity_GeneratedInjector;
import org.soltenex.mobile.view.ResourcesFragment_GeneratedInjector;
import org.soltenex.mobile.view.SplashActivity_GeneratedInjector;
import org.soltenex.mobile.view.WebViewDiscoverFragment_GeneratedInjector;
import org.soltenex.mobile.view.WebViewProgramFragment_GeneratedInjector;
import org.soltenex.mobile.view.dialog.AlertDialogFragment_GeneratedInjector;
import org.soltenex.mobile.view.dialog.CCLanguageDialogFragment_GeneratedInjector;
import org.soltenex.mobile.view.dialog.CourseModalDialogFragment_GeneratedInjector;
import org.soltenex.mobile.view.dialog.FullscreenLoaderDialogFragment_GeneratedInjector;
import org.soltenex.mobile.view.dialog.NativeFindCoursesFragment_GeneratedInjector;
import org.soltenex.mobile.view.dialog.RatingDialogFragment_GeneratedInjector;
import org.soltenex.mobile.view.dialog.ResetPasswordDialogFragment_GeneratedInjector;
import org.soltenex.mobile.view.dialog.SpeedDialogFragment_GeneratedInjector;
import org.soltenex.mobile.view.dialog.WebViewActivity_GeneratedInjector;
import org.soltenex.mobile.viewModel.CourseDateViewModel_HiltModules;
import org.soltenex.mobile.viewModel.InAppPurchasesViewModel_HiltModules;
import org.soltenex.mobile.whatsnew.WhatsNewActivity_GeneratedInjector;
import org.soltenex.mobile.whatsnew.WhatsNewFragment_GeneratedInjector;

/**
 * Holder only: the nested abstract declarations and their module annotations are the whole
 * content, and Dagger builds the concrete component classes from them.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Leaf of the tree, reached from FragmentC through ViewWithFragmentCBuilderModule. It adds no
   * modules or injectors, so it only exposes what FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewWithFragmentCBuilderModule binds it to
     * ViewWithFragmentComponentBuilder so code asking for the generic type receives this one.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, made a child of ActivityC by FragmentCBuilderModule. Each listed
   * injector interface adds one inject method for that fragment type, so a fragment whose
   * interface is absent from this list cannot be injected here. FragmentEntryPoint supplies the
   * default view model factories. ViewWithFragmentComponentBuilderEntryPoint hands out the builder
   * for ViewWithFragmentC, which is why that builder module is installed on this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, WebViewCourseInfoFragment_GeneratedInjector, WebViewProgramInfoFragment_GeneratedInjector, PlayerFragment_GeneratedInjector, UserProfileAccomplishmentsFragment_GeneratedInjector, UserProfileBioFragment_GeneratedInjector, UserProfileFragment_GeneratedInjector, AccountFragment_GeneratedInjector, AuthenticatedWebViewFragment_GeneratedInjector, BulkDownloadFragment_GeneratedInjector, CertificateFragment_GeneratedInjector, CourseAnnouncementsFragment_GeneratedInjector, CourseDatesPageFragment_GeneratedInjector, CourseDetailFragment_GeneratedInjector, CourseDiscussionCommentsFragment_GeneratedInjector, CourseDiscussionPostsSearchFragment_GeneratedInjector, CourseDiscussionPostsThreadFragment_GeneratedInjector, CourseDiscussionResponsesFragment_GeneratedInjector, CourseDiscussionTopicsFragment_GeneratedInjector, CourseHandoutFragment_GeneratedInjector, CourseOutlineFragment_GeneratedInjector, CourseTabsDashboardFragment_GeneratedInjector, CourseUnitDiscussionFragment_GeneratedInjector, CourseUnitEmptyFragment_GeneratedInjector, CourseUnitMobileNotSupportedFragment_GeneratedInjector, CourseUnitOnlyOnYoutubeFragment_GeneratedInjector, CourseUnitVideoPlayerFragment_GeneratedInjector, CourseUnitWebViewFragment_GeneratedInjector, CourseUnitYoutubePlayerFragment_GeneratedInjector, CourseUpgradeWebViewFragment_GeneratedInjector, DiscussionAddCommentFragment_GeneratedInjector, DiscussionAddPostFragment_GeneratedInjector, DiscussionAddResponseFragment_GeneratedInjector, EditUserProfileFragment_GeneratedInjector, LockedCourseUnitFragment_GeneratedInjector, MainDiscoveryFragment_GeneratedInjector, MainTabsDashboardFragment_GeneratedInjector, MyCoursesListFragment_GeneratedInjector, PaymentsBannerFragment_GeneratedInjector, ResourcesFragment_GeneratedInjector, WebViewDiscoverFragment_GeneratedInjector, WebViewProgramFragment_GeneratedInjector, AlertDialogFragment_GeneratedInjector, CCLanguageDialogFragment_GeneratedInjector, CourseModalDialogFragment_GeneratedInjector, FullscreenLoaderDialogFragment_GeneratedInjector, NativeFindCoursesFragment_GeneratedInjector, RatingDialogFragment_GeneratedInjector, ResetPasswordDialogFragment_GeneratedInjector, SpeedDialogFragment_GeneratedInjector, WhatsNewFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component, made a child of ActivityC by ViewCBuilderModule. With no modules or
   * injectors of its own, it only inherits activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View model component, child of ActivityRetainedC. The two BindsModule entries bind
   * CourseDateViewModel and InAppPurchasesViewModel here, while their KeyModule partners are
   * installed one level up in ActivityRetainedC, so each view model's modules are split across
   * these two components. HiltViewModelFactory reads the bound factories through
   * ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          CourseDateViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InAppPurchasesViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity component, made a child of ActivityRetainedC by ActivityCBuilderModule. It installs
   * the builder modules for FragmentC and ViewC and exposes both builders through
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint, so fragments and views
   * get components only after their activity's component exists. The activity-level view model
   * entry points let the default factory be built for each activity. Each listed activity injector
   * adds one inject method.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, UserProfileActivity_GeneratedInjector, AccountActivity_GeneratedInjector, AuthenticatedWebViewActivity_GeneratedInjector, CertificateActivity_GeneratedInjector, CourseAnnouncementsActivity_GeneratedInjector, CourseDetailActivity_GeneratedInjector, CourseDiscussionCommentsActivity_GeneratedInjector, CourseDiscussionPostsActivity_GeneratedInjector, CourseDiscussionResponsesActivity_GeneratedInjector, CourseHandoutActivity_GeneratedInjector, CourseInfoActivity_GeneratedInjector, CourseOutlineActivity_GeneratedInjector, CourseTabsDashboardActivity_GeneratedInjector, CourseUnitNavigationActivity_GeneratedInjector, CourseUpgradeWebViewActivity_GeneratedInjector, CropImageActivity_GeneratedInjector, DiscoveryActivity_GeneratedInjector, DiscoveryLaunchActivity_GeneratedInjector, DiscussionAddCommentActivity_GeneratedInjector, DiscussionAddPostActivity_GeneratedInjector, DiscussionAddResponseActivity_GeneratedInjector, DownloadListActivity_GeneratedInjector, EditUserProfileActivity_GeneratedInjector, FormFieldActivity_GeneratedInjector, LaunchActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MainDashboardActivity_GeneratedInjector, PaymentsInfoActivity_GeneratedInjector, ProgramInfoActivity_GeneratedInjector, ProgramWebViewActivity_GeneratedInjector, RegisterActivity_GeneratedInjector, SplashActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, WhatsNewActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes, made a child of SingletonC by
   * ActivityRetainedCBuilderModule. It holds the view model key modules and the lifecycle module,
   * and installs the builder modules for ActivityC and ViewModelC. It hands out the ActivityC
   * builder through ActivityComponentBuilderEntryPoint, so an activity's component is always built
   * under its retained component.
   */
  @Subcomponent(
      modules = {
          CourseDateViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InAppPurchasesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component, made a child of SingletonC by ServiceCBuilderModule. Its one injector
   * interface gives DownloadSpeedService an inject method, and it adds no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, DownloadSpeedService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, marked Singleton so that bindings with that scope in the listed modules are
   * created once per instance of this component and shared with every subcomponent below it.
   * ApplicationContextModule supplies the application context, while the services' Provider
   * modules and EdxDefaultModule contribute app bindings. The two builder modules attach
   * ActivityRetainedC and ServiceC, and the entry points hand out those builders. The injector
   * interfaces add inject methods for the application object, EndEmmaBroadcast and the three
   * receiver classes.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          CourseService.Provider.class,
          DiscussionService.Provider.class,
          EdxDefaultModule.class,
          EdxDefaultModule.ProvideModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InAppPurchasesService.Provider.class,
          LoginService.Provider.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          UserService.Provider.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, MainApplication_GeneratedInjector, EdxDefaultModule.ProviderEntryPoint, EndEmmaBroadcast_GeneratedInjector, DownloadCompleteReceiver_GeneratedInjector, MediaStatusReceiver_GeneratedInjector, NetworkConnectivityReceiver_GeneratedInjector {
  }

  /**
   * Declaring ViewWithFragmentC as a subcomponent here, and installing this module on FragmentC,
   * makes ViewWithFragmentC a child of FragmentC. Dropping it from FragmentC's modules would leave
   * the builder below unbound.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the concrete builder to the Hilt builder type that the view component manager
     * requests. The return type is what callers ask for, and no extra object is created.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder componentBuilder);
  }

  /**
   * Installed on ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint on ActivityC return FragmentC's builder under its
     * generic type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder componentBuilder);
  }

  /**
   * Installed on ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ViewComponentBuilderEntryPoint on ActivityC with ViewC's builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder componentBuilder);
  }

  /**
   * Installed on ActivityRetainedC, so ViewModelC sits beside ActivityC rather than under it and
   * sees no activity bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC's builder to ViewModelComponentBuilder, which HiltViewModelFactory uses to
     * build a component for each view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder componentBuilder);
  }

  /**
   * Installed on ActivityRetainedC, making ActivityC its child so that each activity component
   * inherits the retained bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder componentBuilder);
  }

  /**
   * Installed on SingletonC, attaching ActivityRetainedC to the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the retained builder exposed through SingletonC's
     * ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder componentBuilder);
  }

  /**
   * Installed on SingletonC, so ServiceC sees only singleton bindings and never activity ones.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentBuilderEntryPoint on SingletonC with ServiceC's builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder componentBuilder);
  }
}
