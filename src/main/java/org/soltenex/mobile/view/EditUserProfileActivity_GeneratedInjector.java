/*
 * Declares the single hook that injects fields into an EditUserProfileActivity.
 */
package org.soltenex.mobile.view;

public interface EditUserProfileActivity_GeneratedInjector  {
  void injectEditUserProfileActivity(EditUserProfileActivity editUserProfileActivity);
}
