/*
 * Declares the entry point that performs injection on a UserProfileActivity.
 */
package org.soltenex.mobile.profiles;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
