/*
 * Single-method contract for any object that can supply a ProfileImage.
 */
package org.soltenex.mobile.user;

public interface ProfileImageProvider {
    ProfileImage getProfileImage();
}
