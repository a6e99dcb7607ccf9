/*
 * Injects a CropImageActivity's environment twice, from two providers. injectMembers first gives
 * environmentProvider's value to BaseFragmentActivity_MembersInjector, which writes the field as
 * declared on the base activity type. It then gives environmentProvider2's value to this class's
 * setter, which writes CropImageActivity's environment field.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CropImageActivity_MembersInjector implements MembersInjector<CropImageActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<IEdxEnvironment> environmentProvider2;

  public CropImageActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<IEdxEnvironment> environmentProvider2) {
    this.environmentProvider = environmentProvider;
    this.environmentProvider2 = environmentProvider2;
  }

  public static MembersInjector<CropImageActivity> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<IEdxEnvironment> environmentProvider2) {
    return new CropImageActivity_MembersInjector(environmentProvider, environmentProvider2);
  }

  @Override
  public void injectMembers(CropImageActivity instance) {
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectEnvironment(instance, environmentProvider2.get());
  }

  // The field access resolves against CropImageActivity, so if the subclass declares its own
  // environment field, this setter and the base-class one write different fields.
  public static void injectEnvironment(CropImageActivity instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
