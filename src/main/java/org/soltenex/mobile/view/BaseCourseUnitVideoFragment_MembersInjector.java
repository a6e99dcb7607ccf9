/*
 * Injects a BaseCourseUnitVideoFragment, including the two fields it inherits from
 * CourseUnitFragment. It keeps five providers, one per field. injectMembers first fills the
 * inherited environment and courseManager through CourseUnitFragment_MembersInjector's static
 * methods, then fills the three fields declared in BaseCourseUnitVideoFragment through the static
 * setters here. Because of that split, this class writes only the fields its target class declares
 * and leaves the parent's fields to the parent's injector.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.player.TranscriptManager;
import org.soltenex.mobile.services.CourseManager;

public final class BaseCourseUnitVideoFragment_MembersInjector implements MembersInjector<BaseCourseUnitVideoFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<CourseAPI> courseApiProvider;

  private final Provider<TranscriptManager> transcriptManagerProvider;

  /**
   * The five providers come in a fixed order that create repeats; each has a distinct type, so
   * passing them in the wrong order would not compile.
   */
  public BaseCourseUnitVideoFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider, Provider<CourseManager> courseManagerProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<CourseAPI> courseApiProvider, Provider<TranscriptManager> transcriptManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.courseManagerProvider = courseManagerProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.courseApiProvider = courseApiProvider;
    this.transcriptManagerProvider = transcriptManagerProvider;
  }

  public static MembersInjector<BaseCourseUnitVideoFragment> create(Provider<IEdxEnvironment> environmentProvider, Provider<CourseManager> courseManagerProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<CourseAPI> courseApiProvider, Provider<TranscriptManager> transcriptManagerProvider) {
    return new BaseCourseUnitVideoFragment_MembersInjector(environmentProvider, courseManagerProvider, loginPrefsProvider, courseApiProvider, transcriptManagerProvider);
  }

  @Override
  public void injectMembers(BaseCourseUnitVideoFragment instance) {
    // Inherited fields are set before the subclass's own, and each provider's get() runs once per
    // call.
    CourseUnitFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    CourseUnitFragment_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
    injectCourseApi(instance, courseApiProvider.get());
    injectTranscriptManager(instance, transcriptManagerProvider.get());
  }

  /**
   * Protected access also covers code in the same package, which is why this class can write the
   * field directly.
   */
  public static void injectLoginPrefs(BaseCourseUnitVideoFragment instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }

  public static void injectCourseApi(BaseCourseUnitVideoFragment instance, CourseAPI courseApi) {
    instance.courseApi = courseApi;
  }

  public static void injectTranscriptManager(BaseCourseUnitVideoFragment instance, TranscriptManager transcriptManager) {
    instance.transcriptManager = transcriptManager;
  }
}
