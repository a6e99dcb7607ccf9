/*
 * Declares the entry point that injects a UserProfileBioFragment's fields.
 */
package org.soltenex.mobile.profiles;

public interface UserProfileBioFragment_GeneratedInjector {
  void injectUserProfileBioFragment(UserProfileBioFragment userProfileBioFragment);
}
