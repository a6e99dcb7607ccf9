/*
 * Declares the single hook that injects fields into an EditUserProfileFragment.
 */
package org.soltenex.mobile.view;

public interface EditUserProfileFragment_GeneratedInjector  {
  void injectEditUserProfileFragment(EditUserProfileFragment editUserProfileFragment);
}
