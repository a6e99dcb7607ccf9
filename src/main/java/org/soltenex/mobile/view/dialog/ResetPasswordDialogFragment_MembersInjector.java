/*
 * Fills the loginService field of a ResetPasswordDialogFragment from a Dagger Provider after the
 * fragment is constructed, giving the dialog its login service without building one itself.
 */
package org.soltenex.mobile.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.authentication.LoginService;

public final class ResetPasswordDialogFragment_MembersInjector implements MembersInjector<ResetPasswordDialogFragment> {
  private final Provider<LoginService> loginServiceProvider;

  public ResetPasswordDialogFragment_MembersInjector(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ResetPasswordDialogFragment> create(
      Provider<LoginService> loginServiceProvider) {
    return new ResetPasswordDialogFragment_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(ResetPasswordDialogFragment instance) {
    // Calls get() once for each injection, so whether dialogs share one login service depends on
    // the provider's scope.
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectLoginService(ResetPasswordDialogFragment instance,
      LoginService loginService) {
    // Writes the field directly, so the field must remain package-visible; being static, it lets a
    // caller supply any chosen login service.
    instance.loginService = loginService;
  }
}
