/*
 * Declares the entry point that injects a UserProfileFragment's fields.
 */
package org.soltenex.mobile.profiles;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
