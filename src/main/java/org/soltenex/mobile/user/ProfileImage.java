/*
 * Type that stands for a profile image; it declares no members, so its instances carry no state.
 */
package org.soltenex.mobile.user;

public class ProfileImage {
}
